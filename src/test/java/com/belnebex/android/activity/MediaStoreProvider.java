package com.belnebex.android.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Test helper: the device's media store, keeping each inserted image as a file in the cache folder. */
public class MediaStoreProvider extends ContentProvider {
    private long next;

    @Override public boolean onCreate() { return true; }

    @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++next); }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = new File(getContext().getCacheDir(), "media" + uri.getLastPathSegment() + ".jpg");
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override public int delete(Uri uri, String s, String[] a) { return 1; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
