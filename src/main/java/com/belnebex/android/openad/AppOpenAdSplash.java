/*
 * Loads an app-open ad as soon as it is constructed and drives the splash screen through the
 * OpenAdClassBacks calls on the activity passed in. A loaded ad reports "onOpenAdLoaded" and is
 * shown at once, unless the activity is already finishing. A failed load reports "onOpenAdFailed",
 * and nothing is shown. While the ad is on screen AppUtils.FULL_SCREEN_AD_SHOWNing is true.
 * Closing the ad and failing to show it both clear that flag and call dismissDialog(), so either
 * ending of the show moves the splash on.
 */
package com.belnebex.android.openad;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.alnoza.templates.Utils_Classes.AppUtils;
import com.belnebex.android.util.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash screen's app-open ad, shown on the activity that it reports to. It loads the ad and reports "onOpenAdLoaded", then shows it and
 * calls dismissDialog() when it is closed or cannot show; a failed load reports "onOpenAdFailed".
 */
public class AppOpenAdSplash {

    /**
     * The bounded type lets one argument serve both as the Activity that shows the ad and as the
     * receiver of the callbacks.
     */
    public <A extends Activity & OpenAdClassBacks> AppOpenAdSplash(Application application, A activity) {
        AppOpenAd.load(application, Utils.AD_UNIT_ID_OPEN_SPLASH, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                        // A finishing activity gets neither the result nor the ad, so no ad is
                        // shown over a closing splash.
                        if (activity.isFinishing()) {
                            return;
                        }
                        activity.setResult("onOpenAdLoaded");
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                                activity.dismissDialog();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                                activity.dismissDialog();
                            }
                        });
                        appOpenAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        activity.setResult("onOpenAdFailed");
                    }
                });
    }
}
