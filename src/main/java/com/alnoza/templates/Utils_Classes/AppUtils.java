/*
 * Extends Utils so that callers reach the inherited constants and these ones through a single
 * class. All of these values are mutable statics shared across the process.
 */
package com.alnoza.templates.Utils_Classes;

import android.os.Environment;

import com.belnebex.android.util.Utils;

/** The templates' constants: Utils' ad units and names, and the members Utils lacks. */
public class AppUtils extends Utils {
    /** Set while a full-screen ad is up. */
    public static boolean FULL_SCREEN_AD_SHOWNing = false;
    public static boolean SHOW_OPEN_AD = true;
    /** The app's font, an asset path. */
    public static String FONT_STYLE = "fonts/comfortaabold.ttf";
    public static String FULL_SCREEN_AD_ID_TEMPLATE = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX20";
    public static String interstitial_alltemplates_backpress = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXX21";
    /** The templates' working folder, deleted when the templates close. */
    public static String PICTURES_FOLDER = Environment.getExternalStorageDirectory() + "/Templates/Templates Pictures/";
}
