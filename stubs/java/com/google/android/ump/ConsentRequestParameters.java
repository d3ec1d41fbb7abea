// Stand-in for the Google User Messaging Platform (a consent service, not served here): the update succeeds, no form is
// required, and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        /**
         * Ignored here, unlike the real builder.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
