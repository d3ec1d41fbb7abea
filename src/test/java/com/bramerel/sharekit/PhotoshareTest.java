/*
 * Tests Photoshare by itself: started with a file Uri, an ad unit id and an app name, it shows the
 * picture, the name and a native ad view, and its share button wraps an ACTION_SEND in a chooser.
 * savedPicture writes a 40x30 JPEG into the app's external files directory and returns its file
 * Uri. Without a data Uri, the activity finishes during setup.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoshareTest {

    static Uri savedPicture() throws Exception {
        // The picture is a plain file, so the test can check that sharing turns its file Uri into
        // a content Uri.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void showsThePictureAndAdThenSharesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photoshare.class)
                .setData(savedPicture()).putExtra("NativeAdId", "unit").putExtra("appname", "Collage");
        Photoshare activity = Robolectric.buildActivity(Photoshare.class, intent).setup().get();
        // Drains posted work so that views filled after setup are in place.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView image = activity.findViewById(R.id.share_image);
        // A width of 40 shows that the image is the decoded file.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals("Collage", ((TextView) activity.findViewById(R.id.share_appname)).getText().toString());
        LinearLayout ads = activity.findViewById(R.id.share_native_container);
        // The first child of the native container must be a NativeAdView from the Google Mobile
        // Ads library.
        assertTrue(ads.getChildAt(0) instanceof NativeAdView);

        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content Uri under the fileprovider authority, not as the file
        // Uri that was passed in.
        assertEquals("content", stream.getScheme());
        assertEquals("com.belnebex.android.fileprovider", stream.getAuthority());
    }

    @Test
    public void closesWithoutAPicture() {
        ActivityController<Photoshare> controller = Robolectric.buildActivity(Photoshare.class,
                new Intent(RuntimeEnvironment.getApplication(), Photoshare.class)).setup();
        // With no data Uri, the activity is already finishing by the end of setup.
        assertTrue(controller.get().isFinishing());
    }
}
