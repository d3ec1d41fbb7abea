/*
 * Checks under Robolectric how MainActivityEditor takes a user from first run through terms,
 * splash ad, language chooser and start button. It also covers the menu links, the exit dialog and
 * its native ad, the promotion dialog, the daily reminder alarm, the version fetch and the install
 * broadcast. Progress between launches lives in the default shared preferences, where
 * termsncondonce and LANG_SHOWN mark the finished first-run steps, and laterLaunch seeds them to
 * skip those steps. launch builds the activity and drains the looper. idle moves simulated time
 * forward for delayed steps. The network tests pair a MockWebServer with real sleeps.
 */
package com.belnebex.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.android.LanguageAdapter;
import com.belnebex.android.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityEditorTest {
    /**
     * Robolectric gives each test a fresh application and preferences, so these fields carry no
     * state from one test to the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void setUp() {
        // selectedPosition is static and outlives the activity, so it is reset to no choice;
        // otherwise a row picked in one test would still count as selected in the next.
        LanguageAdapter.selectedPosition = -1;
    }

    @Test
    public void firstLaunchAcceptsTermsRunsTheAppOpenAdThenTheLanguageChooserThenStart() {
        // Fresh install: termsncondonce is unset, so the terms dialog shows on launch.
        MainActivityEditor activity = launch(new Intent());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        activity.onBackPressed();
        assertTrue("Back waits for the splash phase", terms.isShowing());
        assertEquals(terms, ShadowDialog.getLatestDialog());

        terms.findViewById(R.id.startbutton).performClick();
        // Two simulated seconds cover the app-open ad step before the chooser appears.
        idle(2);
        assertFalse(terms.isShowing());
        assertFalse(prefs.getBoolean("termsncondonce", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.langLay).getVisibility());

        activity.findViewById(R.id.donelang).performClick();
        // The toast has a custom layout, so its text is read from textViewToast in its view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.textViewToast);
        assertEquals("Please select language", toast.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.langLay).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycler_language);
        // Thirteen languages. Row 3 is French, and picking it both stores fr and switches the
        // app's locale at once.
        assertEquals(13, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.radio_button).performClick();
        assertEquals("fr", prefs.getString("languageToLoad", null));
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        activity.findViewById(R.id.donelang).performClick();
        // With a language chosen, done hides the chooser as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.langLay).getVisibility());

        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(CategoryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void eachSplashAdModeEndsInTheLanguageChooser() {
        // Prefs are cleared for each mode, so every pass starts with LANG_SHOWN unset and shows
        // the chooser, which writes LANG_SHOWN false.
        for (String mode : new String[]{"0", "1", "2"}) {
            prefs.edit().clear().putBoolean("termsncondonce", false).putString("inter_splash", mode).commit();
            MainActivityEditor activity = launch(new Intent());
            idle(2);
            // The mode is the assertion message, so a failure names its mode.
            assertEquals(mode, View.VISIBLE, activity.findViewById(R.id.langLay).getVisibility());
            assertFalse(mode, prefs.getBoolean("LANG_SHOWN", true));
        }
    }

    @Test
    public void laterLaunchGoesFromTheSplashAdStraightToStart() {
        laterLaunch();
        MainActivityEditor activity = launch(new Intent());
        idle(2);
        assertEquals(View.GONE, activity.findViewById(R.id.langLay).getVisibility());
        // With both first-run flags false, only the start screen remains: no chooser, no loading
        // overlay, no dialog.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_loading_layout).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.onBackPressed();
        LinearLayout adSlot = ShadowDialog.getLatestDialog().findViewById(R.id.layoutContainer_dialog);
        assertEquals("native_exit_dialog defaults to no ad", 0, adSlot.getChildCount());

        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(CategoryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theNotificationPermissionIsAskedForAndTheGrantKept() {
        laterLaunch();
        MainActivityEditor activity = launch(new Intent());
        // The request comes on launch. The test answers it itself, and a grant is kept as
        // notification_req.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs.getBoolean("notification_req", false));
    }

    @Test
    public void menuOpensEachLinkInABrowserOrSaysThereIsNone() {
        laterLaunch();
        MainActivityEditor activity = launch(new Intent());
        idle(2);

        ListPopupWindow menu = openMenu(activity);
        assertEquals("Privacy Policy", title(menu, 0));
        // No activity resolves the link yet, so the item only toasts and starts nothing.
        menu.performItemClick(0);
        assertEquals("No browser available to open the link", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        Uri terms = Uri.parse("https://apps-publisher.example/p/terms-of-use.html");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // The resolver is registered for exactly this VIEW intent, so the URI must equal the one
        // the menu item builds.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, terms), browser);
        menu = openMenu(activity);
        assertEquals("Terms & Conditions", title(menu, 1));
        menu.performItemClick(1);
        Intent opened = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(terms, opened.getData());
    }

    @Test
    public void backOpensTheExitDialogWithItsNativeAdAndItsButtonsEndTheProcess() throws Exception {
        laterLaunch();
        // "1" puts a native ad in the exit dialog; with laterLaunch, back goes straight to that
        // dialog.
        prefs.edit().putString("native_exit_dialog", "1").commit();
        MainActivityEditor activity = launch(new Intent());
        idle(2);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        LinearLayout adSlot = exit.findViewById(R.id.layoutContainer_dialog);
        assertEquals(1, adSlot.getChildCount());
        // The loaded ad is read from private fields by reflection, so renaming admobAdsObject or
        // nativeAdObject_dialog breaks this line.
        NativeAd exitAd = (NativeAd) field(field(activity, "admobAdsObject"), "nativeAdObject_dialog");
        // The value is in micros: 4000 / 1,000,000 = 0.004 added to TroasCache.
        exitAd.getOnPaidEventListener().onPaidEvent(new AdValue(1, "USD", 4000));
        assertEquals(0.004f, prefs.getFloat("TroasCache", 0), 1e-6);

        // No leaves the activity finishing before its exit call. Yes starts the publisher's store
        // search before its own.
        assertEndsTheProcess(exit.findViewById(R.id.btnNo));
        assertTrue(activity.isFinishing());
        assertEndsTheProcess(exit.findViewById(R.id.btnYes));
        assertEquals("http://market.android.com/search?q=pub:Sample+Publisher", nextStarted(activity).getDataString());
    }

    @Test
    public void promotionExtrasShowTheServedBannerThatOpensTheStorePage() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The banner bytes are read from stubs/server/banner.png relative to the working
            // directory. The queued 404 serves the later missing banner.
            Buffer banner = new Buffer().write(Files.readAllBytes(Paths.get("stubs/server/banner.png")));
            server.enqueue(new MockResponse().setBody(banner).setHeader("Content-Type", "image/png"));
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start();
            laterLaunch();
            prefs.edit().putString("inter_splash", "0").commit();
            Intent intent = new Intent().putExtra("app_package_name", "org.example.promoted")
                    .putExtra("app_banner_url", server.url("/banner.png").toString());
            MainActivityEditor activity = launch(intent);
            Dialog promo = ShadowDialog.getLatestDialog();
            // The banner arrives off the main thread, so the test alternates real sleeps with
            // looper time until the close button shows.
            waitUntilVisible(promo.findViewById(R.id.ad_close));
            assertEquals("/banner.png", server.takeRequest().getPath());
            // The promoted package is kept in fcm_cross_promo_pref, where the install broadcast is
            // later matched against it.
            assertEquals("org.example.promoted", app.getSharedPreferences("fcm_cross_promo_pref", Context.MODE_PRIVATE)
                    .getString("appPackageNameFromFCM", null));

            // A tap on the banner opens the store page for the promoted package and closes the
            // dialog.
            promo.findViewById(R.id.image).performClick();
            assertEquals("market://details?id=org.example.promoted", nextStarted(activity).getDataString());
            assertFalse(promo.isShowing());

            // A banner that can't be had still lets the dialog close.
            activity.onNewIntent(intent.putExtra("app_banner_url", server.url("/gone.png").toString()));
            Dialog again = ShadowDialog.getLatestDialog();
            waitUntilVisible(again.findViewById(R.id.ad_close));
            again.findViewById(R.id.ad_close).performClick();
            assertFalse(again.isShowing());
        }
    }

    @Test
    public void theDailyEightOClockAlarmPostsTheReminder() throws Exception {
        // Any launch schedules the reminder; no flags are needed.
        launch(new Intent());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger falls at 08:00 local time and repeats every AlarmManager.INTERVAL_DAY.
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // Sending the alarm's PendingIntent and running the looper for a second lets the
        // notification be posted.
        alarm.operation.send();
        idle(1);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("reminder_notification", posted.get(0).getChannelId());
    }

    @Test
    public void theVersionFetchStoresTheServersOutdoingVersion() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Of the two numbers, only outdoingpht_version 7 is kept, stored as fbOutDoingVersion
            // in the user preferences.
            server.enqueue(new MockResponse().setBody("{\"photo_version\": 3, \"outdoingpht_version\": 7}"));
            server.start();
            // Points the API base at the mock server. The finally clears it so later tests see no
            // server.
            System.setProperty("belnebex.api.url", server.url("/").toString());
            try {
                launch(new Intent());
                SharedPreferences user = app.getSharedPreferences("user", Context.MODE_PRIVATE);
                // Polls for about five seconds, since the fetch and its write finish off the main
                // thread.
                for (int i = 0; i < 100 && !user.contains("fbOutDoingVersion"); i++) Thread.sleep(50);
                assertEquals(7, user.getInt("fbOutDoingVersion", 0));
            } finally {
                System.clearProperty("belnebex.api.url");
            }
        }
    }

    @Test
    public void installOfThePromotedPackageIsCountedOnce() {
        SharedPreferences promo = app.getSharedPreferences("fcm_cross_promo_pref", Context.MODE_PRIVATE);
        promo.edit().putString("appPackageNameFromFCM", "org.example.promoted").commit();
        launch(new Intent());
        // An install of another package leaves the stored name. Only the promoted one removes it,
        // so a second install of it cannot count again.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.other")));
        idle(1);
        assertEquals("org.example.promoted", promo.getString("appPackageNameFromFCM", null));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.promoted")));
        idle(1);
        assertFalse(promo.contains("appPackageNameFromFCM"));
    }

    /**
     * Drains the looper after resume so anything posted during start-up has run before the test
     * inspects the screen.
     */
    private MainActivityEditor launch(Intent intent) {
        MainActivityEditor activity = Robolectric.buildActivity(MainActivityEditor.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Terms accepted and the language chosen by an earlier launch. */
    private void laterLaunch() {
        // commit rather than apply, so the values are written before the activity reads them.
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("LANG_SHOWN", false).commit();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the exact runtime class, so a field held by a superclass
        // is not found.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Skips started intents with neither a component nor data and returns the first with either,
     * or null once none are left.
     */
    private static Intent nextStarted(MainActivityEditor activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getData() == null);
        return intent;
    }

    private static ListPopupWindow openMenu(MainActivityEditor activity) {
        activity.findViewById(R.id.menubutton).performClick();
        // Reads the most recently shown popup, so the menu is opened fresh before each use.
        return ShadowListPopupWindow.getLatestListPopupWindow();
    }

    private static String title(ListPopupWindow menu, int position) {
        ListView list = menu.getListView();
        // Builds the row through the popup list's adapter to read its title, without relying on
        // the popup being laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.menu_title)).getText().toString();
    }

    private static void waitUntilVisible(View view) throws InterruptedException {
        // Up to 200 rounds of a 25 ms real sleep plus 100 ms of looper time: about five real
        // seconds and twenty simulated ones.
        for (int i = 0; i < 200 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** Clicks the button with System.exit blocked, and expects the click to try it. */
    private static void assertEndsTheProcess(View button) {
        // checkPermission does nothing, so no other check is refused while this manager is
        // installed; only exit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exception unwinds out of performClick, so nothing after System.exit in the
                // click handler runs.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            button.performClick();
            fail("the process goes on");
        } catch (SecurityException expected) {
            // System.exit(0) was called
        } finally {
            // Removed in finally so exits are never left blocked for the tests that follow.
            System.setSecurityManager(null);
        }
    }
}
