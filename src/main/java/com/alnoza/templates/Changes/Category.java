/*
 * A name plus its templates. The template list may be null, and CustomAdapter counts a null list
 * as zero items.
 */
package com.alnoza.templates.Changes;

import java.util.List;

/** A named group of templates in the catalogue. */
public class Category {
    private String catName;
    private List<Template> templates;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public List<Template> getTemplates() {
        return templates;
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
    }
}
