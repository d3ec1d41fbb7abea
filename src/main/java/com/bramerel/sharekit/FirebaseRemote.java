/*
 * The copy happens asynchronously, once fetch and activate complete. Code that reads the
 * preferences earlier still sees the values stored by the previous successful fetch.
 */
package com.bramerel.sharekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * Fetches the Remote Config values and copies each into the default SharedPreferences as a
 * String, where the ad switches are read; a key the config doesn't hold keeps its stored value.
 */
public class FirebaseRemote {
    private final Context context;

    public FirebaseRemote(Context context) {
        this.context = context;
    }

    public void fetchRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate(new FirebaseRemoteConfig.OnCompleteListener() {
            @Override
            public void onComplete(boolean successful) {
                // A failed fetch leaves every stored value as it was.
                if (!successful) return;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // Every key is stored as a String, so readers must use getString and parse numbers
                // or booleans themselves.
                for (Map.Entry<String, String> value : remoteConfig.getAll().entrySet()) {
                    editor.putString(value.getKey(), value.getValue());
                }
                // All keys are written in one batch, and apply saves them to disk in the
                // background.
                editor.apply();
            }
        });
    }
}
