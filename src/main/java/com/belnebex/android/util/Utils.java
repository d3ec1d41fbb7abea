/*
 * Holds app-wide values as static fields: ad unit identifier strings, a temporary folder path on
 * external storage, an app name and a temp label, one boolean flag and three key strings. It has
 * no methods, so other code reads and writes these fields directly. The fields that are not final
 * can be reassigned at runtime by any caller, and every later reader sees the new value.
 */
package com.belnebex.android.util;

import android.os.Environment;

public class Utils {

    /**
     * Static final String constants set from literals are compile-time constants, so classes that
     * use them copy the value in, and changing one here means recompiling those classes.
     */
    public static final String ADMOB_AD_UNIT_ID_SHARE = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX01";
    public static final String ADMOB_AD_UNIT_ID_DIALOG = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX02";


    public final static String INTERSTITIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712";//test Id
    public final static String LOADING_TIME_FULLSCREEN_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX03";
    public final static String Splash_Banner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX04";

    public final static String Native_language_BACKUP = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX05";
    public final static String Native_language1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX06";
    public final static String Native_language = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX07";


    /**
     * Built once, when the class is first initialized, by adding a folder name to the external
     * storage root. It ends in a slash so a file name can be appended directly.
     */
    public static String TEMP_FOLDER= Environment.getExternalStorageDirectory()+"/BelneBexTemp/";
    public static String APP_NAME  = "BelneBex";
    public static String TEMP  = "Temp";

    public static String INTERSTITIAL_AD_ID3 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX03";

    public final static String LaunchAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX03";


    /**
     * Shared mutable flag that starts as false and is changed only by callers that assign it.
     */
    public static boolean openadOverlap = false;

    /**
     * Not final, unlike the constants above, so this and the fields below are read at runtime
     * rather than copied into callers.
     */
    public static String AD_UNIT_ID_OPEN_SPLASH = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX08";

    //****************** Native Banner Ids ******************//
    public static String native_home = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX09"; 
    public static String native_start = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX10";
    public static String native_share = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX11";


    //****************** Interstitial Ids ******************//
    public static String interstitial_launch = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX03";
    public static String interstitial_launch_backup = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX12";

    public static String interstitial_launch_remoteconfg2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX13";
    public static String interstitial_homepage_backpress = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX14";
    public static String interstitial_grid_select ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX15";
    public static String interstitial_gridpage_backpress = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX16";
    public static String interstitial_share_backpress = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX17";
    public static String interstitial_templates_backpress = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX18";
    public static String interstitial_done_button = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX19";

    /**
     * These are plain key strings, not ad unit identifiers.
     */
    public static String FCM_CROSS_PROMO_PREF="fcm_cross_promo_pref";
    public static String APP_PACKAGE_NAME="app_package_name";
    public static String APP_BANNER_URL="app_banner_url";

}
