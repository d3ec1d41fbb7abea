// Stand-in for the Google User Messaging Platform (a consent service, not served here): the update succeeds, no form is
// required, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required: the listener hears of no error, on the main thread. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, whatever the status; the real call shows one when required.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
