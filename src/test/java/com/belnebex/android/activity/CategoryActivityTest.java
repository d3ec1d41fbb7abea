/*
 * Checks under Robolectric CategoryActivity's buttons and what they start, its back-press
 * interstitial, and the cross-promotion list it fetches and caches. A MockWebServer rule stands in
 * for the API. Its address goes in through the belnebex.api.url system property before each test
 * and is cleared after. The cached list and version numbers live in the user shared preferences.
 * The fetch finishes outside the main looper's control, so those tests poll with waitFor or sleep
 * rather than only draining the looper.
 */
package com.belnebex.android.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.alnoza.templates.Activities.TemplateMainActivity;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.belnebex.android.R;
import com.belnebex.android.MediaStoreProvider;
import com.bramerel.sharekit.MyWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Rule
    public MockWebServer server = new MockWebServer();
    private SharedPreferences user;

    @Before
    public void setUp() {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        System.setProperty("belnebex.api.url", server.url("/").toString());
        // The preferences file holding the cross-promotion state; tests seed it before calling
        // start.
        user = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        System.clearProperty("belnebex.api.url");
    }

    /**
     * setup runs create through resume, and the idle runs work posted during start-up before the
     * test looks.
     */
    private static ActivityController<CategoryActivity> start() {
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void buttonsOpenTheFrameGridTheTemplatesAndMyWork() {
        // Installed before the activity starts, so its check for saved work sees the fake store.
        MediaStoreProvider media = MediaStoreProvider.install();
        ActivityController<CategoryActivity> controller = start();
        CategoryActivity home = controller.get();
        ShadowActivity shadow = shadowOf(home);

        // Camera starts the frame grid. The gallery tap right after falls inside the 1000 ms guard
        // the buttons share, so it starts nothing.
        home.findViewById(R.id.camera).performClick();
        home.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult frames = shadow.getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), frames.intent.getComponent().getClassName());
        assertEquals(187, frames.requestCode);
        assertNull("a second tap within 1000 ms is ignored", shadow.getNextStartedActivityForResult());
        // Moving the clock a full second past the first tap lets the gallery button through.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult templates = shadow.getNextStartedActivityForResult();
        assertEquals(TemplateMainActivity.class.getName(), templates.intent.getComponent().getClassName());
        assertEquals(187, templates.requestCode);

        View myWork = home.findViewById(R.id.mywork_lay);
        assertEquals(View.GONE, myWork.getVisibility());
        // Saving a picture under Pictures/BelneBex/ makes My Work appear only once the activity
        // passes through pause and resume again.
        media.save("Pictures/BelneBex/", 100);
        controller.pause().resume();
        assertEquals(View.VISIBLE, myWork.getVisibility());
        myWork.performClick();
        assertEquals(MyWork.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheHomeInterstitialAndReturnsToTheLauncher() {
        CategoryActivity home = start().get();
        home.onBackPressed();
        // The flag is up while the interstitial shows and clears once the looper runs what
        // follows. The activity finishes at once with RESULT_CANCELED.
        assertTrue(AppUtils.FULL_SCREEN_AD_SHOWNing);
        assertTrue(home.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home).getResultCode());
        shadowOf(getMainLooper()).idle();
        assertFalse(AppUtils.FULL_SCREEN_AD_SHOWNing);
    }

    @Test
    public void aSwitchedOffBackInterstitialStaysOffThroughTheRemoteConfigFetch() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // "0" switches the back-press interstitial off. Start-up, including the config fetch it
        // triggers, must not overwrite it, as the next assertion checks.
        settings.edit().putString("inter_home_backpress", "0").commit();
        CategoryActivity home = start().get();
        assertEquals("0", settings.getString("inter_home_backpress", "1"));
        home.onBackPressed();
        assertFalse(AppUtils.FULL_SCREEN_AD_SHOWNing);
        assertTrue(home.isFinishing());
    }

    @Test
    public void fetchesAndCachesTheCrossPromotionWhenNoVersionIsRecorded() throws Exception {
        // Wanted version 2 with no recorded server version starts a fetch of /crosspromo.json. The
        // body's version 2 matches, so both the item array and the version are stored.
        user.edit().putInt("fbOutDoingVersion", 2).commit();
        server.enqueue(new MockResponse().setBody("{\"version_photo_outg\":2,\"item_array\":[{\"app_name\":\"Frames\"}]}"));
        start();
        assertEquals("/crosspromo.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // waitFor polls up to 100 times at 50 ms, about five seconds.
        waitFor(() -> user.getInt("server_version_photo_outdg", 0) == 2);
        assertEquals("[{\"app_name\":\"Frames\"}]", user.getString("json_string", null));
    }

    @Test
    public void aNewerServerVersionIsCachedButNotRecorded() throws Exception {
        // Recorded version 1 differs from the wanted 2, so a fetch runs. The served 3 is not 2, so
        // the array is cached while the recorded version stays 1.
        user.edit().putInt("fbOutDoingVersion", 2).putInt("server_version_photo_outdg", 1).commit();
        server.enqueue(new MockResponse().setBody("{\"version_photo_outg\":3,\"item_array\":[]}"));
        start();
        waitFor(() -> "[]".equals(user.getString("json_string", null)));
        // Gives a late version write time to land before the check that none happened.
        Thread.sleep(300);
        assertEquals(1, user.getInt("server_version_photo_outdg", 0));
    }

    @Test
    public void aFailedFetchLeavesTheCacheAndAnUpToDateCacheIsNotFetched() throws Exception {
        user.edit().putString("json_string", "[old]").putInt("fbOutDoingVersion", 2)
                .putInt("server_version_photo_outdg", 1).commit();
        // A 500 reply must leave both the old cache and the recorded version as they were.
        server.enqueue(new MockResponse().setResponseCode(500));
        start();
        server.takeRequest(5, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals("[old]", user.getString("json_string", null));
        assertEquals(1, user.getInt("server_version_photo_outdg", 0));

        // With the recorded version at 2, matching fbOutDoingVersion, the second start sends
        // nothing and the request count stays at 1.
        user.edit().putInt("server_version_photo_outdg", 2).commit();
        start();
        Thread.sleep(300);
        assertEquals(1, server.getRequestCount());
    }

    /**
     * Polls every 50 ms up to 100 times, then asserts once more, so a timeout fails on the
     * condition's final value.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }
}
