/*
 * Holds one layout item, which Gson fills from the layout JSON by matching keys to these exact
 * field names. A key that doesn't match leaves its field at the default: null for objects, false
 * for booleans and 0 for floats.
 */
package com.alnoza.templates.MaskingPojo;

import java.util.List;

/**
 * One item of a template layout, an "image" or a "text". Coordinates are [x, y, width, height] on a canvas
 * 1200 units wide; colours are hex without '#'.
 */
public class Item {
    private String type;
    private String imagesource;
    private String imageurl;
    private String backgroundcolor;
    /**
     * The four values are in canvas units. A canvas drawn 600 px wide maps each unit to 600 / 1200
     * = 0.5 px, so x = 240 lands at 120 px.
     */
    private List<Integer> coordinates;
    private Mask mask;
    private Subimage subimage;
    private boolean blur;
    private boolean greyscale;
    private String flip;
    private String textcolor;
    private String alignment;
    private boolean capson;
    /**
     * Kept as a float, so a size such as 42.5 in the JSON is read whole rather than cut down.
     */
    private float fontsize;
    private String defaulttext;
    private String fonturl;
    private String style;
    private String positioninparent;
    private boolean editable;
    private float angle;

    public String getType() {
        return type;
    }

    public String getImagesource() {
        return imagesource;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public List<Integer> getCoordinates() {
        return coordinates;
    }

    public Mask getMask() {
        return mask;
    }

    public Subimage getSubimage() {
        return subimage;
    }

    public boolean getBlur() {
        return blur;
    }

    public boolean getGreyscale() {
        return greyscale;
    }

    public String getFlip() {
        return flip;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public String getAlignment() {
        return alignment;
    }

    public boolean getCapson() {
        return capson;
    }

    public float getFontsize() {
        return fontsize;
    }

    public String getDefaulttext() {
        return defaulttext;
    }

    public String getFonturl() {
        return fonturl;
    }

    public String getStyle() {
        return style;
    }

    public String getPositioninparent() {
        return positioninparent;
    }

    public boolean getEditable() {
        return editable;
    }

    public float getAngle() {
        return angle;
    }
}
