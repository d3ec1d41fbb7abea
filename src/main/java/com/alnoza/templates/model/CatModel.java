/*
 * selected is the only mutable field, and CategoryAdapter reads it on each bind to choose the
 * colours.
 */
package com.alnoza.templates.model;

/** One entry of the category strip. */
public class CatModel {
    private boolean selected;
    private final String name;

    public CatModel(boolean selected, String name) {
        this.selected = selected;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
