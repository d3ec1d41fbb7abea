/*
 * Hosts LanguageFragment in a bare FragmentActivity started with a custom action, then taps the
 * third language row. The test checks that the language code is saved under languageToLoad and
 * applied to the application's configuration. It also checks that the host finishes and starts an
 * intent with the same action, which is how it restarts itself.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    @Test
    public void tappingALanguageSavesItSwitchesTheLocaleAndRestartsTheHost() {
        // The custom action lets the test recognise the restart intent, since a bare
        // FragmentActivity has no component of its own to match.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, new Intent("restart.me")).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LanguageFragment()).commitNow();
        // Idling lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recycler_language);
        // At least three children are needed for child 2 to exist.
        assertTrue(list.getChildCount() > 2);

        // The list is freshly shown at its top, so child 2 is the third language, which the test
        // expects to be Russian.
        View row = list.getChildAt(2);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which reads as a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(host).getString("languageToLoad", null));
        assertEquals("ru", host.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(host.isFinishing());
        assertEquals("restart.me", shadowOf(host).getNextStartedActivity().getAction());
    }
}
