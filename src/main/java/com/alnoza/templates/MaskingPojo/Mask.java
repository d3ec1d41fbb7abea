/*
 * Gson fills this as part of an item or a subimage, and either field is null when its JSON key is
 * missing.
 */
package com.alnoza.templates.MaskingPojo;

import java.util.List;

/** A mask image (opaque black where the photo shows) and where it sits: [x, y, width, height]. */
public class Mask {
    private List<Integer> coordinates;
    private String maskurl;

    public List<Integer> getCoordinates() {
        return coordinates;
    }

    public String getMaskurl() {
        return maskurl;
    }
}
