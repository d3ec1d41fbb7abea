/*
 * The image list starts empty and is returned as is, not copied, so callers fill a folder by
 * adding to getImages() in the order they want shown.
 */
package com.belnebex.android.model;

import java.util.ArrayList;
import java.util.List;

/** A photo folder (MediaStore bucket) and its images, newest first. */
public class Folder {

    private final String folderName;
    private final List<Image> images = new ArrayList<>();

    public Folder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<Image> getImages() {
        return images;
    }
}
