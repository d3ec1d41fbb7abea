package com.alnoza.templates.Changes;

/** One template of the catalogue: its thumbnail, its cache key and its layout file, each relative to the base URL. */
public class Template {
    private String drawable;
    private String preview;
    private String metafile;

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
