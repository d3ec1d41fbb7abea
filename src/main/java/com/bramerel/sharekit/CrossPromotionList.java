/*
 * Gson fills this class from JSON: version_photo_outg as an int and item_array as a list of
 * AppsList entries. A missing key leaves its field at the default, 0 or null, so getItemArray can
 * return null.
 */
package com.bramerel.sharekit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The backend's cross-promotion list: its version and the promoted apps. */
public class CrossPromotionList {
    @SerializedName("version_photo_outg")
    @Expose
    private int version_photo_outg;

    @SerializedName("item_array")
    @Expose
    private List<AppsList> itemArray;

    public int getVersion_photo_outg() {
        return version_photo_outg;
    }

    public List<AppsList> getItemArray() {
        return itemArray;
    }
}
