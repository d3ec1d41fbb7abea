/*
 * Turns Google ad paid events into Firebase Analytics events. Each impression is logged as
 * paid_ad_impression with its value in currency units, and Daily_Ads_Revenue adds values to a
 * total kept in preferences that is logged and reset once it reaches 0.01.
 */
package com.bramerel.sharekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CommonMethod {
    private Context context;
    /**
     * Static, so each construction replaces the instance that all CommonMethod objects use.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences sharedPreferences;


    public CommonMethod(Context context) {
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);

    }

    private void logTroasFirebaseAdRevenueEvent(float troas) {
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, troas);
        // The currency here is fixed to USD, while paid_ad_impression passes the ad's own currency
        // code.
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseLogEvents("Daily_Ads_Revenue", params);
        Log.e("revenue", "LogTroasFirebaseAdRevenueEvent Daily_Ads_Revenue :" + params);
    }

    /**
     * Accumulates revenue under TroasCache in the default SharedPreferences; commit writes
     * synchronously before returning. Example: a stored 0.008 plus 2500 micros (0.0025) gives
     * 0.0105, which reaches 0.01, is logged as Daily_Ads_Revenue and resets the cache to 0; a
     * smaller sum is just stored.
     */
    public void Daily_Ads_Revenue(AdValue adValue) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor mSharedPrefEditor = sharedPreferences.edit();
        double currentImpressionRevenue = adValue.getValueMicros() / 1000000.0;
        float currentTroasCache = (float) (sharedPreferences.getFloat("TroasCache", 0) + currentImpressionRevenue);
        Log.e("revenue", "currentImpressionRevenue :" + currentImpressionRevenue);
        Log.e("revenue", "currentTroasCache :" + currentTroasCache);

        if (currentTroasCache >= 0.01) {
            logTroasFirebaseAdRevenueEvent(currentTroasCache);
            currentTroasCache = 0;
            mSharedPrefEditor.putFloat("TroasCache", currentTroasCache);
            mSharedPrefEditor.commit();
            Log.e("revenue", "currentTroasCache reset:" + sharedPreferences.getFloat("TroasCache", 0));
        } else {
            mSharedPrefEditor.putFloat("TroasCache", currentTroasCache);
            mSharedPrefEditor.commit();
        }
    }

    public void Paid_Ad_Impression(AdValue adValue, String id) {
        Bundle params = new Bundle();
        // Micros to units: 1500000 micros becomes 1.5.
        double revenue = adValue.getValueMicros() / 1000000.0;
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        Log.e("TAG", "Paid_Ad_Impression revenue: " + revenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, adValue.getCurrencyCode());
        // The precision type is sent as its int value in string form.
        params.putString("precision", String.valueOf(adValue.getPrecisionType()));
        params.putString("adunitid", id);
        params.putString("network", "Admob");
        Log.e("revenue", "Daily_Ads_Revenue paid_ad_impression :" + params);
        firebaseLogEvents("paid_ad_impression", params);
    }

    private void firebaseLogEvents(String event_name, Bundle params) {
        mFirebaseAnalytics.logEvent(event_name, params);
    }

}
