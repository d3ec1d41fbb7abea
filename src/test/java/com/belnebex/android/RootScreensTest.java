/*
 * Robolectric tests for the app's root screens. They cover the start screen with its web page,
 * banner, external links, home button and exit dialog, and the main screen, whose page flipper
 * turns on a fling and whose frame opens the editor with a frame number. They also cover the share
 * screen adding text and a sticker to its canvas and saving before opening the share screen, and
 * the Thirdactivity tiles. Each step performs a real click or touch and reads the next started
 * intent from the activity's shadow, which hands intents out in order.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belnebex.android.activity.secondActivity;
import com.bramerel.sharekit.Photoshare;
import com.out.multitouch.ClipArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RootScreensTest {

    @Test
    public void firstActivityShowsTheStartScreenAndLeadsOn() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Idling runs posted work so the web page and banner are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        LinearLayout banner = activity.findViewById(R.id.Bannerlayout);
        assertTrue(banner.getChildCount() > 0);
        // A secure link in the ad page opens outside it.
        shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://example.org/app");
        assertEquals("https://example.org/app", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.homeicon).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A true return means back was consumed and the exit dialog shown instead of closing the
        // screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.exittitle);
        assertEquals("Thanks for using this app", title.getText().toString());
        // The exitleft button dismisses the choice and leaves the activity running.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitleft).performClick();
        assertTrue(!activity.isFinishing());
    }

    /**
     * Sends a quick tap at fromX, then a second gesture that starts 20 ms later and travels
     * through the midpoint to toX within 30 ms. With 300 to 20 that is 280 px leftward, passing x
     * 160.
     */
    private static void fling(View target, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, fromX, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t + 20, t + 20, MotionEvent.ACTION_DOWN, fromX, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t + 20, t + 40, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t + 20, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void rootMainActivityTurnsPagesAndOpensAFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewFlipper top = activity.findViewById(R.id.topflipper);
        View dot1 = activity.findViewById(R.id.horizontalindicatorone);
        View dot2 = activity.findViewById(R.id.horizontalindicatortwo);
        // A right-to-left fling across the window near its top should advance the top flipper from
        // page 0 to page 1.
        fling(activity.getWindow().getDecorView(), 300, 20, 10);
        assertEquals(1, top.getDisplayedChild());
        // The dots are checked by the drawable resource their background was made from: the second
        // becomes the white circle and the first the transparent one.
        assertEquals(R.drawable.whitecircle, shadowOf(dot2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.raundedtransperent, shadowOf(dot1.getBackground()).getCreatedFromResId());

        // Page 1 is nested one level inside its flipper child, and its first view is the frame
        // image, which should carry frame number 9.
        ViewGroup page = (ViewGroup) ((ViewGroup) top.getChildAt(1)).getChildAt(0);
        ImageView frame = (ImageView) page.getChildAt(0);
        frame.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(secondActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("framenumber", 0));
    }

    @Test
    public void rootShareActivityAddsTextAndStickersThenSaves() throws Exception {
        // A real 60 by 40 JPEG is written to external storage so the share screen has a file Uri
        // it can decode into its preview.
        File picture = new File(Environment.getExternalStorageDirectory(), "collage.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
                new Intent().setData(Uri.fromFile(picture))).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.preview)).getDrawable());
        FrameLayout canvas = activity.findViewById(R.id.fl_Canvas);
        // New canvas items are appended, so this count is the index the first addition takes.
        int before = canvas.getChildCount();

        // The tool buttons are found by the tags 600, 601 and 602 anywhere in the window.
        View textButton = canvas.getRootView().findViewWithTag("600");
        textButton.performClick();
        Intent toText = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), toText.getComponent().getClassName());
        // Stands in for TextActivity returning the text Hi at size 40 in opaque red, which should
        // put a ClipArt on the canvas.
        shadowOf(activity).receiveResult(toText, Activity.RESULT_OK,
                new Intent().putExtra("text", "Hi").putExtra("textsize", 40f).putExtra("textcolor", 0xFFFF0000));
        assertTrue(canvas.getChildAt(before) instanceof ClipArt);

        canvas.getRootView().findViewWithTag("601").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView stickers = activity.findViewById(R.id.stickerGridView);
        // The first sticker is clicked at position 0 with id 0, using a view freshly built by the
        // adapter.
        stickers.performItemClick(stickers.getAdapter().getView(0, null, stickers), 0, 0);
        // The text and the sticker make two added children.
        assertEquals(before + 2, canvas.getChildCount());

        canvas.getRootView().findViewWithTag("602").performClick();
        Intent toShare = shadowOf(activity).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), toShare.getComponent().getClassName());
        // The share intent carries the saved image as a file Uri, so its path is the saved file.
        File saved = new File(toShare.getData().getPath());
        // The image is saved in a BelneBex folder directly under external storage and must not be
        // empty.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "BelneBex"), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void thirdactivityTilesOpenTheTemplatesAndTheFrameGrid() {
        com.belnebex.android.activity.Thirdactivity activity =
                Robolectric.buildActivity(com.belnebex.android.activity.Thirdactivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the native ad container must hold at least one view.
        assertTrue(((LinearLayout) activity.findViewById(R.id.nativeAdContainer)).getChildCount() > 0);

        activity.findViewById(R.id.editorlayout).performClick();
        // The editor tile opens the MainActivity in the activity package, not the root one tested
        // above.
        assertEquals(com.belnebex.android.activity.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.collagelayout).performClick();
        // The templates activity is matched by its class name as a string.
        assertEquals("com.alnoza.templates.Activities.TemplateMainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
