/*
 * Registers a ContentProvider under the media authority, backed by an in-memory SQLite table, so
 * app code that queries, opens or inserts MediaStore images runs under Robolectric. Tests seed
 * rows with add, which points at a real file, or save, which gives only a relative path as the
 * app's own saves do. The app's query, openFile and insert calls then hit the same table. install
 * must run before the code under test, and onCreate builds the table during that setup.
 */
package com.belnebex.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/** Test helper: a MediaStore "media" provider over an in-memory table of image files, so the app's own queries, opens and saves run. */
public class MediaStoreProvider extends ContentProvider {

    /**
     * The table is created in onCreate, so add and save work only after install.
     */
    private SQLiteDatabase db;
    /** The values of the last insert, as the app gave them. */
    public ContentValues inserted;

    /**
     * setupContentProvider creates the provider, calls onCreate and registers it for the media
     * authority that MediaStore URIs use.
     */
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
        // The new row id is appended to EXTERNAL_CONTENT_URI, so openFile can find the row by the
        // last path segment. A failed insert appends -1.
        return ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
    }

    /** Adds a saved picture's row under relativePath and returns its content Uri. */
    public Uri save(String relativePath, long dateAdded) {
        ContentValues row = new ContentValues();
        row.put("relative_path", relativePath);
        row.put("date_added", dateAdded);
        // The row goes through insert, so it also replaces inserted. It has no _data, so openFile
        // later gives it a cache file.
        return insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Neither add nor insert sets orientation, so every row reads 0. _id is the row id that
        // the returned URIs carry.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, bucket_display_name TEXT, orientation INTEGER DEFAULT 0, date_added INTEGER, relative_path TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The Uri is ignored: every query reads the one table with the caller's projection,
        // selection, arguments and sort order passed straight through.
        return db.query("images", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The last path segment is taken as the row id, as in the URIs that add and insert return.
        try (Cursor c = db.query("images", new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // A row the app saved has no file yet: it gets one in the cache folder.
            File file = c.isNull(0) ? new File(getContext().getCacheDir(), "media" + uri.getLastPathSegment() + ".jpg") : new File(c.getString(0));
            // Any mode containing w also creates the file, so a saved row can be written. Opening
            // a missing file for reading throws FileNotFoundException.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | (mode.contains("w") ? ParcelFileDescriptor.MODE_CREATE : 0));
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri is reported as JPEG, whatever its row holds.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        inserted = values;
        ContentValues row = new ContentValues();
        // Only these four columns are kept and the rest of the app's values are dropped. Values
        // are copied as strings, and SQLite's integer affinity turns a numeric date_added back
        // into a number.
        for (String column : new String[]{"_display_name", "_data", "date_added", "relative_path"}) {
            if (values.containsKey(column)) row.put(column, values.getAsString(column));
        }
        // The returned Uri is built on the caller's Uri rather than a fixed one.
        return ContentUris.withAppendedId(uri, db.insert("images", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes and updates leave the table unchanged and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
