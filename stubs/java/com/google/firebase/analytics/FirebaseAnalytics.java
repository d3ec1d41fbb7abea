// Stand-in for Firebase Analytics (an analytics service, not rebuilt): events are accepted and logged nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Discards the event here, unlike Firebase, which records and uploads it.
     */
    public void logEvent(String name, Bundle params) {
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
    }
}
