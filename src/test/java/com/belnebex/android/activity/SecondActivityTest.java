/*
 * Robolectric tests for secondActivity, the collage editor, which is opened with a "framenumber"
 * template number exactly as MainActivity opens it. CELLS maps each template to its number of
 * photo cells. Helpers find cells through the runtime ids frame1..frameN, answer the picker with
 * JPEGs written to the cache directory, and spin the main looper with real sleeps so that
 * background decoding can post its results. The tests cover each template's layout and tiling,
 * photo picking and gestures, the double-tap menu, the toolbar panels found by tag, saving, and
 * back handling. Only one editor controller is alive at a time: start tears down the previous one,
 * and close clears it after each test.
 */
package com.belnebex.android.activity;

import static com.belnebex.android.util.Touches.pointers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belnebex.android.MediaStoreProvider;
import com.belnebex.android.R;
import com.belnebex.android.SelectImagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * Clearing the static controller keeps the next test's start from tearing down an activity
     * built in another test's environment.
     */
    @org.junit.After
    public void close() {
        open = null;
    }

    /**
     * The index is the template number (0 is unused; size 146 covers templates up to 145) and the
     * value is its cell count; templates without an entry, such as 28–30, 36, 46–54, 78–81 and
     * 98–129, stay 0.
     */
    private static final int[] CELLS = new int[146];
    static {
        // Each row is {first template, last template, cell count}; for example {8, 19, 4} sets
        // CELLS[8] through CELLS[19] to 4.
        int[][] counts = {{1, 1, 1}, {2, 3, 2}, {4, 7, 3}, {8, 19, 4}, {20, 20, 7}, {21, 21, 5}, {22, 24, 6}, {25, 25, 5},
                {26, 27, 6}, {31, 34, 6}, {35, 35, 9}, {37, 45, 1}, {55, 77, 1}, {82, 85, 5}, {86, 91, 3}, {92, 93, 5},
                {94, 97, 3}, {130, 133, 7}, {134, 140, 8}, {141, 145, 9}};
        for (int[] c : counts) for (int i = c[0]; i <= c[1]; i++) CELLS[i] = c[2];
    }

    /**
     * Kept so that the next start can pause, stop and destroy this editor before building another.
     */
    private static org.robolectric.android.controller.ActivityController<secondActivity> open;

    /** Starts the editor as activity.MainActivity does; the one started before is closed first. */
    private static secondActivity start(int template) {
        if (open != null) open.pause().stop().destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), secondActivity.class).putExtra("framenumber", template);
        open = Robolectric.buildActivity(secondActivity.class, intent).setup();
        return open.get();
    }

    private static FrameLayout cell(Activity a, int n) {
        // The id is resolved by name at runtime; when the layout has no frameN, findViewById
        // returns null, which assertCells relies on to prove a cell is absent.
        return a.findViewById(a.getResources().getIdentifier("frame" + n, "id", a.getPackageName()));
    }

    /**
     * Writes a solid 200x150 JPEG named after its colour, so the same colour overwrites the same
     * file, and returns it as a file: URI string.
     */
    private static String photo(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + color + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f).toString();
    }

    /**
     * Each round runs the main looper, then sleeps 20 ms of real time so other threads can post
     * their results; idle(1500) is 75 rounds.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps the view, answers the picker it opens with count photos and waits for the cells to fill. */
    private static Intent pick(secondActivity a, View tap, int count) throws Exception {
        tap.performClick();
        // The tap must start SelectImagesActivity for a result with request code 10; the test
        // answers it below.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectImagesActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(10, sent.requestCode);
        ArrayList<String> paths = new ArrayList<>();
        // The colours change with the index, so each photo gets its own file: i = 0 gives
        // rgb(0,90,200) and i = 1 gives rgb(40,90,180).
        for (int i = 0; i < count; i++) paths.add(photo(Color.rgb(40 * i, 90, 200 - 20 * i)));
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePathList", paths));
        // The long wait gives the photos time to decode and be placed in the cells before the
        // caller checks them.
        idle(1500);
        return sent.intent;
    }

    private static boolean holdsPhoto(ViewGroup g) {
        // A cell counts as filled only when one of its direct children is a SandboxView.
        for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i) instanceof secondActivity.SandboxView) return true;
        return false;
    }

    private static void assertCells(secondActivity a, int t) {
        // Templates 37–77 are single-photo mask templates and always count one cell, whatever
        // CELLS holds (46–54 hold 0 there); for example, t = 5 gives 3 cells, so frame1 to frame3
        // must exist and frame4 must not.
        int cells = t >= 37 && t <= 77 ? 1 : CELLS[t];
        for (int n = 1; n <= cells; n++) assertNotNull("template " + t + " cell " + n, cell(a, n));
        // The absence check is skipped for templates 82–97 and for nine-cell templates, where a
        // following frame id may exist in the layout.
        if ((t < 82 || t > 97) && cells < 9) assertNull("template " + t, cell(a, cells + 1));
        if (t >= 37 && t <= 77) assertNotNull("template " + t, a.findViewById(R.id.maskFrame1));
        if (t >= 82 && t <= 97) assertNotNull("template " + t, a.findViewById(R.id.maskFrame));
    }

    /** Opens the first template of each photo count, then every other one through its thumbnail. */
    @Test
    public void eachTemplateOpensWithItsCells() {
        int seen = 0;
        // These are the first templates of each cell count from 1 to 9 (CELLS gives 1, 2, 3, …,
        // 9); each one's thumbnail strip then opens the rest.
        for (int first : new int[] {1, 2, 4, 8, 21, 22, 20, 134, 35}) {
            secondActivity a = start(first);
            assertCells(a, first);
            ViewGroup thumbs = a.findViewById(R.id.llframes);
            for (int i = 0; i < thumbs.getChildCount(); i++) {
                View thumb = ((ViewGroup) thumbs.getChildAt(i)).getChildAt(0);
                // A thumbnail's id is its template number plus 20, so id 22 opens template 2.
                int t = thumb.getId() - 20;
                // A strip offers only templates with the same cell count as the open one.
                assertEquals(CELLS[first], CELLS[t]);
                thumb.performClick();
                assertCells(a, t);
                seen++;
            }
        }
        // The nine strips together hold 96 thumbnails.
        assertEquals(96, seen);
    }

    /**
     * Where each cell of the open template stands on the canvas; what breaks the tiling (a cell outside
     * the canvas or under 10 px, two cells overlapping, a spot farther than half a border from any cell)
     * goes into faults under the name given.
     */
    private static android.graphics.Rect[] tiling(secondActivity a, int t, String name, StringBuilder faults) {
        View canvas = a.findViewById(R.id.frame_layout);
        // gap is the slack around a cell for half a border plus rounding; for example, b = 10
        // gives gap = 8.
        int w = canvas.getWidth(), h = canvas.getHeight(), b = a.borderWidth, gap = b / 2 + 3;
        int[] origin = new int[2], at = new int[2];
        canvas.getLocationInWindow(origin);
        android.graphics.Rect[] r = new android.graphics.Rect[CELLS[t]];
        for (int n = 0; n < r.length; n++) {
            View c = cell(a, n + 1);
            c.getLocationInWindow(at);
            // Cell rectangles are made relative to the canvas by subtracting the two window
            // positions.
            r[n] = new android.graphics.Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + c.getWidth(), at[1] - origin[1] + c.getHeight());
            if (r[n].left < 0 || r[n].top < 0 || r[n].right > w || r[n].bottom > h || r[n].width() < 10 || r[n].height() < 10)
                faults.append(name).append(": frame").append(n + 1).append(' ').append(r[n].toShortString()).append(" in ").append(w).append('x').append(h).append('\n');
            for (int m = 0; m < n; m++)
                if (android.graphics.Rect.intersects(r[m], r[n])) faults.append(name).append(": frame").append(m + 1).append(" overlaps frame").append(n + 1).append('\n');
        }
        // Points are sampled every 4 px. A point within about b + 2 of the canvas edge belongs to
        // the outer border; any other point must lie inside a cell or within gap of one.
        for (int y = 0; y < h; y += 4) {
            for (int x = 0; x < w; x += 4) {
                boolean near = x <= b + 2 || y <= b + 2 || x >= w - b - 3 || y >= h - b - 3;
                for (android.graphics.Rect c : r) near |= x > c.left - gap && x < c.right + gap && y > c.top - gap && y < c.bottom + gap;
                if (!near) {
                    faults.append(name).append(": no cell at ").append(x).append(',').append(y).append('\n');
                    // The scan stops at the first uncovered point so that one broken template adds
                    // a single line; the rectangles are returned whether or not faults were
                    // recorded.
                    return r;
                }
            }
        }
        return r;
    }

    /** Drags a border handle by (dx, dy) in one move. */
    private static void drag(View handle, int dx, int dy) {
        // The coordinates are relative to the handle, starting at (5,5), and the whole drag is a
        // single move event.
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(pointers(t, t, MotionEvent.ACTION_DOWN, 5, 5));
        handle.dispatchTouchEvent(pointers(t, t + 20, MotionEvent.ACTION_MOVE, 5 + dx, 5 + dy));
        handle.dispatchTouchEvent(pointers(t, t + 40, MotionEvent.ACTION_UP, 5 + dx, 5 + dy));
    }

    /**
     * Each grid template, opened as from the frame grid on a phone, tiles its canvas with its cells, and
     * still does after any of its handles is dragged 60 px either way, which resizes a cell.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi")
    public void gridCellsTileTheCanvas() {
        StringBuilder faults = new StringBuilder();
        for (int t = 1; t <= 145; t++) {
            // Skips templates 28–30 and 36–129, leaving 1–27, 31–35 and 130–145.
            if (t > 27 && t < 31 || t > 35 && t < 130) continue;
            secondActivity opened = start(t);
            ViewGroup canvas = opened.findViewById(R.id.frame_layout);
            tiling(opened, t, "" + t, faults);
            for (int i = 0; i < canvas.getChildCount(); i++) {
                int id = canvas.getChildAt(i).getId();
                // Only canvas children with ids 1 to 99 are treated as handles.
                if (id <= 0 || id >= 100) continue;
                for (int d : new int[] {60, -60}) {
                    String name = t + " handle " + id + (d > 0 ? "+" : "-");
                    // Each handle and direction gets a fresh editor so drags never build on one
                    // another; `before` writes to a scratch builder because the untouched tiling
                    // was already checked above.
                    secondActivity a = start(t);
                    android.graphics.Rect[] before = tiling(a, t, name, new StringBuilder());
                    View handle = ((ViewGroup) a.findViewById(R.id.frame_layout)).getChildAt(i);
                    // Handles with ids under 10 are dragged horizontally and all others
                    // vertically.
                    drag(handle, id < 10 ? d : 0, id < 10 ? 0 : d);
                    // The idle lets the layout posted by the drag run before the cells are
                    // measured again.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    android.graphics.Rect[] after = tiling(a, t, name, faults);
                    boolean resized = false;
                    for (int n = 0; n < after.length; n++)
                        resized |= after[n].width() != before[n].width() || after[n].height() != before[n].height();
                    if (!resized) faults.append(name).append(": no cell resized\n");
                }
            }
        }
        // Faults are collected across all templates, so a single failure lists every broken
        // template and handle.
        assertEquals("", faults.toString());
    }

    @Test
    public void tappingAnEmptyCellPicksPhotosForEveryCell() throws Exception {
        // a grid, template 28 (three cells), a photo under a mask, photos around a shape
        int[][] cases = {{4, 3}, {28, 3}, {37, 1}, {82, 5}};
        for (int[] c : cases) {
            secondActivity a = start(c[0]);
            // Template 37's only photo slot is its mask frame, so the tap goes there instead of to
            // a cell.
            View tap = c[0] == 37 ? a.findViewById(R.id.maskFrame1) : cell(a, 1);
            Intent sent = pick(a, tap, c[1]);
            // The picker is told how many photos the template needs and which template asked.
            assertEquals(c[1], sent.getIntExtra("NoOfSelectdImage", 0));
            assertEquals(c[0], sent.getIntExtra("framenumber", 0));
            if (c[0] == 37) {
                assertTrue(holdsPhoto(a.findViewById(R.id.maskFrame1)));
                continue;
            }
            for (int n = 1; n <= c[1]; n++) {
                // In template 82 the third photo goes to the mask frame, not to cell 3.
                ViewGroup slot = c[0] == 82 && n == 3 ? a.findViewById(R.id.maskFrame) : cell(a, n);
                assertTrue("template " + c[0] + " slot " + n, holdsPhoto(slot));
            }
        }
        // fewer photos than cells: the empty cell asks again, handing on the photos already placed
        secondActivity a = start(2);
        pick(a, cell(a, 1), 1);
        assertFalse(holdsPhoto(cell(a, 2)));
        // The second request passes along the single path already placed, so the picker knows what
        // is taken.
        assertEquals(1, pick(a, cell(a, 2), 1).getStringArrayListExtra("imagePathList").size());
    }

    private static Object state(View sandbox, String name) throws Exception {
        // The value is read by reflection from a private SandboxView field; renaming that field
        // breaks these tests.
        java.lang.reflect.Field f = secondActivity.SandboxView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(sandbox);
    }

    @Test
    public void aPhotoMovesPinchesAndRotates() throws Exception {
        secondActivity a = start(2);
        pick(a, cell(a, 1), 2);
        View photo = cell(a, 1).getChildAt(0);
        float x0 = ((com.belnebex.android.util.Vector2D) state(photo, "position")).getX();
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(pointers(t, t, MotionEvent.ACTION_DOWN, 50, 50));
        // A one-finger drag from (50,50) to (80,90) must move the photo's x by exactly 30.
        photo.dispatchTouchEvent(pointers(t, t + 20, MotionEvent.ACTION_MOVE, 80, 90));
        assertEquals(x0 + 30, ((com.belnebex.android.util.Vector2D) state(photo, "position")).getX(), 0.01);
        // The second finger goes down at (120,90) with pointer index 1 in the action bits; the two
        // fingers start 40 px apart horizontally.
        photo.dispatchTouchEvent(pointers(t, t + 40, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 90, 120, 90));
        // The second finger moves to (80,170), so the finger-to-finger vector goes from (40,0) to
        // (0,80): its length doubles (scale 2) and it turns a quarter turn (π/2, sign unchecked).
        photo.dispatchTouchEvent(pointers(t, t + 60, MotionEvent.ACTION_MOVE, 80, 90, 80, 170));
        photo.dispatchTouchEvent(pointers(t, t + 80, MotionEvent.ACTION_UP, 80, 90));
        assertEquals(2f, (Float) state(photo, "scale"), 0.01);
        assertEquals(Math.PI / 2, Math.abs((Float) state(photo, "angle")), 0.01);
    }

    private static android.widget.PopupWindow doubleTap(View photo) {
        long t = SystemClock.uptimeMillis();
        // Two 40 ms taps at (30,30), 100 ms apart, make the double tap; the popup it shows is
        // taken from the application shadow.
        photo.dispatchTouchEvent(pointers(t, t, MotionEvent.ACTION_DOWN, 30, 30));
        photo.dispatchTouchEvent(pointers(t, t + 40, MotionEvent.ACTION_UP, 30, 30));
        photo.dispatchTouchEvent(pointers(t + 100, t + 100, MotionEvent.ACTION_DOWN, 30, 30));
        photo.dispatchTouchEvent(pointers(t + 100, t + 140, MotionEvent.ACTION_UP, 30, 30));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void doubleTapEditsOrChangesThePhoto() throws Exception {
        MediaStoreProvider.install();
        secondActivity a = start(3);
        pick(a, cell(a, 1), 2);
        // The menu is opened on cell 2's photo, whose first entry must be "Edit".
        ViewGroup menu = (ViewGroup) doubleTap(cell(a, 2).getChildAt(0)).getContentView();
        assertEquals("Edit", ((android.widget.TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(com.dalnera.imageremaker.ImageRemake.class.getName(), edit.intent.getComponent().getClassName());
        // The editor must be started for a result with request code 5, three tool titles and a
        // data URI.
        assertEquals(5, edit.requestCode);
        assertEquals(3, edit.intent.getStringArrayExtra("tool_title").length);
        assertNotNull(edit.intent.getData());
        View old = cell(a, 2).getChildAt(0);
        shadowOf(a).receiveResult(edit.intent, 9, new Intent().setData(Uri.parse(photo(Color.RED))));
        idle(200);
        View edited = cell(a, 2).getChildAt(0);
        // The edited photo must arrive as a new SandboxView that replaces the old one.
        assertTrue(edited instanceof secondActivity.SandboxView && edited != old);
        String paths = android.preference.PreferenceManager.getDefaultSharedPreferences(a).getString("imagePathList", "");
        assertTrue(paths, paths.matches(".*file:[^,]*,\\s*\"?content://media/.*"));

        ViewGroup menu2 = (ViewGroup) doubleTap(cell(a, 1).getChildAt(0)).getContentView();
        // The second menu entry starts SelectImagesActivity as a plain activity, passing the
        // clicked cell number and both current paths.
        menu2.getChildAt(1).performClick();
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectImagesActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(1, change.getIntExtra("ClickedFrameNo", 0));
        assertEquals(2, change.getStringArrayListExtra("imagePathList").size());
    }

    private static View tagged(Activity a, String tag) {
        // The whole decor view is searched, so toolbar items outside frame_layout are found too.
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void gridHandlesBorderColourPatternRatioAndTemplateApply() throws Exception {
        secondActivity a = start(2);
        pick(a, cell(a, 1), 2);
        RelativeLayout canvas = a.findViewById(R.id.frame_layout);
        // dragging the handle between the two cells widens the first and narrows the second
        View handle = canvas.findViewById(1);
        // Handle id 1 sits between the two cells of template 2.
        int w1 = cell(a, 1).getWidth(), w2 = cell(a, 2).getWidth(), left = handle.getLeft();
        drag(handle, 40, 0);
        idle(100);
        // A 2 px tolerance absorbs rounding when the drag is converted to layout sizes.
        assertEquals(w1 + 40, cell(a, 1).getWidth(), 2);
        assertEquals(w2 - 40, cell(a, 2).getWidth(), 2);
        assertTrue(handle.getLeft() > left);
        // border slider
        tagged(a, "502").performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.seekbarlayout).getVisibility());
        ((android.widget.SeekBar) a.findViewById(R.id.seekbar_border)).setProgress(10);
        assertEquals(12, ((RelativeLayout.LayoutParams) cell(a, 2).getLayoutParams()).rightMargin);
        // theme colour
        tagged(a, "500").performClick();
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the colour dialog without choosing anything must leave the canvas green.
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(Color.GREEN, ((android.graphics.drawable.ColorDrawable) canvas.getBackground()).getColor());
        // pattern background
        tagged(a, "501").performClick();
        ViewGroup patterns = a.findViewById(R.id.bg_gallery);
        ((ViewGroup) patterns.getChildAt(4)).getChildAt(0).performClick();
        assertEquals(R.drawable.pattern5, shadowOf(canvas.getBackground()).getCreatedFromResId());
        // aspect ratio 3:2
        tagged(a, "503").performClick();
        ViewGroup ratios = a.findViewById(R.id.frame_ratio_gallery);
        ((ViewGroup) ratios.getChildAt(1)).getChildAt(0).performClick();
        // The second ratio entry is 3:2, so the height must be two thirds of the width; for
        // example, a width of 900 gives 600.
        assertEquals(canvas.getLayoutParams().width * 2 / 3, canvas.getLayoutParams().height);
        // another two-photo template keeps the photos
        tagged(a, "504").performClick();
        ViewGroup thumbs = a.findViewById(R.id.llframes);
        assertEquals(View.VISIBLE, thumbs.getVisibility());
        assertEquals(2, thumbs.getChildCount());
        View photo = cell(a, 1).getChildAt(0);
        // Id 23 is template 3's thumbnail; after the switch cell 2 must sit below cell 1, and cell
        // 1 must keep the very same bitmap object.
        thumbs.findViewById(20 + 3).performClick();
        idle(100);
        assertTrue(cell(a, 2).getTop() > cell(a, 1).getTop());
        assertTrue(holdsPhoto(cell(a, 1)) && holdsPhoto(cell(a, 2)));
        assertTrue(((secondActivity.SandboxView) photo).getBitmap() == ((secondActivity.SandboxView) cell(a, 1).getChildAt(0)).getBitmap());
    }

    @Test
    public void nextSavesTheCollageAndOpensShareOnceAllCellsAreFilled() throws Exception {
        MediaStoreProvider.install();
        secondActivity a = start(3);
        tagged(a, "505").performClick();
        // With cells still empty, Next must only show a toast and start nothing.
        assertEquals("Please fill all the images.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Template 3 has two cells, so two photos fill it.
        pick(a, cell(a, 1), 2);
        tagged(a, "505").performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = android.graphics.BitmapFactory.decodeStream(a.getContentResolver().openInputStream(share.getData()));
        // The saved collage is read back through the content resolver and must be exactly as wide
        // as the canvas view.
        assertEquals(((View) a.findViewById(R.id.frame_layout)).getWidth(), saved.getWidth());
    }

    private static void back(Activity a) {
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backClosesAnOpenPanelFirstThenLeaves() {
        secondActivity a = start(5);
        tagged(a, "504").performClick();
        // The first back press must only hide the open template strip, leaving the activity
        // running.
        back(a);
        assertEquals(View.GONE, a.findViewById(R.id.llframes).getVisibility());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPickerLeftWithoutAnswerClosesTheLoadingDialog() {
        secondActivity a = start(2);
        cell(a, 1).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled picker with no data must not leave a loading dialog showing; getLatestDialog
        // may be null if no dialog was ever shown.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(shown != null && shown.isShowing());
    }
}
