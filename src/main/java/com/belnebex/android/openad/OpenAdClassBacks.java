/*
 * The splash ad's two calls to its activity: a load state string, then dismissDialog() when a
 * shown ad ends.
 */
package com.belnebex.android.openad;

/**
 * How AppOpenAdSplash reports to the splash screen: setResult("onOpenAdLoaded" or
 * "onOpenAdFailed"), then dismissDialog() once the shown ad is closed.
 */
public interface OpenAdClassBacks {
    void setResult(String adState);

    void dismissDialog();
}
