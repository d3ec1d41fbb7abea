/*
 * Checks that MyWork lists only the pictures saved under the Pictures/BelneBex/ relative path,
 * newest first, and that tapping one opens it in Photoshare. Each test installs a
 * MediaStoreProvider, whose save adds a row and returns its Uri; the test treats a larger second
 * argument as newer. The second test also writes a small JPEG into each row so that Photoshare's
 * decoded width identifies the row it opened.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.belnebex.android.MediaStoreProvider;
import com.belnebex.android.activity.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    @Test
    public void showsTheSavedPicturesNewestFirst() {
        MediaStoreProvider media = MediaStoreProvider.install();
        // Only the two rows under Pictures/BelneBex/ should be listed; the row under
        // Pictures/Other/ is left out.
        Uri older = media.save("Pictures/BelneBex/", 100);
        media.save("Pictures/Other/", 300);
        Uri newer = media.save("Pictures/BelneBex/", 200);

        // Adapter items are the rows' Uris, with 200 before 100.
        MyWork myWork = Robolectric.buildActivity(MyWork.class).setup().get();
        ListAdapter pictures = ((GridView) myWork.findViewById(R.id.mywork_grid)).getAdapter();
        assertEquals(2, pictures.getCount());
        assertEquals(newer, pictures.getItem(0));
        assertEquals(older, pictures.getItem(1));
    }

    @Test
    public void aTappedPictureOpensInTheShareScreen() throws Exception {
        MediaStoreProvider media = MediaStoreProvider.install();
        Uri[] saved = new Uri[3];
        for (int i = 0; i < 3; i++) {
            // Values 0, 100 and 200 make saved[2] the newest, so the grid shows saved[2],
            // saved[1], saved[0] and position 1 is saved[1].
            saved[i] = media.save("Pictures/BelneBex/", 100 * i);
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(saved[i])) {
                // Width 10 + i marks each picture, so saved[1] is 11 pixels wide.
                Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        CategoryActivity home = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The home screen's mywork_lay opens MyWork, and the intent it starts is used to build
        // MyWork.
        home.findViewById(com.belnebex.android.R.id.mywork_lay).performClick();
        MyWork myWork = Robolectric.buildActivity(MyWork.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GridView grid = myWork.findViewById(R.id.mywork_grid);
        // The click uses position 1, with the adapter's own view for that position.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        Intent opened = shadowOf(myWork).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), opened.getComponent().getClassName());
        assertEquals(saved[1], opened.getData());
        Photoshare share = Robolectric.buildActivity(Photoshare.class, opened).setup().get();
        ImageView image = share.findViewById(R.id.share_image);
        // A width of 11 shows that Photoshare decoded the bytes of saved[1] and not another row.
        assertEquals(11, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
