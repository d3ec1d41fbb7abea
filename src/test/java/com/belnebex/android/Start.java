/*
 * Launches the activity named by the start.activity system property, or MainActivityEditor if it
 * is unset, with a generated JPEG as the intent's data. It then lets ten simulated seconds of
 * main-looper time pass. Finally it draws the window and every dialog still showing into one
 * bitmap and saves it as a PNG named after the activity class.
 */
package com.belnebex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The start command (README): starts an activity in the Robolectric host and writes a screenshot of its window and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.belnebex.android.activity.MainActivityEditor");
        // Class.forName throws if the property names no class, and asSubclass below throws if the
        // class is not an Activity; either one fails the run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        intent.setData(sampleImage());
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Twenty steps of 500 ms move the paused main looper ten seconds forward, running delayed
        // posts in time order.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        View root = activity.getWindow().getDecorView().getRootView();
        // A view never laid out has zero size, and createBitmap rejects a zero side, so each side
        // is at least 1.
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        // The dialogs that are up are drawn over it, centred, as the user sees them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The recorded list can hold dialogs that have since closed, so only those still
            // showing are drawn.
            if (!dialog.isShowing()) continue;
            View window = dialog.getWindow().getDecorView();
            // save and restore keep each dialog's translation from carrying into the next one.
            canvas.save();
            // The offset is half the size difference: a 300-wide dialog on a 480-wide screen
            // starts at x = 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // A relative path, so the file lands under the working directory of the test run.
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + name + "; screenshot: " + out.getAbsolutePath());
    }

    /** A picture for the screens that show one they are handed. */
    private static Uri sampleImage() throws Exception {
        // A 480 by 360 solid-colour JPEG in the app's cache directory, returned as a file URI.
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(70, 130, 180));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return Uri.fromFile(file);
    }
}
