/*
 * Checks every package-install broadcast against the package name saved in the cross-promotion
 * preferences file. On a match it records an Analytics event naming that package and then deletes
 * the saved name.
 */
package com.belnebex.android.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.belnebex.android.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hears of package installs. When the package that a cross-promotion message promoted
 * ("appPackageNameFromFCM") is installed, it logs the install once and forgets the package.
 */
public class AppInstalledReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        SharedPreferences prefs = context.getSharedPreferences(Utils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE);
        String promoted = prefs.getString("appPackageNameFromFCM", null);
        // Package broadcasts carry data such as package:com.example.app, whose scheme-specific
        // part is the bare package name. A missing Uri, no saved package or a different package
        // ends here.
        if (data == null || promoted == null || !promoted.equals(data.getSchemeSpecificPart())) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, promoted);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "installed");
        FirebaseAnalytics.getInstance(context).logEvent("cross_promo_install", params);
        // Removing the key afterwards means a later reinstall of the same package logs nothing.
        prefs.edit().remove("appPackageNameFromFCM").apply();
    }
}
