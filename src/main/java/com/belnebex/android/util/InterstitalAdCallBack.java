/*
 * Single-method callback that takes the splash interstitial's result as a string.
 */
package com.belnebex.android.util;

/**
 * Result of the splash interstitial, e.g. "onInter1AdFailed".
 */
public interface InterstitalAdCallBack {
    void setResultInterAd(String result);
}
