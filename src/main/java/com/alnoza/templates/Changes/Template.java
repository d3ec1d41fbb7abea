/*
 * Has getters only, with fields filled by name from the catalogue JSON; it is Serializable, so a
 * whole template can be put into an Intent or Bundle extra.
 */
package com.alnoza.templates.Changes;

import java.io.Serializable;

/** One template of the catalogue: its thumbnail, its cache key and its layout file, each relative to the base URL. */
public class Template implements Serializable {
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
