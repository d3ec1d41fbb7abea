/*
 * Robolectric tests that drive MainActivity through real touches, clicks and dialogs, then check
 * the pages, dots, files and started intents that result. Each test builds the activity through
 * start(), which also drains the main looper so that work posted during startup has run before any
 * assertion. A fling is a synthetic down, move and up sequence sent to the activity. A thumbnail
 * tap first passes through Dexter's permission activity, which tapAndAnswer answers before the
 * test checks the editor or settings intent. The shared application shadow records started intents
 * and granted permissions for the whole test.
 */
package com.belnebex.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.belnebex.android.R;
import com.belnebex.android.util.Utils;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * getNextStartedActivity on this shadow takes intents off a queue, so each call consumes one
     * started intent.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * setup() runs create, start and resume; the idle afterwards runs whatever those steps posted
     * to the main looper.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The pixel at (8,8) of a page's background bitmap is its dot colour, which the tests compare
     * to tell the active page from the others; the cast fails if the background is not a
     * BitmapDrawable.
     */
    private static int dot(View page) {
        return ((BitmapDrawable) page.getBackground()).getBitmap().getPixel(8, 8);
    }

    /**
     * The events go to the activity rather than to the view so that normal hit-testing picks the
     * view under the touch; x values are screen coordinates, and y sits 20 px below the view's top
     * so the touch lands on it.
     */
    private static void fling(Activity activity, View over, float fromX, float toX) {
        int[] at = new int[2];
        over.getLocationOnScreen(at);
        float y = at[1] + 20;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, with the move at the midpoint, so a whole fling
        // lasts 40 ms.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void aFlingTurnsTheFlipperUnderItOnePageAndMovesItsDot() {
        MainActivity activity = start();
        ViewFlipper frames = activity.findViewById(R.id.flipper);
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);
        // The first frame page's dot at launch is the reference "active" colour for both flippers.
        int active = dot(activity.framePage1);

        // A right-to-left fling (250 to 50) over the shapes flipper advances only that flipper,
        // from child 0 to child 1.
        fling(activity, shapes, 250, 50);
        assertEquals(1, shapes.getDisplayedChild());
        assertEquals(0, frames.getDisplayedChild());
        assertEquals(active, dot(activity.shapePage2));
        assertNotEquals(active, dot(activity.shapePage1));

        // A left-to-right fling over the frames flipper at child 0 goes backwards and wraps to
        // child 5, its sixth and last page.
        fling(activity, frames, 50, 250);
        assertEquals(5, frames.getDisplayedChild());
        assertEquals(active, dot(activity.framePage6));
        assertNotEquals(active, dot(activity.framePage1));
        assertNull(app.getNextStartedActivity());
    }

    /** Taps the thumbnail with this tag and answers Dexter's photo request with the given result. */
    private DexterActivity tapAndAnswer(MainActivity activity, String tag, int result) {
        // The tag is searched from the root view, so a thumbnail anywhere in the window is found;
        // the click makes Dexter start its own activity.
        activity.findViewById(R.id.inflate_layout).getRootView().findViewWithTag(tag).performClick();
        // The intent Dexter started is replayed into a real DexterActivity, so its permission
        // request can be read back.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, app.getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // Clearing the Dexter intent means the next getNextStartedActivity returns what the app
        // starts after the answer.
        app.clearNextStartedActivities();
        // Only a grant is recorded in the application shadow before the callback, so the
        // permission state and the reported result agree.
        if (result == PackageManager.PERMISSION_GRANTED) app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
        return dexter;
    }

    @Test
    public void aTappedFrameOpensTheEditorOncePhotosAreGranted() {
        MainActivity activity = start();
        tapAndAnswer(activity, "82", PackageManager.PERMISSION_GRANTED);
        Intent editor = app.getNextStartedActivity();
        assertEquals(secondActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(82, editor.getIntExtra("framenumber", 0));

        // The permission is already granted in this test, so this second tap starts the editor
        // straight away with no Dexter round trip.
        activity.findViewById(R.id.flipper).findViewWithTag("145").performClick();
        assertEquals(145, app.getNextStartedActivity().getIntExtra("framenumber", 0));
        shadowOf(Looper.getMainLooper()).idle(); // the grid-select interstitial's dismissal
    }

    @Test
    public void photosDeniedForGoodOfferTheSettings() {
        MainActivity activity = start();
        tapAndAnswer(activity, "1", PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button must open the app's details settings page, with the package name as
        // the URI's scheme-specific part.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = app.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("com.belnebex.android", settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void backDeletesTheTemporaryFolderAndSlidesOut() throws Exception {
        // A nested folder and a loose file are seeded, so the back press must delete
        // Utils.TEMP_FOLDER recursively.
        File folder = new File(Utils.TEMP_FOLDER, "edits");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "a.jpg").createNewFile());
        assertTrue(new File(Utils.TEMP_FOLDER, "b.jpg").createNewFile());
        // The device's media index, holding none of these files.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new BaseCursor() {
                    // moveToFirst returning false makes every media query look empty.
                    @Override public boolean moveToFirst() { return false; }
                    @Override public void close() { }
                });
        MainActivity activity = start();

        // A single back press must remove the whole temp folder, finish the activity and queue the
        // slide animations.
        activity.onBackPressed();
        assertFalse(new File(Utils.TEMP_FOLDER).exists());
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        shadowOf(Looper.getMainLooper()).idle(); // the back interstitial's dismissal
    }
}
