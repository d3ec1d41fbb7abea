// Stand-in for the Facebook Audience Network SDK (not served here): a native ad load succeeds at once with a plain placeholder ad.
package com.facebook.ads;

public class AdError {
    private final int errorCode;

    public AdError(int errorCode, String errorMessage) {
        // errorMessage is dropped; the SDK keeps it for getErrorMessage.
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
