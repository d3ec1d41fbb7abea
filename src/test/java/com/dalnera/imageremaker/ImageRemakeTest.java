/*
 * Runs ImageRemake, the photo editor, end to end: each test writes a picture to the cache
 * directory, starts the editor on its file Uri with the TOOLS titles, taps tools in the tool strip
 * and checks the preview, currentBitmap and the saved result. setUp reports OpenGL ES 2.0 so that
 * the editor accepts the device, and makes AsyncTask bodies run at once. tool finds a label by its
 * view id, apply commits the previewed edit to currentBitmap, and shown reads the preview. After
 * each step, settle runs the main looper for a second so that animations and posted work finish
 * before anything is checked.
 */
package com.dalnera.imageremaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The photo editor, started as the collage editor starts it: a file Uri, the tool titles, request 5. */
@RunWith(RobolectricTestRunner.class)
public class ImageRemakeTest {

    /**
     * Passed as the tool_title extra; the labels shown are checked against other text ("Effect",
     * "Frame"), so the strip does not echo these unchanged.
     */
    private static final String[] TOOLS = {"CROP", "ORIENTATION", "EFFECTS", "VINTAGE", "FRAMES", "OVERLAY", "BORDER", "RESET"};

    @Before
    public void setUp() {
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 is OpenGL ES
        // 2.0; one test lowers it to 1.0 to see the editor refuse.
        reportGlEs(0x20000);
        // AsyncTask bodies run on submission, so their results are posted by the time settle
        // drains the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void opensWithTheImageAndOneButtonATool() throws Exception {
        ImageRemake editor = start(picture("photo.jpg"));
        assertFalse(editor.isFinishing());
        // Before any tool, the preview shows exactly currentBitmap's pixels.
        assertTrue(shown(editor).sameAs(editor.currentBitmap));
        ViewGroup tools = editor.findViewById(R.id.btn_gallery);
        String[] labels = {"Crop", "Orientation", "Effect", "Vintage", "Frame", "Overlay", "Border", "Reset"};
        assertEquals(labels.length, tools.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            // Each strip entry is a group whose second child is the text label, which is also the
            // view tool clicks.
            assertEquals(labels[i], ((TextView) ((ViewGroup) tools.getChildAt(i)).getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void cropsWithEachRatio() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        // Tool id 2 opens crop.
        tool(editor, 2);
        ViewGroup ratios = editor.findViewById(R.id.crop_gallery);
        // Thirteen entries; the loop skips entry 0 and parses the x:y text of the other twelve.
        assertEquals(13, ratios.getChildCount());
        for (int i = 1; i < 13; i++) {
            Button ratio = (Button) ((ViewGroup) ratios.getChildAt(i)).getChildAt(0);
            ratio.performClick();
            settle();
            // A label such as "4:3" gives 4/3, about 1.333, and the crop's width over height must
            // match it within 0.05.
            String[] xy = ratio.getText().toString().split(":");
            Bitmap crop = editor.cropView.getCroppedImage();
            assertEquals(ratio.getText().toString(), Float.parseFloat(xy[0]) / Float.parseFloat(xy[1]),
                    (float) crop.getWidth() / crop.getHeight(), 0.05f);
        }
        Bitmap last = editor.cropView.getCroppedImage();
        // Apply gives currentBitmap the last crop's size and shows the main image again.
        apply(editor);
        assertEquals(last.getWidth(), editor.currentBitmap.getWidth());
        assertEquals(last.getHeight(), editor.currentBitmap.getHeight());
        assertEquals(View.VISIBLE, editor.mainImage.getVisibility());
    }

    @Test
    public void turnsAndFlips() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        // A copy is taken because edits replace currentBitmap.
        Bitmap original = editor.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        int w = original.getWidth(), h = original.getHeight();
        // Tool id 8 opens orientation.
        tool(editor, 8);
        ViewGroup buttons = editor.findViewById(R.id.orientation_gallery);
        buttons.findViewById(R.id.rotate_left).performClick();
        // Rotating swaps the sides, so the 200x150 picture shows 150 wide.
        assertEquals(h, shown(editor).getWidth());
        // A left turn moves the top-right pixel (w-1, 0) to the top left.
        assertEquals(original.getPixel(w - 1, 0), shown(editor).getPixel(0, 0));
        // Rotating right undoes the left turn, and flip_x then mirrors, so column w-1 lands at
        // column 0 in the same row 5.
        buttons.findViewById(R.id.rotate_right).performClick();
        buttons.findViewById(R.id.flip_x).performClick();
        assertEquals(original.getPixel(w - 1, 5), shown(editor).getPixel(0, 5));
        // The vertical flip added to the horizontal one makes a half turn, so (w-1, h-1) ends at
        // (0, 0).
        buttons.findViewById(R.id.flip_y).performClick();
        assertEquals(original.getPixel(w - 1, h - 1), shown(editor).getPixel(0, 0));
        apply(editor);
        // Apply keeps the combined transform.
        assertEquals(original.getPixel(w - 1, h - 1), editor.currentBitmap.getPixel(0, 0));
    }

    @Test
    public void eachEffectChangesThePictureInItsOwnWay() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        Bitmap original = editor.currentBitmap;
        // Tool id 1 opens effects.
        tool(editor, 1);
        ViewGroup effects = editor.findViewById(R.id.effect_gallery);
        assertEquals(24, effects.getChildCount());
        List<Bitmap> results = new ArrayList<>();
        // Each of the 24 effects must differ from the original and from every earlier result; e.g.
        // effect 3 is compared with effects 0, 1 and 2.
        for (int i = 0; i < 24; i++) {
            ((ViewGroup) effects.getChildAt(i)).getChildAt(0).performClick();
            Bitmap result = shown(editor);
            assertFalse("effect " + i, result.sameAs(original));
            for (int j = 0; j < i; j++) {
                assertFalse("effect " + i + " as " + j, result.sameAs(results.get(j)));
            }
            results.add(result);
        }
        // Effects show a strength seek bar.
        assertEquals(View.VISIBLE, editor.seekBar.getVisibility());
        ((ViewGroup) effects.getChildAt(0)).getChildAt(0).performClick();
        // Effect 0 at strengths 20 and 100 must differ, and at 100 the pixel (10, 10) has equal
        // channels, a grey.
        editor.seekBar.setProgress(20);
        Bitmap weak = shown(editor);
        editor.seekBar.setProgress(100);
        Bitmap full = shown(editor);
        assertFalse(weak.sameAs(full));
        int c = full.getPixel(10, 10);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        apply(editor);
        // Apply stores the full-strength preview pixel for pixel.
        assertTrue(editor.currentBitmap.sameAs(full));
    }

    @Test
    public void vintageOverlayAndFramesApplyTheChosenItem() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        // Pairs of tool id and gallery id; frames run last, so the check below sees the frame on
        // top of the vintage and overlay edits.
        int[][] toolsAndGalleries = {{3, R.id.vintage_gallery}, {5, R.id.overlay_gallery}, {4, R.id.frame_gallery}};
        for (int[] toolAndGallery : toolsAndGalleries) {
            Bitmap before = editor.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
            tool(editor, toolAndGallery[0]);
            ViewGroup items = editor.findViewById(toolAndGallery[1]);
            ((ViewGroup) items.getChildAt(2)).getChildAt(0).performClick();
            Bitmap chosen = shown(editor);
            assertFalse(chosen.sameAs(before));
            apply(editor);
            // Each apply commits the preview, and the next tool starts from that result.
            assertTrue(editor.currentBitmap.sameAs(chosen));
        }
        // The frame is drawn over the edge, in the frame's own colour.
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_pic3);
        // The top-left pixel equals frame_pic3's own top-left pixel, which ties the third frame
        // item to that drawable.
        assertEquals(frame.getPixel(0, 0), editor.currentBitmap.getPixel(0, 0));
    }

    @Test
    public void borderTakesTheChosenColourAndWidth() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        // Tool id 7 opens border, and before any choice (3, 3) is already white.
        tool(editor, 7);
        assertEquals(Color.WHITE, shown(editor).getPixel(3, 3));
        ViewGroup options = editor.findViewById(R.id.border_gallery);
        ((ViewGroup) options.getChildAt(0)).getChildAt(0).performClick();
        settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The top right corner of the square is the full colour of the hue, red.
        touch(square, square.getWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Color.RED, shown(editor).getPixel(3, 3));

        ((ViewGroup) options.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, editor.seekBarLayout.getVisibility());
        editor.seekBar.setProgress(20);
        // setProgress does not call onStopTrackingTouch, so the test calls it itself before
        // reading the new width.
        editor.onStopTrackingTouch(editor.seekBar);
        // At progress 20 the border covers (20, 20) but not (30, 30), so it is 21 to 30 pixels
        // wide on that side.
        assertEquals(Color.RED, shown(editor).getPixel(20, 20));
        assertNotEquals(Color.RED, shown(editor).getPixel(30, 30));
        apply(editor);
        assertEquals(Color.RED, editor.currentBitmap.getPixel(20, 20));
    }

    @Test
    public void resetBringsBackTheOriginalAndContinueKeepsTheEdit() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        Bitmap original = editor.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        tool(editor, 8);
        // A vertical flip, applied, gives an edited currentBitmap to reset from.
        editor.findViewById(R.id.flip_y).performClick();
        apply(editor);
        Bitmap edited = editor.currentBitmap;

        // Tool id 6 is reset, and it asks before acting.
        tool(editor, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Continue", ((TextView) dialog.findViewById(R.id.pic_dialog_no)).getText().toString());
        // "Continue" keeps the very same edited bitmap object.
        dialog.findViewById(R.id.pic_dialog_no).performClick();
        assertSame(edited, editor.currentBitmap);

        tool(editor, 6);
        // "Yes" restores the original pixels in both currentBitmap and the preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_dialog_yes).performClick();
        assertTrue(editor.currentBitmap.sameAs(original));
        assertTrue(shown(editor).sameAs(original));
    }

    @Test
    public void doneSavesTheJpegAndReturnsItsUri() throws Exception {
        ImageRemake editor = start(picture("photo.jpg"));
        // A save that cannot be written leaves the editor open.
        File blocked = new File(new File(Environment.getExternalStorageDirectory(), "1331435678.jpg"), "x");
        // mkdirs creates the output name as a directory with x inside it, so the write fails, and
        // x must be deleted before its parent.
        assertTrue(blocked.mkdirs());
        editor.findViewById(R.id.pic_done_layout).performClick();
        assertFalse(editor.isFinishing());
        // Removing x and then its parent frees the name for the second attempt.
        assertTrue(blocked.delete() && blocked.getParentFile().delete());

        editor.findViewById(R.id.pic_done_layout).performClick();
        assertTrue(editor.isFinishing());
        // Result code 9 and a file Uri to the JPEG are the editor's reply.
        assertEquals(9, shadowOf(editor).getResultCode());
        Uri saved = shadowOf(editor).getResultIntent().getData();
        assertEquals("file", saved.getScheme());
        assertTrue(saved.getPath().endsWith("/1331435678.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The saved JPEG keeps currentBitmap's width.
        assertEquals(editor.currentBitmap.getWidth(), jpeg.getWidth());
    }

    @Test
    public void backCancelsTheToolThenAsksBeforeLeaving() throws Exception {
        ImageRemake editor = start(picture("photo.png"));
        tool(editor, 1);
        ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.effect_gallery)).getChildAt(19)).getChildAt(0).performClick();
        back(editor);
        assertEquals(View.GONE, editor.findViewById(R.id.effect_gallery).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btn_gallery).getVisibility());
        // Cancelling drops the preview, so the image matches currentBitmap again.
        assertTrue(shown(editor).sameAs(editor.currentBitmap));

        // With no tool open, back asks before leaving, and "no" keeps the editor.
        back(editor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.pic_exit_txt), ((TextView) dialog.findViewById(R.id.pic_reset_txt)).getText().toString());
        dialog.findViewById(R.id.pic_dialog_no).performClick();
        assertFalse(editor.isFinishing());
        back(editor);
        TextView leave = ShadowDialog.getLatestDialog().findViewById(R.id.pic_dialog_yes);
        assertEquals("Leave Editor", leave.getText().toString());
        leave.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void refusesWhatItCannotEdit() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        // Text bytes cannot be decoded, so the editor finishes with a format toast.
        assertTrue(start(Uri.fromFile(text)).isFinishing());
        assertEquals("Image format not supported.", ShadowToast.getTextOfLatestToast());

        // At 50x120 the picture is too small to crop: the crop tool shows a toast and keeps the
        // crop view hidden.
        ImageRemake small = start(picture("small.png", 50, 120));
        tool(small, 2);
        assertEquals("Minimum image size reached.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, small.cropView.getVisibility());

        // With OpenGL ES 1.0 reported, the editor refuses at start.
        reportGlEs(0x10000);
        assertTrue(start(picture("photo.png")).isFinishing());
        assertEquals("Editor is not supported in this device.", ShadowToast.getTextOfLatestToast());
    }

    private static void reportGlEs(int version) {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = version;
        // Sets what ActivityManager's getDeviceConfigurationInfo returns to the editor.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
    }

    private static Bitmap shown(ImageRemake editor) {
        // The cast fails the test if the preview's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
    }

    /** Taps the tool's label in the tool strip. */
    private static void tool(ImageRemake editor, int id) {
        ViewGroup tools = editor.findViewById(R.id.btn_gallery);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View label = ((ViewGroup) tools.getChildAt(i)).getChildAt(1);
            // Labels carry the tool ids as view ids: 1 effects, 2 crop, 3 vintage, 4 frames, 5
            // overlay, 6 reset, 7 border, 8 orientation; an id with no label clicks nothing.
            if (label.getId() == id) {
                label.performClick();
            }
        }
        settle();
    }

    private static void apply(ImageRemake editor) {
        editor.findViewById(R.id.pic_apply_layout).performClick();
        settle();
    }

    private static void back(Activity editor) {
        // Calls onKeyDown directly, so only the activity's own back handling runs.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private static void touch(View view, float x, float y) {
        // Down then up at the same point, 10 ms apart, makes a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper past the editor's animations. */
    private static void settle() {
        // idleFor advances the paused looper's clock by one second and runs the delayed messages
        // due in that time, which a plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ImageRemake start(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRemake.class)
                .setData(uri).putExtra("tool_title", TOOLS);
        ImageRemake editor = Robolectric.buildActivity(ImageRemake.class, intent).setup().get();
        // Settles after start so that loading and animations finish before the tests act.
        settle();
        return editor;
    }

    private static Uri picture(String name) throws Exception {
        // The default size of 200x150 is what the orientation and border coordinates assume.
        return picture(name, 200, 150);
    }

    /** A picture with a gradient and a disc, so that every effect has something to change. */
    private static Uri picture(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Red rises with x and green with y, e.g. pixel (100, 75) of 200x150 is (127, 127,
                // 120), so every corner differs and turns and flips can be seen.
                bitmap.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, 120));
            }
        }
        Paint paint = new Paint();
        paint.setColor(Color.rgb(250, 220, 30));
        // A yellow disc of radius height/4 at the centre, 37.5 for the default size.
        new Canvas(bitmap).drawCircle(width / 2f, height / 2f, height / 4f, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The format follows the extension: .png is lossless, so pixel checks are exact, and
            // anything else is JPEG at quality 95.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }
}
