/*
 * Loads Google native ads with AdLoader, binds their assets into inflated NativeAdView layouts and
 * places them in a LinearLayout container, and forwards each paid event to CommonMethod for
 * Firebase revenue logging. refreshAd fills the main container directly. refreshAd_Lang keeps
 * separate slots (languageOriginalAd, backupAd, clickRefreshAd) whose load and failure callbacks
 * decide which ad replaces the one shown, coordinated through the static nativeAdCallBack flag;
 * displayAdmobAdOnLoad_Lang later shows the stored click-refresh ad. refreshAd_dialog preloads an
 * ad into nativeAdObject_dialog for displayAdmobAdOnLoad_Dialog to render, so a dialog load must
 * finish first.
 */
package com.bramerel.sharekit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

public class AdmobAds {
    private Context context;
    private LinearLayout nativeAdContainer;
    /**
     * Ad unit passed to every AdLoader built here and reported as adunitid with each paid
     * impression.
     */
    public String ADMOB_AD_UNIT_ID;
    // Native admob
    public NativeAd originalAd, backupAd, clickRefreshAd, languageOriginalAd;
    /**
     * Static, so shared by every instance: a failed "original" load sets it to "onadfailed", which
     * lets a later "backup" load show itself at once.
     */
    public static String nativeAdCallBack;
    /**
     * Inflated view kept with clickRefreshAd so displayAdmobAdOnLoad_Lang can bind and show the
     * pair later.
     */
    public NativeAdView clickRefreshView;
    public boolean adPending = false;

    // Admob Native dialog
    private NativeAd nativeAdObject_dialog;
    /**
     * Set true by a dialog load and false by a dialog failure; refreshAd_dialog returns it.
     */
    private boolean admobAdLoaded_dialog;

    public CommonMethod commonMethod;

    /**
     * Receives a tag per placement ("adclicked", "lang_clicked", "dialog_clicked") when an ad is
     * clicked.
     */
    public AdmobAdListener listener;

    public AdmobAds(Context context, LinearLayout nativeAdContainer, String ADMOB_AD_UNIT_ID, AdmobAdListener listener) {
        this.context = context;
        this.nativeAdContainer = nativeAdContainer;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        commonMethod = new CommonMethod(context);
        this.listener = listener;
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }

    /**
     * This constructor leaves nativeAdContainer unset, so it stays null.
     */
    public AdmobAds(Context context, String ADMOB_AD_UNIT_ID, AdmobAdListener listener) {
        // The dialog methods work without the main container, but refreshAd, the "original" and
        // "backup" paths of refreshAd_Lang and displayAdmobAdOnLoad_Lang all dereference
        // nativeAdContainer.
        this.context = context;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        commonMethod = new CommonMethod(context);
        this.listener = listener;
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }

    /**
     * Binds a native ad into a layout holding the popup_appinstall_* views. The media view gets a
     * fifth of the screen height (a 2000 px tall screen gives 400 px), and the headline, body and
     * call-to-action text are copied. The icon is hidden when the ad has none. setNativeAd comes
     * last, so the view is registered only after every asset view is assigned.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, int scale) {
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Set the media view.
        MediaView adImage = adView.findViewById(R.id.popup_appinstall_image);
        ViewGroup.LayoutParams params = adImage.getLayoutParams();

        params.height = (int) (screenHeight / 5f);
        adImage.setLayoutParams(params);
        adView.setMediaView(adImage);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

        // INVISIBLE rather than GONE hides the close button but keeps its space in the layout.
        adView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Apps can check the NativeAd's getIcon return value to determine whether to show
        // the icon image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * The previous originalAd is destroyed before the new one takes its place, so at most one ad
     * stays live in originalAd; an ad that is already originalAd is kept. Old views are removed
     * before the new one is added.
     */
    private void showOriginalAd(@NonNull NativeAd nativeAd, @NonNull NativeAdView adView, int scale) {
        // Destroying only when the ad differs keeps a re-shown originalAd alive; destroying the
        // same object first would leave a released ad to bind.
        if (originalAd != nativeAd) {
            destroyAdObject();
        }
        originalAd = nativeAd;
        Log.e("TAG", originalAd+" after "+originalAd);
        populateNativeAdView(originalAd,adView,scale);
        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdContainer.setBackgroundResource(R.drawable.shape_roundedwhite);
        // Clearing first leaves exactly one ad view; for "original" the placeholder refreshAd_Lang
        // added is this same adView, so it is simply re-added.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
    }

    /**
     * Releases only the ad in the main slot; ads held in the other slots stay live.
     */
    public void destroyAdObject() {
        if (originalAd != null) {
            originalAd.destroy();
            originalAd = null;
        }
    }

    /**
     * Requires nativeAdObject_dialog from a completed refreshAd_dialog load, because while it is
     * null the populate call throws on getMediaContent. Existing children are not removed, so each
     * call appends another view. The scale of 4 makes the media a quarter of the screen height.
     */
    public void displayAdmobAdOnLoad_Dialog(LinearLayout nativeAdContainer) {
        nativeAdContainer.setVisibility(View.VISIBLE);
        NativeAdView adView;
        adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified_dialog, null);
        populateUnifiedNativeAdView_dialog(nativeAdObject_dialog, adView, 4);

        nativeAdContainer.addView(adView);
    }

    /**
     * Shows the ad preloaded by refreshAd_Lang with "onclick_refresh", using the field
     * nativeAdContainer rather than the parameter. First it destroys languageOriginalAd if that is
     * set, otherwise backupAd, so at most one earlier slot is released per call. clickRefreshAd
     * stays set, so a second call rebinds the same ad. Nothing happens until a click-refresh load
     * has arrived.
     */
    public void displayAdmobAdOnLoad_Lang(LinearLayout nativeAdContainer, int scale) {
        if (clickRefreshAd != null) {
            if (languageOriginalAd != null) {
                languageOriginalAd.destroy();
                languageOriginalAd = null;
            } else {
                if (backupAd != null) {
                    backupAd.destroy();
                    backupAd = null;
                }
            }
            populateNativeAdView(clickRefreshAd, clickRefreshView, scale);
            this.nativeAdContainer.setVisibility(View.VISIBLE);
            this.nativeAdContainer.setBackgroundResource(R.drawable.shape_roundedwhite);
            this.nativeAdContainer.removeAllViews();
            this.nativeAdContainer.addView(clickRefreshView);
        }
    }

    /**
     * Returns true as soon as any network listed by getAllNetworkInfo is CONNECTED; a missing
     * service, a null array or any exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Dialog counterpart of populateNativeAdView using the *_dialog view ids. The media height is
     * screenHeight / scale in integer pixels (2000 / 4 = 500), so a zero scale throws
     * ArithmeticException. This layout has no close button to hide.
     */
    public void populateUnifiedNativeAdView_dialog(NativeAd nativeAd, NativeAdView adView, int scale) {
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Set the media view.
        MediaView adImage = adView.findViewById(R.id.popup_appinstall_image_dialog);
        ViewGroup.LayoutParams params = adImage.getLayoutParams();

        params.height = screenHeight / scale;
        adImage.setLayoutParams(params);
        adView.setMediaView(adImage);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Apps can check the NativeAd's getIcon return value to determine whether to show
        // the icon image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Sends a request only while a network is connected and replaces the main container's ad when
     * one arrives. A failed load leaves the current ad in place.
     */
    public void refreshAd(int scale) {
        if (isConnectedToInternet()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("refreshad", "rest time refresh ad id: " + ADMOB_AD_UNIT_ID);
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
                    // The previous originalAd is released before the new ad takes the slot, so
                    // only one main ad stays live.
                    destroyAdObject();

                    originalAd = nativeAd;
                    populateNativeAdView(originalAd, adView, scale);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdContainer.setBackgroundResource(R.drawable.shape_roundedwhite);
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                    // Each paid event feeds both the per-impression event and the accumulated
                    // daily revenue.
                    nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                            commonMethod.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                            commonMethod.Daily_Ads_Revenue(adValue);
                        }
                    });
                }
            });

            // Video ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            builder.withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build());
            // Set an AdListener.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.e("adclicked", "clicked");
                    listener.setAdClick("adclicked");
                }

                @Override
                public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            }).build();
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }

    /**
     * Loads one ad into a slot chosen by adType, with no connectivity check. "original" shows the
     * ad at once through showOriginalAd. "backup" stores it and shows it only if an original load
     * has already failed. "onclick_refresh" stores the ad and view for displayAdmobAdOnLoad_Lang.
     * Any other adType still reports paid events but stores nothing. Every callback of this call
     * binds into the adView inflated here.
     */
    public void refreshAd_Lang(int scale, String adType) {
        NativeAdView adView;
        adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
        // For "original" the empty layout is placed in the container before the request is sent,
        // so it is visible until an ad fills it. The other types leave the ad on screen alone.
        if (adType.equals("original")) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                switch (adType) {
                    case "backup":
                        Log.e("TAG", "onNativeAdLoaded if refreshAd_language ids: " + ADMOB_AD_UNIT_ID+" "+adType);
                        backupAd = nativeAd;
                        // Example: if the original fails first, the flag becomes "onadfailed" and
                        // the backup replaces the container's content as soon as it arrives. If
                        // the backup arrives first it only waits, because the original failure
                        // itself shows nothing.
                        if (nativeAdCallBack != null && nativeAdCallBack.equals("onadfailed")) {
                            showOriginalAd(backupAd,adView,scale);
                        }
                        break;
                    case "original":
                        languageOriginalAd = nativeAd;
                        Log.e("TAG", "onNativeAdLoaded if refreshAd_language ids: " + ADMOB_AD_UNIT_ID+" "+adType);
                        showOriginalAd(languageOriginalAd,adView,scale);
                        break;
                    case "onclick_refresh":
                        Log.e("TAG", "onNativeAdLoaded if refreshAd_language click refresh ids: " + ADMOB_AD_UNIT_ID+" "+adType);
                        clickRefreshAd = nativeAd;
                        clickRefreshView = adView;
                        break;
                }
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        commonMethod.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                        commonMethod.Daily_Ads_Revenue(adValue);

                    }
                });
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build());
        // Set an AdListener.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                listener.setAdClick("lang_clicked");
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed "backup" request falls back to a backup ad kept from an earlier load,
                // if there is one; a failed "original" only sets the flag, and other types change
                // nothing.
                switch (adType) {
                    case "original":
                        Log.e("TAG", "onAdFailedToLoad refreshAd_language " + adType);
                        nativeAdCallBack = "onadfailed";
                        break;

                    case "backup":
                        Log.e("TAG", "onAdFailedToLoad refreshAd_language " + adType);
                        if (backupAd != null) {
                            showOriginalAd(backupAd,adView,scale);
                        }
                        break;
                }
            }
        }).build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    /**
     * Loading is asynchronous, so the value returned is the flag left by earlier dialog loads, not
     * the outcome of the request just sent. With no network nothing is requested and the old flag
     * comes back.
     */
    public boolean refreshAd_dialog() {
        if (isConnectedToInternet()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull @NotNull NativeAd nativeAd) {
                    admobAdLoaded_dialog = true;
                    // displayAdmobAdOnLoad_Dialog binds whichever dialog ad arrived last.
                    nativeAdObject_dialog = nativeAd;
                    nativeAdObject_dialog.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                            commonMethod.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                            commonMethod.Daily_Ads_Revenue(adValue);
                        }
                    });
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build());
            // Set an AdListener.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    listener.setAdClick("dialog_clicked");
                }

                @Override
                public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    admobAdLoaded_dialog = false;
                }
            }).build();
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
        return admobAdLoaded_dialog;
    }

}
