package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void dailyRevenueAddsUpAndResetsAtOneCent() {
        CommonMethods methods = new CommonMethods(context);
        AdValue value = new AdValue(1, "USD", 4000);
        methods.Daily_Ads_Revenue(value);
        methods.Daily_Ads_Revenue(value);
        assertEquals(0.008f, prefs.getFloat("TroasCache", -1), 1e-6);
        methods.Daily_Ads_Revenue(value);
        assertEquals(0f, prefs.getFloat("TroasCache", -1), 0f);
        methods.Paid_Ad_Impression(value, "unit");
    }

    @Test
    public void settingsGoToTheDefaultPreferences() {
        CommonMethods methods = new CommonMethods(context);
        methods.saveBoolean("LANG_SHOWN", true, context);
        methods.saveInt("radiobtnposition", 3, context);
        methods.saveString("languageToLoad", "hi", context);
        assertTrue(prefs.getBoolean("LANG_SHOWN", false));
        assertEquals(3, prefs.getInt("radiobtnposition", 0));
        assertEquals("hi", prefs.getString("languageToLoad", null));
        assertTrue(methods.isConnectedToInternet());
    }

    @Test
    public void updateLocaleSwitchesTheAppLanguage() {
        new CommonMethods(context).updateLocale("fr");
        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
