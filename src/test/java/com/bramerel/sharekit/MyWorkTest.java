package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.belnebex.android.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    @Test
    public void showsTheSavedPicturesNewestFirst() {
        MediaStoreProvider media = MediaStoreProvider.install();
        Uri older = media.save("Pictures/BelneBex/", 100);
        media.save("Pictures/Other/", 300);
        Uri newer = media.save("Pictures/BelneBex/", 200);

        MyWork myWork = Robolectric.buildActivity(MyWork.class).setup().get();
        ListAdapter pictures = ((GridView) myWork.findViewById(R.id.mywork_grid)).getAdapter();
        assertEquals(2, pictures.getCount());
        assertEquals(newer, pictures.getItem(0));
        assertEquals(older, pictures.getItem(1));
    }

    @Test
    public void belowAndroid10TheJpegsOfTheFolderCountNewestFirst() throws Exception {
        assertTrue(MyWork.getImagePathsBelow10().isEmpty());
        File folder = new File(Environment.getExternalStorageDirectory(), "BelneBex");
        folder.mkdirs();
        File older = saved(folder, "a.jpg", 1000);
        File newer = saved(folder, "b.jpg", 2000);
        saved(folder, "notes.txt", 3000);
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), MyWork.getImagePathsBelow10());
    }

    private static File saved(File folder, String name, long modified) throws Exception {
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }
}
