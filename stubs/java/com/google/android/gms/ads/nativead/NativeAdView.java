// Stand-in for the Google Mobile Ads SDK (not served here): ad loads succeed at once with a plain placeholder ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the ad's asset views; a tap on the call to action reports a click. */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    /**
     * Does nothing here; the SDK registers this media view.
     */
    public void setMediaView(MediaView view) {
    }

    public void setNativeAd(NativeAd ad) {
        // Here only a call-to-action view set beforehand reports a click.
        if (callToActionView != null) callToActionView.setOnClickListener(v -> ad.performClick());
    }
}
