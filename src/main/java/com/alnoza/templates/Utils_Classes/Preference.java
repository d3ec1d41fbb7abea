/*
 * Thin wrapper over the private SharedPreferences file "templates", opened in the constructor.
 * Writes use apply, so they are visible in memory at once and reach disk in the background.
 */
package com.alnoza.templates.Utils_Classes;

import android.content.Context;
import android.content.SharedPreferences;

/** The templates' stored strings: the catalogue, its base URL and each opened template's layout. */
public class Preference {
    private static final String NAME = "templates";
    private final Context context;
    private SharedPreferences sharedPreferences;

    public Preference(Context context) {
        // Keeps the application context, so holding a Preference never keeps an Activity alive.
        this.context = context.getApplicationContext();
        setPreference();
    }

    /** Opens the preferences file. */
    public void setPreference() {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
