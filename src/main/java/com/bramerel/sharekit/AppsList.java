/*
 * Gson fills these three fields from the app_name, package_name and icon_url keys of each
 * item_array entry.
 */
package com.bramerel.sharekit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One promoted app of the cross-promotion list. */
public class AppsList {
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
}
