/*
 * Immutable row of the template grid. DataAdapter reads headerName for type 1 rows and drawable
 * for the thumbnail of every other row. categoryname, preview and metafile are carried along and
 * exposed through getters.
 */
package com.alnoza.templates.model;

/** One row of the template grid: a category header (type 1) or a template (type 2). */
public class MyModel {
    private final int type;
    private final String headerName;
    private final String categoryname;
    private final String drawable;
    private final String preview;
    private final String metafile;

    public MyModel(int type, String headerName, String categoryname, String drawable, String preview, String metafile, boolean selected) {
        this.type = type;
        this.headerName = headerName;
        this.categoryname = categoryname;
        this.drawable = drawable;
        this.preview = preview;
        this.metafile = metafile;
    }

    /**
     * DataAdapter hands this back unchanged as the RecyclerView view type.
     */
    public int getType() {
        return type;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getDrawable() {
        return drawable;
    }

    public String getPreview() {
        return preview;
    }

    public String getMetafile() {
        return metafile;
    }
}
