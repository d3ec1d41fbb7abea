/*
 * Gson fills this from an item's "subimage" key, and both fields are null when their keys are
 * missing.
 */
package com.alnoza.templates.MaskingPojo;

import java.util.List;

/** A frame inside an image item, [x, y, width, height], with its own mask. */
public class Subimage {
    private List<Integer> coordinates;
    private Mask mask;

    public List<Integer> getCoordinates() {
        return coordinates;
    }

    public Mask getMask() {
        return mask;
    }
}
