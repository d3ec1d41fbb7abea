/*
 * Robolectric tests that pass gallery content URIs to ImageCamPicker.handleImageRequestMultiple
 * and check what reaches its MultipleImagePick callback. Each test builds an Activity, registers
 * JPEG files through MediaStoreProvider, starts the pick, and then pumps the main looper with
 * await until the callback list fills or a toast appears. The first test checks that EXIF rotation
 * is applied and that a wide image is scaled down. The second checks that a file that is not an
 * image produces a toast and no paths.
 */
package com.dalretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.belnebex.android.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageCamPickerTest {

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> chosen = new ArrayList<>();

    /**
     * Writes a blank width x height JPEG at quality 90, so the picker has real pixels to decode,
     * and returns the same file so the call can feed media.add directly.
     */
    private static File jpeg(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Builds a picker whose multiple-pick callback appends every reported path to chosen; getimage
     * stays empty because neither test checks it.
     */
    private ImageCamPicker picker(Activity activity) {
        ImageCamPicker picker = new ImageCamPicker(activity.getApplicationContext(), activity);
        picker.setImagePickerCallback(new ImageCamPickCallback.MultipleImagePick() {
            @Override
            public void multipleImageChosen(ArrayList<String> imagePaths) {
                chosen.addAll(imagePaths);
            }

            @Override
            public void getimage(int position) {
            }
        });
        return picker;
    }

    /** Runs the main looper until the condition holds or 10 s have passed (compression runs on the IO dispatcher). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Returns without failing when time runs out, so a missing result is reported by the
        // assertions that follow.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Bitmap decode(String fileUri) {
        assertTrue(fileUri, fileUri.startsWith("file://"));
        return BitmapFactory.decodeFile(Uri.parse(fileUri).getPath());
    }

    @Test
    public void writesRotatedScaledCopiesAndCallsBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaStoreProvider media = MediaStoreProvider.install();
        File turned = jpeg(new File(activity.getFilesDir(), "turned.jpg"), 400, 200);
        ExifInterface exif = new ExifInterface(turned.getAbsolutePath());
        // Tags the 400x200 file as ROTATE_90 without changing its pixels, so only a picker that
        // honours EXIF can produce the 200x400 result checked below.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Uri first = media.add(turned, "Camera", 1);
        Uri second = media.add(jpeg(new File(activity.getFilesDir(), "wide.jpg"), 2600, 1000), "Camera", 2);

        picker(activity).handleImageRequestMultiple(new ArrayList<>(Arrays.asList(first.toString(), second.toString())));
        await(() -> !chosen.isEmpty());

        // The index checks below expect results in input order: the rotated file at 0 and the wide
        // one at 1.
        assertEquals(2, chosen.size());
        Bitmap upright = decode(chosen.get(0));
        assertEquals(200, upright.getWidth());
        assertEquals(400, upright.getHeight());
        Bitmap scaled = decode(chosen.get(1));
        assertEquals(1280, scaled.getWidth());
        // 1000 * 1280 / 2600 = 492.3, and the delta of 1 accepts either rounding of that value.
        assertEquals(492, scaled.getHeight(), 1);
    }

    @Test
    public void undecodablePickIsReportedWithoutCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File bad = new File(activity.getFilesDir(), "bad.jpg");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not an image".getBytes());
        }
        Uri uri = MediaStoreProvider.install().add(bad, "Camera", 1);

        picker(activity).handleImageRequestMultiple(new ArrayList<>(Arrays.asList(uri.toString())));
        // The test waits for a toast rather than the callback, because an undecodable file should
        // yield no path at all.
        await(() -> ShadowToast.getLatestToast() != null);

        // The toast text must contain the failing URI; that text is also the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(uri.toString()));
        // A callback fired before the toast would have filled chosen and failed this check.
        assertTrue(chosen.isEmpty());
    }
}
