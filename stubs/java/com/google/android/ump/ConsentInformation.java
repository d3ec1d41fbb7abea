// Stand-in for the Google User Messaging Platform (a consent service, not served here): the update succeeds, no form is
// required, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    public interface ConsentStatus {
        int NOT_REQUIRED = 1;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** The update succeeds on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds without a request; the failure listener is never called, unlike the real
        // platform.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        return true;
    }
}
