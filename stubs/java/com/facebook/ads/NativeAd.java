// Stand-in for the Facebook Audience Network SDK (not served here): a native ad load succeeds at once with a plain placeholder ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/** A placeholder native ad: title, body and call-to-action words; its images have a size and no pixels. */
public class NativeAd implements Ad {
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The load succeeds on the main thread. */
    public void loadAd() {
        // Always reports success; the SDK fetches over the network and may call onError instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    public String getAdTitle() {
        // Fixed text; the SDK returns the loaded ad's title.
        return "Sponsored";
    }

    public String getAdBody() {
        return "An ad would show here.";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public Image getAdIcon() {
        return new Image(64, 64);
    }

    public Image getAdCoverImage() {
        return new Image(1200, 628);
    }

    /** The placeholder images have nothing to download. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /** A tap on the ad's view reports a click. */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> {
            if (adListener != null) adListener.onAdClicked(this);
        });
    }

    public void destroy() {
    }

    public static class Image {
        private final int width;
        private final int height;

        Image(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
