// Stand-in for the Google Mobile Ads SDK (not served here): ad loads succeed at once with a plain placeholder ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
