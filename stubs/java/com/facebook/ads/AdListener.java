// Stand-in for the Facebook Audience Network SDK (not served here): a native ad load succeeds at once with a plain placeholder ad.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
