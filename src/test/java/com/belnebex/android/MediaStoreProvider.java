package com.belnebex.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

/**
 * Test helper: a MediaStore "media" provider over an in-memory table of image files, so the app's own queries run;
 * each row's content Uri opens its file through Robolectric's ContentResolver.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Adds an image row and returns its content Uri. */
    public Uri add(File file, String bucket, long dateAdded) {
        ContentValues row = new ContentValues();
        row.put("_display_name", file.getName());
        row.put("_data", file.getAbsolutePath());
        row.put("bucket_display_name", bucket);
        row.put("date_added", dateAdded);
        Uri uri = ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, bucket_display_name TEXT, orientation INTEGER DEFAULT 0, date_added INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("images", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
