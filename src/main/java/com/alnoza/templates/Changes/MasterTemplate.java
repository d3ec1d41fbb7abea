/*
 * Has no setters and no constructor, so its fields are filled by name from the JSON. Each
 * template's relative paths are appended to baseurl.
 */
package com.alnoza.templates.Changes;

import java.util.List;

/** The template catalogue (asset masterTemplate3.json): the server's base URL and the categories. */
public class MasterTemplate {
    private String baseurl;
    private List<Category> categories;

    public String getBaseurl() {
        return baseurl;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
