// Stand-in for the Google Mobile Ads SDK (not served here): ad loads succeed at once with a plain placeholder ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

/** A plain placeholder native ad: headline, body and call-to-action words, no icon. */
public class NativeAd {
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fixed text; the SDK returns the loaded ad's headline.
     */
    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "An ad would show here.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** A tap on the ad's call to action. */
    void performClick() {
        if (adListener != null && !destroyed) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
