/*
 * Turns a picked image's Uri into a readable file path by trying three sources in order.
 */
package com.alnoza.templates.Utils_Classes;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Gives a file path that can be read for a picked image's Uri. */
public class RealPathUtil {

    /**
     * A file Uri's own path, else the media row's file path, else a copy of the content in the cache
     * folder. Null when the content cannot be read.
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Tries the media DATA column first. A provider without that column, or a path the app
        // cannot read, falls through to copying.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The copy is named after the Uri's last segment, so picking two items with the same
        // segment overwrites the earlier copy, and a Uri without a segment gives picked_picked.
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getCacheDir(), "picked_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
