// Stand-in for the Google User Messaging Platform (a consent service, not served here): the update succeeds, no form is
// required, and ads may be requested.
package com.google.android.ump;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
