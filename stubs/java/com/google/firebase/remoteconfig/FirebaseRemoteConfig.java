// Stand-in for Firebase Remote Config (a remote-config service, not rebuilt; not served here): it holds no remote
// values, so each fetch completes at once with none and every reader's default stands.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public interface OnCompleteListener {
        void onComplete(boolean successful);
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches and activates the remote values; the listener hears the result on the main thread. */
    public void fetchAndActivate(OnCompleteListener listener) {
        // Completes with true at once and fetches nothing, unlike the real network fetch.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(true));
    }

    /** The active values by key: none. */
    public Map<String, String> getAll() {
        return Collections.emptyMap();
    }
}
