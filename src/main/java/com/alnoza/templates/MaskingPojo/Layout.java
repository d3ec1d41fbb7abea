/*
 * Gson fills this inside MaskingList. items is null when the JSON has no such key, so readers must
 * check it before iterating.
 */
package com.alnoza.templates.MaskingPojo;

import java.util.List;

/** The layout of one template: its cache key (the catalogue's preview) and its items, drawn in order. */
public class Layout {
    private String previewurl;
    private List<Item> items;

    public String getPreviewurl() {
        return previewurl;
    }

    public List<Item> getItems() {
        return items;
    }
}
