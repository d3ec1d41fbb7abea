/*
 * Checks that CommonMethods.Daily_Ads_Revenue keeps a running total in the TroasCache entry of the
 * default shared preferences and clears it once the total reaches one cent.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void dailyRevenueAddsUpAndResetsAtOneCent() {
        CommonMethods methods = new CommonMethods(context);
        // The value is in micros, so 4000 is 0.004 in currency units.
        AdValue value = new AdValue(1, "USD", 4000);
        methods.Daily_Ads_Revenue(value);
        methods.Daily_Ads_Revenue(value);
        // Two calls add up to 0.008, still under one cent.
        assertEquals(0.008f, prefs.getFloat("TroasCache", -1), 1e-6);
        methods.Daily_Ads_Revenue(value);
        // The third call would bring the total to 0.012, past one cent, so the total is reset to
        // exactly zero.
        assertEquals(0f, prefs.getFloat("TroasCache", -1), 0f);
    }
}
