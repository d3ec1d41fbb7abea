/*
 * Checks under Robolectric that TextActivity styles the message as the user picks a font, a swatch
 * and then a picker colour, and that done returns the text and its style. After each step the test
 * reads the EditText before moving on. Done with no text only shows a toast and sets no result.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RootTextActivityTest {

    /**
     * Gets the item's view from the adapter and passes it to performItemClick, so the gallery's
     * click listener fires as for a real tap; the position also serves as the row id.
     */
    private static void tap(Gallery gallery, int position) {
        gallery.performItemClick(gallery.getAdapter().getView(position, null, gallery), position, position);
    }

    @Test
    public void fontColourAndPickerSetTheTextThenDoneReturnsIt() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.messageInput);
        Gallery fonts = activity.findViewById(R.id.fontGallery);
        Gallery colours = activity.findViewById(R.id.colorGallery);
        // These counts bound the positions tapped below: font 1 and colour 2 must lie inside them.
        assertEquals(20, fonts.getAdapter().getCount());
        assertEquals(10, colours.getAdapter().getCount());

        input.setText("Hello");
        tap(fonts, 1);
        assertEquals(TextActivity.getTypeface(activity), input.getTypeface());
        tap(colours, 2);
        assertEquals(0xFFF44336, input.getCurrentTextColor());

        activity.findViewById(R.id.color_tab_button).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work queued by the dialog button has run before the colour
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, input.getCurrentTextColor());

        activity.findViewById(R.id.button_done).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals(Color.GREEN, result.getIntExtra("textcolor", 0));
        // No size control is touched, so 100 is the size handed back unchanged. Gangnam.ttf is the
        // typeface reported for font 1.
        assertEquals(100f, result.getFloatExtra("textsize", 0), 0);
        assertEquals("Gangnam.ttf", result.getStringExtra("typeface"));
    }

    @Test
    public void doneWithoutTextAsksForIt() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        activity.findViewById(R.id.button_done).performClick();
        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
