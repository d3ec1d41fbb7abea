/*
 * Checks under Robolectric that SelectImagesActivity lists photo folders from a fake media store,
 * opens one into a grid and gathers tapped photos into a strip until the count the intent asks for
 * is reached. setUp fills the store with photos of known dates, plus one undecodable file and one
 * missing file. start launches the activity with the extras it reads and drains the main looper;
 * openFolder and tap go through the list and grid the same way, so every assertion sees settled
 * UI. Results come back as the echoed frame number and an ordered list of content URI strings.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.android.fragment.GalaryFolderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectImagesActivityTest {

    /**
     * Content URIs the fake store returned for the three decodable photos; result lists are
     * compared against their strings.
     */
    private Uri older, newer, shot;
    private MediaStoreProvider media;

    @Before
    public void setUp() throws Exception {
        // Runs any AsyncTask's background work inline on the calling thread, so only its posted
        // results wait for a looper drain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The last argument to add is the photo's date, which orders folders and photos newest
        // first. Camera holds the 100 and 200 photos, so it leads at 200, ahead of Screenshots at
        // 150 and Downloads at 50.
        media = MediaStoreProvider.install();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        older = media.add(jpeg(new File(dir, "a.jpg"), 60, 40), "Camera", 100);
        shot = media.add(jpeg(new File(dir, "s.jpg"), 40, 60), "Screenshots", 150);
        newer = media.add(jpeg(new File(dir, "b.jpg"), 50, 50), "Camera", 200);
        // Real bytes that are not an image, so the row lists and opens like any other but fails
        // the check when tapped.
        File bad = new File(dir, "bad.jpg");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not an image".getBytes());
        }
        media.add(bad, "Downloads", 50);
        // The file is never written, so this row dated 300 must be left out rather than head the
        // list.
        media.add(new File(dir, "deleted.jpg"), "Gone", 300);
    }

    /**
     * Compresses a blank bitmap of the given size to a real JPEG at quality 90 and returns the
     * same File, so it can go straight into add.
     */
    static File jpeg(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * clickedFrame and paths preset the slot to fill and the current selection. framenumber 7 only
     * comes back in the result. NoOfSelectdImage 2 is the target the counter counts toward, as in
     * 1/2.
     */
    private static SelectImagesActivity start(int clickedFrame, String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImagesActivity.class)
                .putExtra("ClickedFrameNo", clickedFrame).putExtra("framenumber", 7).putExtra("NoOfSelectdImage", 2)
                .putStringArrayListExtra("imagePathList", new ArrayList<>(Arrays.asList(paths)));
        SelectImagesActivity activity = Robolectric.buildActivity(SelectImagesActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The row click passes a null view, so the listener must work from the position alone. The
     * drain lets the grid fragment attach before the grid is looked up.
     */
    private static GridView openFolder(SelectImagesActivity activity, int position) {
        ((ListView) activity.findViewById(R.id.listViewImageFolders)).performItemClick(null, position, position);
        idle();
        return activity.findViewById(R.id.gallery_grid);
    }

    private static void tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFoldersNewestFirstAndOpensOne() throws Exception {
        // Dated 120 and with no folder, it falls between Screenshots at 150 and Downloads at 50.
        // That makes it row 2 and leaves Downloads at row 3.
        media.add(jpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), "n.jpg"), 30, 30), null, 120);
        SelectImagesActivity activity = start(0);
        ListView list = activity.findViewById(R.id.listViewImageFolders);
        assertEquals("Album", text(activity, R.id.titleActionBar));
        // Rows whose file is gone are left out; Camera's two photos are one folder.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Camera(2)", ((TextView) row.findViewById(R.id.textViewFolderName)).getText().toString());
        GalaryFolderListFragment.MyGalaryAdapter adapter = (GalaryFolderListFragment.MyGalaryAdapter) list.getAdapter();
        // Camera's first image is its 200 photo, not its 100 one, so images inside a folder are
        // newest first too.
        assertEquals(ContentUris.parseId(newer), adapter.folders.get(0).getImages().get(0).getId());

        // A photo with no folder name does not shift the rows after it.
        openFolder(activity, 3);
        assertEquals("Downloads", text(activity, R.id.titleActionBar));
        // Returns to the folder list so the next row click comes from the list again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        GridView grid = openFolder(activity, 0);
        assertEquals("Camera", text(activity, R.id.titleActionBar));
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void picksPhotosIntoTheStripAndReturnsThem() {
        SelectImagesActivity activity = start(0);
        GridView grid = openFolder(activity, 0);
        LinearLayout strip = activity.findViewById(R.id.selected_photos_container);
        tap(grid, 0);
        // The counter reads selected/target until the target is met, then reads DONE.
        assertEquals("1/2", text(activity, R.id.tvImageCount));
        assertEquals(1, strip.getChildCount());

        // With too few photos, doneLayout only warns; the activity keeps running.
        activity.findViewById(R.id.doneLayout).performClick();
        assertEquals("Please select 2 images", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        strip.getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals("0/2", text(activity, R.id.tvImageCount));
        assertEquals(0, strip.getChildCount());

        // Two taps before either check ends each add their own photo.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        // One drain ends both checks. The result below holds both photos in tap order, which here
        // is newest first.
        idle();
        assertEquals("DONE", text(activity, R.id.tvImageCount));
        // buttonTick finishes with RESULT_OK and returns framenumber unchanged along with the
        // picked URIs.
        activity.findViewById(R.id.buttonTick).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(7, result.getIntExtra("framenumber", -1));
        assertEquals(Arrays.asList(newer.toString(), older.toString()), result.getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void clickedFrameReplacesThatSlot() {
        // Frame 2 with two paths preset: the new pick replaces the second entry. Older stays
        // first, and newer takes the place of shot.
        SelectImagesActivity activity = start(2, older.toString(), shot.toString());
        tap(openFolder(activity, 0), 0);
        assertEquals("DONE", text(activity, R.id.tvImageCount));
        // With the count met, doneLayout returns the list instead of warning.
        activity.findViewById(R.id.doneLayout).performClick();
        assertEquals(Arrays.asList(older.toString(), newer.toString()),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void backFromFolderListCancelsWithTheSelection() {
        SelectImagesActivity activity = start(0, shot.toString());
        // A preset path already counts toward the target.
        assertEquals("1/2", text(activity, R.id.tvImageCount));
        // Back from the folder list cancels, yet still returns framenumber and the selection as it
        // stood.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(7, result.getIntExtra("framenumber", -1));
        assertEquals(Arrays.asList(shot.toString()), result.getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void refusesAPhotoThatCannotBeDecoded() {
        SelectImagesActivity activity = start(0);
        // With the default data, row 2 is Downloads, whose only photo is the undecodable file.
        tap(openFolder(activity, 2), 0);
        assertEquals("Image format not supported. Please select another image.", ShadowToast.getTextOfLatestToast());
        assertEquals("0/2", text(activity, R.id.tvImageCount));

        // Leaving the folder before the check ends still tells the user.
        ShadowToast.reset();
        ((GridView) activity.findViewById(R.id.gallery_grid)).performItemClick(null, 0, 0);
        // The grid is popped before the drain, so the check ends after its fragment is gone and
        // the toast must still appear.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        assertEquals("Image format not supported. Please select another image.", ShadowToast.getTextOfLatestToast());
    }
}
