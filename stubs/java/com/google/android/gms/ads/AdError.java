// Stand-in for the Google Mobile Ads SDK (not served here): ad loads succeed at once with a plain placeholder ad.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        // code is dropped; the SDK keeps it for getCode.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
