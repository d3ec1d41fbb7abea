/*
 * Gson builds this from each getEachCategory response body.
 */
package com.alnoza.templates.MaskingPojo;

/** A template's layout file from the template server: {"layout": {...}}. */
public class MaskingList {
    private Layout layout;

    public Layout getLayout() {
        return layout;
    }
}
