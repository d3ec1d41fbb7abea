/*
 * Receives the media scanner's completion callback and takes no action, so the scanned path and
 * Uri are dropped.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.belnebex.android.ShareActivity;

/** The saved picture needs nothing more once the media scanner has it. */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ShareActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
