/*
 * Drives ShareActivity under Robolectric through showing the composed image, the sticker panel,
 * dragging clip art and sharing. Each test calls startShare, which registers a JPEG under a fixed
 * MediaStore Uri and starts the activity on it. The DecodingMedia shadow makes
 * MediaStore.Images.Media.getBitmap decode that registered stream, so the picture's real pixels
 * reach the ImageView. bounds draws a view off screen and finds where a colour lies, and the tests
 * use it to check what was drawn and where; TextActivityTest reuses both helpers. Tests that check
 * the ad flag clear the static AppUtils.FULL_SCREEN_AD_SHOWNing first, because every test shares
 * it.
 */
package com.belnebex.android.activity;

import static com.belnebex.android.util.Touches.pointers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.alnoza.templates.Utils_Classes.AppUtils;
import com.belnebex.android.MediaStoreProvider;
import com.belnebex.android.R;
import com.belnebex.android.util.Utils;
import com.bramerel.sharekit.Photoshare;
import com.out.multitouch.ClipArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Jobs 1, 3, 4 and 5 of the decorate-and-share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareActivityTest.DecodingMedia.class)
public class ShareActivityTest {

    /** Robolectric's own MediaStore.Images.Media.getBitmap makes a blank 100x100 bitmap; this one decodes the Uri, as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            // Opening through the resolver lets the shadow ContentResolver hand out whatever
            // stream a test registered for the Uri, and try-with-resources closes it after
            // decoding.
            try (InputStream in = cr.openInputStream(url)) {
                // decodeStream returns null rather than throwing when the bytes are not an image,
                // and that null goes back to the caller.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Row id 77 in the external images table: startShare registers the JPEG here, and the first
     * test checks that this Uri is deleted after it is read.
     */
    static final Uri IMAGE = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 77);

    /** Starts ShareActivity as secondActivity does: the composed image's MediaStore Uri as data. */
    static ShareActivity startShare() {
        // A 240x180 picture in RGB(70, 130, 180); its width of 240 and its blue of 180 are what
        // the first test finds again in the shown bitmap.
        Bitmap photo = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(70, 130, 180));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 90 is lossy, so readers compare channels with a tolerance rather than
        // exactly.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Reading drains a ByteArrayInputStream, so each startShare call registers a fresh one for
        // IMAGE.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(IMAGE, new ByteArrayInputStream(jpeg.toByteArray()));
        // setup() runs create, start, post-create, resume and visible, so the layout exists when
        // the tests look up views.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().setData(IMAGE)).setup().get();
        // Drains work posted to the main looper during startup before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return share;
    }

    /** {left, top, right, bottom} of the pixels of the given colour in the view's drawing, or null. */
    static int[] bounds(View view, int colour) {
        // Draws the view at its laid-out size; createBitmap throws on a zero width or height, so
        // callers must pass views that have been laid out.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        int[] r = null;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                // A pixel matches when it is nearly opaque and each channel is within 39 of the
                // target, which allows for antialiasing and JPEG drift; e.g. RED (255,0,0) matches
                // (230,20,10) but not (200,0,0).
                if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(colour)) < 40
                        && Math.abs(Color.green(p) - Color.green(colour)) < 40 && Math.abs(Color.blue(p) - Color.blue(colour)) < 40) {
                    // The first match seeds the box, and the next line widens it with min and max
                    // over every later match.
                    if (r == null) r = new int[]{x, y, x, y};
                    r = new int[]{Math.min(r[0], x), Math.min(r[1], y), Math.max(r[2], x), Math.max(r[3], y)};
                }
            }
        // assertNotNull on this result means "the colour was drawn somewhere in the view".
        return r;
    }

    /**
     * Sends one event with one pointer per coordinate pair, stamped with the current uptime as
     * both down time and event time.
     */
    private static void touch(View v, int action, float... xy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(pointers(t, t, action, xy));
    }

    @Test
    public void showsTheImageAndConsumesItsSource() {
        ShareActivity share = startShare();
        // The cast expects a BitmapDrawable, so any other drawable fails the test.
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.frameImageview)).getDrawable()).getBitmap();
        assertEquals(240, shown.getWidth());
        // The centre pixel (120, 90) keeps its blue of 180, within 4 for JPEG loss.
        assertEquals(180, Color.blue(shown.getPixel(120, 90)), 4);
        // ShareActivity deletes the source row once it has read it, and the shadow resolver
        // records that delete.
        assertTrue(shadowOf(share.getContentResolver()).getDeletedUris().contains(IMAGE));
        // An image that can't be read leaves the canvas empty.
        Uri missing = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 78);
        // Id 78 has no stream registered, so nothing can be decoded for it.
        ShareActivity empty = Robolectric.buildActivity(ShareActivity.class, new Intent().setData(missing)).setup().get();
        assertNull(((ImageView) empty.findViewById(R.id.frameImageview)).getDrawable());
    }

    @Test
    public void stickerPanelAddsTheTappedStickerAndCloses() {
        ShareActivity share = startShare();
        FrameLayout canvas = share.findViewById(R.id.finalImageLayout);
        int before = canvas.getChildCount();
        // The view tagged 601 opens the sticker panel; idling lets the fragment transaction commit
        // before the fragment is looked up.
        share.getWindow().getDecorView().findViewWithTag("601").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = share.getFragmentManager().findFragmentByTag("stickerFragment");
        GridView grid = panel.getView().findViewById(R.id.stickerGridView);
        // The panel opens on a group of 16 stickers; choosing group 9 switches the grid to its 10
        // and moves the visible marker from group 1 to group 9.
        assertEquals(16, grid.getAdapter().getCount());
        panel.getView().findViewById(R.id.stickerGroup9).performClick();
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, panel.getView().findViewById(R.id.markerGroup9).getVisibility());
        assertEquals(View.GONE, panel.getView().findViewById(R.id.markerGroup1).getVisibility());
        // Position 3 is the fourth sticker of the group; a null view is enough for the item click
        // here.
        grid.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a sticker removes the panel and adds exactly one child to the canvas, at index
        // before.
        assertNull(share.getFragmentManager().findFragmentByTag("stickerFragment"));
        assertEquals(before + 1, canvas.getChildCount());
        // The sticker drawn is crown5, the fourth of group 9 (crown4 is not in the set).
        Bitmap crown5 = BitmapFactory.decodeResource(share.getResources(), R.drawable.crown5);
        // The centre pixel of crown5 serves as its signature colour, so finding it in the new
        // child shows that this sticker was drawn and not another.
        int colour = crown5.getPixel(crown5.getWidth() / 2, crown5.getHeight() / 2);
        assertNotNull(bounds(canvas.getChildAt(before), colour));

        // Back closes the panel and adds nothing.
        share.getWindow().getDecorView().findViewWithTag("601").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panelView = share.getFragmentManager().findFragmentByTag("stickerFragment").getView();
        // A full back press, down then up, goes to the panel's own view rather than to the
        // activity.
        panelView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        panelView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(share.getFragmentManager().findFragmentByTag("stickerFragment"));
        // The count is still before + 1: closing with back adds no sticker.
        assertEquals(before + 1, canvas.getChildCount());
    }

    @Test
    public void clipArtIsDraggedOverThePicture() {
        ShareActivity share = startShare();
        FrameLayout canvas = share.findViewById(R.id.finalImageLayout);
        Bitmap bar = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
        bar.eraseColor(Color.RED);
        // A solid red 100x20 bar is easy to find with bounds.
        share.AddBitmapOnFramelayout(share, bar);
        shadowOf(Looper.getMainLooper()).idle();
        // The newest clip art is the canvas's last child.
        ClipArt top = (ClipArt) canvas.getChildAt(canvas.getChildCount() - 1);
        int[] b = bounds(top, Color.RED);
        // Starting at the centre of the red pixels makes the touch land on the bar.
        float cx = (b[0] + b[2]) / 2f, cy = (b[1] + b[3]) / 2f;
        // Events go to the canvas, and ViewGroup dispatch routes them to the child under the
        // finger.
        touch(canvas, MotionEvent.ACTION_DOWN, cx, cy);
        // Two moves of (20, 30) each add up to (40, 60); the up ends the gesture at the same
        // point.
        touch(canvas, MotionEvent.ACTION_MOVE, cx + 20, cy + 30);
        touch(canvas, MotionEvent.ACTION_MOVE, cx + 40, cy + 60);
        touch(canvas, MotionEvent.ACTION_UP, cx + 40, cy + 60);
        int[] d = bounds(top, Color.RED);
        // The red pixels' left and top edges must shift by the drag, within one pixel; e.g. a bar
        // with left 70 ends at 110.
        assertEquals(b[0] + 40, d[0], 1);
        assertEquals(b[1] + 60, d[1], 1);
    }

    @Test
    public void shareSavesTheCanvasOpensPhotoshareAndShowsTheAdOnReturn() throws Exception {
        ShareActivity share = startShare();
        // The test reads the inserted row's values back from this provider.
        MediaStoreProvider media = MediaStoreProvider.install();
        // The view tagged 602 is the share button.
        share.getWindow().getDecorView().findViewWithTag("602").performClick();

        ContentValues row = media.inserted;
        assertEquals("Pictures/BelneBex", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        // Photoshare is started for a result, and that intent is reused below to deliver its
        // return.
        ShadowActivity.IntentForResult started = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(Photoshare.class.getName(), started.intent.getComponent().getClassName());
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        FrameLayout canvas = share.findViewById(R.id.finalImageLayout);
        // The Uri handed to Photoshare is read back through the resolver, and the options record
        // the decoded MIME type.
        Bitmap saved = BitmapFactory.decodeStream(share.getContentResolver().openInputStream(started.intent.getData()), null, jpeg);
        // The saved picture is the whole canvas at its width, not the 240-pixel source.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals("image/jpeg", jpeg.outMimeType);
        assertEquals(Utils.native_share, started.intent.getStringExtra("NativeAdId"));

        // The flag is static and shared, so it is cleared first to make the check depend only on
        // this return.
        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
        // Even a cancelled return from Photoshare shows the full-screen ad: the flag is set at
        // once and cleared after the looper runs posted work.
        shadowOf(share).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppUtils.FULL_SCREEN_AD_SHOWNing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.FULL_SCREEN_AD_SHOWNing);
    }

    @Test
    public void noDoneButtonAdWhenThePreferenceIsOff() {
        // commit writes synchronously, so the value is in place before ShareActivity starts and
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("inter_done_button", "0").commit();
        ShareActivity share = startShare();
        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
        // With inter_done_button at "0", request 30 leaves the flag false both at once and after
        // the looper drains.
        share.onActivityResult(30, Activity.RESULT_OK, null);
        assertFalse(AppUtils.FULL_SCREEN_AD_SHOWNing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.FULL_SCREEN_AD_SHOWNing);
    }

}
