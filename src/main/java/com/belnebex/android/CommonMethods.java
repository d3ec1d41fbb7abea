/*
 * Adds small helpers to CommonMethod. The save methods write to the default SharedPreferences of
 * whatever context they are given, while updateLocale and isConnectedToInternet use the context
 * passed to the constructor.
 */
package com.belnebex.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.bramerel.sharekit.CommonMethod;

import java.util.Locale;

/**
 * The app's CommonMethod: the ad-revenue events, plus settings in the default SharedPreferences,
 * the app's language and the connectivity check.
 */
public class CommonMethods extends CommonMethod {
    private final Context context;

    public CommonMethods(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each save uses apply, so later reads see the value at once and the write reaches disk in the
     * background.
     */
    public void saveBoolean(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Switches the app's resources to the language with this code, e.g. "hi". */
    public void updateLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        // Changes the default locale for the whole process, then updates the application
        // resources' configuration with that locale so later lookups use it.
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public boolean isConnectedToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives false when the service is unavailable, when no network is active, or when the
        // active network is not connected.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
