/*
 * Makes the media store pick up the file at path after it is written. It chooses the call by the
 * sdkVersion passed in, not by reading the running version.
 */
package com.belnebex.android.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/** Asks the media scanner to look at a file again, so that the gallery shows what is there now. */
public class ScanFile {

    public void refreshGallery(Context context, String path, int sdkVersion) {
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        } else {
            // Below Android 10 the scan is requested by a broadcast that carries a file Uri.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
