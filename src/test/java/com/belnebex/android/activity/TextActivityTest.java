/*
 * Checks the text path between the two screens: ShareActivity starts TextActivity for a result,
 * the user types and picks a font, a size and a colour, and the returned extras become a clip art
 * on ShareActivity's canvas. Both activities run in Robolectric, which does not pass results
 * between activities by itself, so the result is handed back with receiveResult.
 * ShareActivityTest's startShare and bounds are reused to open the screen and to measure drawn
 * ink. inkSize compares the drawn text with a bitmap from ShareActivity.textAsBitmap, so the font
 * is checked by its shape, not only by its file name.
 */
package com.belnebex.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;

import com.belnebex.android.R;
import com.out.multitouch.ClipArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2: text from TextActivity goes onto ShareActivity's canvas in the chosen font, size and colour. */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void textWithFontSizeAndColourLandsOnTheCanvas() {
        ShareActivity share = ShareActivityTest.startShare();
        // The view tagged 600 starts TextActivity for a result; the recorded intent is used both
        // to build TextActivity and to return its result.
        share.getWindow().getDecorView().findViewWithTag("600").performClick();
        Intent request = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), request.getComponent().getClassName());

        TextActivity text = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        ((EditText) text.findViewById(R.id.text_edt)).setText("Hi il Wo");
        text.findViewById(R.id.btnFonts).performClick();
        Gallery fonts = text.findViewById(R.id.font_style_ga);
        // Font position 1 and size position 5 are the picks that the extras below assert as
        // Gangnam.ttf and 42.
        fonts.performItemClick(null, 1, 1);
        text.findViewById(R.id.btnSize).performClick();
        Gallery sizes = text.findViewById(R.id.font_size_ga);
        sizes.performItemClick(null, 5, 5);
        text.findViewById(R.id.btnColor).performClick();
        AlertDialog colour = (AlertDialog) ShadowDialog.getLatestDialog();
        // The colour dialog is accepted untouched, so its initial colour is kept; the bounds
        // lookup below expects that colour to be green.
        colour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        text.findViewById(R.id.btnDoneText).performClick();

        // Done finishes TextActivity with RESULT_OK and with the size and the font file name as
        // extras.
        assertTrue(text.isFinishing());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        assertEquals(42f, result.getFloatExtra("textsize", 0), 0f);
        assertEquals("Gangnam.ttf", result.getStringExtra("typeface"));
        shadowOf(share).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout canvas = share.findViewById(R.id.finalImageLayout);
        ClipArt clip = (ClipArt) canvas.getChildAt(canvas.getChildCount() - 1);
        // The green ink box on the newest canvas child; its width is right minus left.
        int[] drawn = ShareActivityTest.bounds(clip, Color.GREEN);
        Typeface gangnam = Typeface.createFromAsset(share.getAssets(), "Gangnam.ttf");
        // The same text at 42 in Gangnam gives the expected ink size, and the clip art must match
        // it within 2 pixels each way.
        int[] expected = inkSize(share.textAsBitmap("Hi il Wo", 42f, Color.GREEN, gangnam));
        assertEquals(expected[0], drawn[2] - drawn[0], 2);
        assertEquals(expected[1], drawn[3] - drawn[1], 2);
        // The default typeface must differ in width by more than 5, or the check above could not
        // tell the fonts apart.
        assertNotEquals(expected[0], inkSize(share.textAsBitmap("Hi il Wo", 42f, Color.GREEN, Typeface.DEFAULT))[0], 5);
    }

    @Test
    public void doneWithoutTextAsksForAMessage() {
        // Started with no extras; Done with an empty field shows a toast and keeps the activity
        // open.
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        text.findViewById(R.id.btnDoneText).performClick();
        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());
    }

    @Test
    public void defaultsGiveWhiteTextAndColourZeroBecomesWhite() {
        ShareActivity share = ShareActivityTest.startShare();
        // A textcolor of 0 must still leave white pixels on the new child.
        Intent data = new Intent().putExtra("text", "Hi").putExtra("textsize", 40f).putExtra("textcolor", 0);
        // Request code 1 with RESULT_OK adds one text clip art.
        share.onActivityResult(1, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout canvas = share.findViewById(R.id.finalImageLayout);
        assertNotNull(ShareActivityTest.bounds(canvas.getChildAt(canvas.getChildCount() - 1), Color.WHITE));
        // Cancelled: nothing is added.
        int children = canvas.getChildCount();
        // RESULT_CANCELED with the same data adds no child.
        share.onActivityResult(1, Activity.RESULT_CANCELED, data);
        assertEquals(children, canvas.getChildCount());
    }

    /** Width and height of the text's ink in a text bitmap. */
    private static int[] inkSize(Bitmap bitmap) {
        // Wraps the bitmap in a View so that bounds, which draws views, can scan it; drawing at
        // (0, 0) maps bitmap pixels one to one.
        View v = new View(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            protected void onDraw(Canvas c) {
                c.drawBitmap(bitmap, 0, 0, null);
            }
        };
        // The layout gives the view the bitmap's size, because bounds needs a non-zero width and
        // height.
        v.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[] b = ShareActivityTest.bounds(v, Color.GREEN);
        // Both sides of the comparison are edge differences, so they are measured the same way.
        return new int[]{b[2] - b[0], b[3] - b[1]};
    }
}
