/*
 * Robolectric tests for the template catalogue screen: the category strip and the template grid
 * must track each other, and tapping a template must start the editor with the template's URL and
 * preview key. A HomeFragment must still show and open its templates after the host is recreated.
 * Tests that need the network call TemplateServer.start, which also rewrites the stored catalogue
 * to point at the local server, and tearDown shuts it down. After each UI action the main looper
 * runs for simulated time, so scrolls and posted work finish before the assertions.
 */
package com.alnoza.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.Activities.HomeFragment;
import com.alnoza.templates.Activities.MaskingTemplate;
import com.alnoza.templates.Activities.TemplateMainActivity;
import com.alnoza.templates.Changes.MasterTemplate;
import com.alnoza.templates.Utils_Classes.Preference;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TemplateMainActivityTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // The bundled-catalogue test never starts a server, so the field can still be null here.
        if (server != null) server.shutdown();
    }

    /**
     * Builds a one-pointer event whose down time and event time are both now, with no meta state,
     * and feeds it through normal touch dispatch.
     */
    private static void motion(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static boolean selected(RecyclerView strip, int position) {
        // The row at that position must be laid out, because findViewHolderForAdapterPosition
        // returns null otherwise and this throws.
        return strip.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    @Test
    public void stripAndGridFollowEachOtherAndATemplateOpensTheEditor() throws Exception {
        server = TemplateServer.start();
        TemplateMainActivity activity = Robolectric.buildActivity(TemplateMainActivity.class).setup().get();
        RecyclerView strip = activity.findViewById(R.id.rv_categories);
        RecyclerView grid = activity.findViewById(R.id.rv_data);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // The catalogue gives 3 categories and 7 grid entries. Entry 3 takes two spans, and it is
        // also the entry the grid scrolls to when the second category is tapped.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(3));
        assertTrue(selected(strip, 0));

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Two simulated seconds let the smooth scroll started by the tap finish before the first
        // visible position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, layout.findFirstVisibleItemPosition());
        assertTrue(selected(strip, 1));
        assertFalse(selected(strip, 0));

        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A 40 px upward drag at x 100 checks that a user drag on the grid moves the strip
        // selection back to the first category, not only a tap on the strip.
        motion(grid, MotionEvent.ACTION_DOWN, 100, 300);
        motion(grid, MotionEvent.ACTION_MOVE, 100, 260);
        motion(grid, MotionEvent.ACTION_UP, 100, 260);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(selected(strip, 0));
        assertFalse(selected(strip, 1));

        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Grid entry 2 is expected to map to layouts/t2.json with preview key love_2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaskingTemplate.class.getName(), editor.getComponent().getClassName());
        // The server port is chosen at start, so the expected URL is built from the running
        // server.
        assertEquals(server.url("/layouts/t2.json").toString(), editor.getStringExtra("TEMPLATE_FILE_PATH"));
        assertEquals("love_2", editor.getStringExtra("checkPreview"));
    }

    @Test
    public void theBundledCatalogueIsReadOnceAndKept() {
        // No server is started here, so the stored values must be the ones in the bundled asset,
        // including its fixed local base URL.
        Robolectric.buildActivity(TemplateMainActivity.class).setup();
        Preference preference = new Preference(RuntimeEnvironment.getApplication());
        assertTrue(preference.getString("MasterTemplatePurchase3", "").contains("layouts/t4.json"));
        assertEquals("http://127.0.0.1:8765/", preference.getString("BASEURL", ""));
    }

    @Test
    public void homeFragmentShowsItsTemplatesAndOpensTheTappedOne() throws Exception {
        server = TemplateServer.start();
        String base = server.url("/").toString();
        Preference preference = new Preference(RuntimeEnvironment.getApplication());
        // BASEURL is pointed at the running server, and the fragment is expected to build template
        // URLs by appending the relative path to it.
        preference.putString("BASEURL", base);
        // This reads back the catalogue that TemplateServer.start stored, whose URLs already point
        // at the server.
        MasterTemplate master = new Gson().fromJson(preference.getString("MasterTemplatePurchase3", ""), MasterTemplate.class);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The fragment is given the first category's templates. After recreation that list has to
        // come back without this constructor call.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeFragment(master.getCategories().get(0).getTemplates())).commitNow();
        // The system recreates the screen (a rotation) and its fragment through the empty constructor.
        FragmentActivity host = controller.recreate().get();
        HomeFragment fragment = (HomeFragment) host.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView grid = fragment.recyclerView;
        // The first category holds two templates.
        assertEquals(2, grid.getAdapter().getItemCount());
        View second = grid.getChildAt(1);
        // The centre of the second child, in the grid's own coordinates, which is where the tap
        // lands.
        float x = second.getX() + second.getWidth() / 2f, y = second.getY() + second.getHeight() / 2f;
        motion(grid, MotionEvent.ACTION_DOWN, x, y);
        // The tap arrives as a down and up at the same point rather than through performClick, so
        // it reaches the grid's touch handling.
        motion(grid, MotionEvent.ACTION_UP, x, y);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(base + "layouts/t2.json", editor.getStringExtra("TEMPLATE_FILE_PATH"));
        assertEquals("love_2", editor.getStringExtra("checkPreview"));
    }
}
