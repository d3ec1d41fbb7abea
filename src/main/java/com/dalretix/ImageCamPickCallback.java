/*
 * Callbacks for picking images: a content Uri for a single pick, and for a multiple pick a list of
 * path strings plus getimage(position).
 */
package com.dalretix;

import android.net.Uri;

import java.util.ArrayList;

public interface ImageCamPickCallback {

    interface SingleImagePick {
        void imageChosen(Uri uri);
    }

    interface MultipleImagePick {
        void multipleImageChosen(ArrayList<String> imagePaths);

        void getimage(int position);
    }
}
