/*
 * Drives the MaskingTemplate activity under Robolectric against a local MockWebServer from
 * TemplateServer, whose address is stored under BASEURL before each test. Each test opens the
 * activity with a layout URL and a preview name and waits for the canvas to fill. It then acts
 * through taps, drags, picker results, share and back presses, and checks views, pixels, toasts
 * and started intents. Helpers draw a two-colour photo for the picker, render views to bitmaps and
 * lead from the ad screen into the editor.
 */
package com.alnoza.templates;

import static com.alnoza.templates.TemplateServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.agilie.RotatableAutofitEditText;
import com.alnoza.templates.Activities.MaskingTemplate;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.alnoza.templates.Utils_Classes.MaskableFrameLayout;
import com.alnoza.templates.Utils_Classes.Preference;
import com.bramerel.sharekit.Photoshare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MaskingTemplateTest {
    /**
     * A new server for each test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TemplateServer.start();
        // Set before any activity starts, so image and mask downloads resolve against this server.
        new Preference(app).putString("BASEURL", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds the activity through setup() with the layout URL and preview name as extras. It then
     * waits, through TemplateServer.waitFor, until the layout has put a child on the canvas.
     */
    private MaskingTemplate open(String layout, String preview) throws Exception {
        Intent intent = new Intent(app, MaskingTemplate.class)
                .putExtra("TEMPLATE_FILE_PATH", server.url("/layouts/" + layout).toString())
                .putExtra("checkPreview", preview);
        MaskingTemplate activity = Robolectric.buildActivity(MaskingTemplate.class, intent).setup().get();
        waitFor(() -> canvas(activity).getChildCount() > 0);
        return activity;
    }

    private static ViewGroup canvas(Activity activity) {
        return activity.findViewById(R.id.Inflatelayout);
    }

    /**
     * A down and an up 50 ms apart at one point, which the view handles as a tap.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Answers the photo picker with a picture whose left half is red and right half blue. */
    private static void pickPhoto(Activity activity) throws Exception {
        // Takes the intent the activity started for a result and checks that it is the image
        // picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        // Clipping to x 40..80 makes the second fill cover only the right half of the 80 x 60
        // bitmap.
        canvas.clipRect(40, 0, 80, 60);
        canvas.drawColor(Color.BLUE);
        // Saved as PNG in the cache directory so the result can point at it by file Uri.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Draws the view at its own size so tests can read pixels as the view would show them.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void showEditor(MaskingTemplate activity) {
        // Runs 15 seconds of main-looper time, after which the apply button must be VISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        View apply = activity.findViewById(R.id.native_ad_apply_now);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
        // After the click the editor layout shows, and the ad layout is INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainlinearlayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_root_layout).getVisibility());
    }

    @Test
    public void loadsTheLayoutImagesAndMasksFromTheServer() throws Exception {
        MaskingTemplate activity = open("t1.json", "love_1");
        ViewGroup canvas = canvas(activity);
        // The children in order are the background, the masked frame, the free text and the fixed
        // text; the indices below rely on this order.
        assertEquals(4, canvas.getChildCount());
        Bitmap background = ((BitmapDrawable) canvas.getChildAt(0).getBackground()).getBitmap();
        assertEquals(60, background.getWidth());
        MaskableFrameLayout mask = (MaskableFrameLayout) ((ViewGroup) canvas.getChildAt(1)).getChildAt(0);
        // The mask is opaque black at its centre and fully transparent at its top-left corner.
        assertEquals(Color.BLACK, mask.getMaskBitmap().getPixel(mask.getWidth() / 2, mask.getHeight() / 2));
        assertEquals(0, mask.getMaskBitmap().getPixel(0, 0));
        assertTrue(mask.getChildAt(0) instanceof MaskingTemplate.SandboxView);
        RotatableAutofitEditText free = (RotatableAutofitEditText) canvas.getChildAt(2);
        RotatableAutofitEditText fixed = (RotatableAutofitEditText) canvas.getChildAt(3);
        assertEquals("With love", free.getText().toString());
        assertEquals("FOREVER", fixed.getText().toString());
        // The fixed text carries a -8 degree rotation.
        assertEquals(-8f, fixed.getRotation(), 0f);
        // The layout is kept under the catalogue's preview name for offline use.
        assertTrue(new Preference(app).getString("love_1", "").contains("masks/circle.png"));
        showEditor(activity);
    }

    @Test
    public void offlineOpensOnlyACachedLayout() throws Exception {
        // This online open stores t1.json under love_1.
        open("t1.json", "love_1");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        assertEquals(4, canvas(open("t1.json", "love_1")).getChildCount());

        // Nothing was stored under love_2, so the activity shows a toast and finishes.
        MaskingTemplate uncached = open("t2.json", "love_2");
        assertTrue(uncached.isFinishing());
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for the activity to finish instead of for the canvas, for cases where loading must
     * fail.
     */
    private MaskingTemplate openUntilClosed(String path) throws Exception {
        Intent intent = new Intent(app, MaskingTemplate.class).putExtra("TEMPLATE_FILE_PATH", path).putExtra("checkPreview", "birthday_1");
        MaskingTemplate activity = Robolectric.buildActivity(MaskingTemplate.class, intent).setup().get();
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void aLayoutThatCannotBeFetchedClosesTheEditor() throws Exception {
        // The server has no such layout.
        assertTrue(openUntilClosed(server.url("/layouts/none.json").toString()).isFinishing());
        assertEquals("Problem while loading Image,please try again", ShadowToast.getTextOfLatestToast());
        // Not one of the layout's images and masks can be had.
        new Preference(app).putString("BASEURL", server.url("/missing/").toString());
        assertTrue(openUntilClosed(server.url("/layouts/t1.json").toString()).isFinishing());
        assertEquals(" problem while Downloading image", ShadowToast.getTextOfLatestToast());

        // The URL is taken before shutdown. The fetch then fails to connect and gives the same
        // toast as a missing layout.
        String path = server.url("/layouts/t3.json").toString();
        server.shutdown();
        assertTrue(openUntilClosed(path).isFinishing());
        assertEquals("Problem while loading Image,please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMaskThatCannotBeFetchedLeavesItsSlotOpenForAPhoto() throws Exception {
        Dispatcher files = server.getDispatcher();
        // Wraps the existing dispatcher so only /masks/ paths answer 404 and everything else is
        // served as before.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().startsWith("/masks/") ? new MockResponse().setResponseCode(404) : files.dispatch(request);
            }
        });
        MaskingTemplate activity = open("t1.json", "love_1");
        MaskableFrameLayout mask = (MaskableFrameLayout) ((ViewGroup) canvas(activity).getChildAt(1)).getChildAt(0);
        assertTrue(mask.getChildAt(0) instanceof MaskingTemplate.SandboxView);
    }

    @Test
    public void aPickedPhotoFillsTheMaskedSlotAndTheEffectsColourTheBackground() throws Exception {
        MaskingTemplate activity = open("t1.json", "love_1");
        showEditor(activity);
        ViewGroup frame = (ViewGroup) canvas(activity).getChildAt(1);
        MaskableFrameLayout mask = (MaskableFrameLayout) frame.getChildAt(0);
        View slot = mask.getChildAt(0);
        // Tapping the placeholder's centre starts the picker that pickPhoto answers.
        tap(slot, slot.getWidth() / 2f, slot.getHeight() / 2f);
        pickPhoto(activity);
        // Waits until the placeholder is replaced by the picked photo's view.
        waitFor(() -> mask.getChildAt(0) != slot);

        MaskingTemplate.SandboxView photo = (MaskingTemplate.SandboxView) mask.getChildAt(0);
        // One finger moves the photo: the red half comes under a point that showed blue.
        int x = photo.getWidth() / 2 + 15, y = photo.getHeight() / 2;
        assertEquals(Color.BLUE, render(photo).getPixel(x, y));
        long t = SystemClock.uptimeMillis();
        // One pointer goes DOWN, then MOVE, then UP, so the view sees a one-finger drag of 40
        // pixels to the right.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 40, y, 0));
        assertEquals(Color.RED, render(photo).getPixel(x, y));
        // Template item 0 asks for greyscale and a horizontal flip: blue (darker grey) comes to the left.
        Bitmap effects = ((BitmapDrawable) frame.getBackground()).getBitmap();
        // Samples 2 pixels in from each side at mid-height.
        int left = effects.getPixel(2, effects.getHeight() / 2), right = effects.getPixel(effects.getWidth() - 3, effects.getHeight() / 2);
        // Equal red and blue mark the left sample as grey, and a lower red than the right sample's
        // marks it as darker.
        assertEquals(Color.red(left), Color.blue(left));
        assertTrue(Color.red(left) < Color.red(right));
    }

    @Test
    public void aPlainPhotoSlotOpensThePickerWhenTappedOnItsGrey() throws Exception {
        MaskingTemplate activity = open("t2.json", "love_2");
        showEditor(activity);
        // In t2.json the slot at index 1 is a plain FrameLayout with no mask.
        FrameLayout slot = (FrameLayout) canvas(activity).getChildAt(1);
        tap(slot, 10, 10);
        pickPhoto(activity);
        // The slot gains its SandboxView once the picked photo has loaded.
        waitFor(() -> slot.getChildCount() > 0);
        assertTrue(slot.getChildAt(0) instanceof MaskingTemplate.SandboxView);
    }

    @Test
    public void editsTextAndSharesTheSavedPicture() throws Exception {
        MaskingTemplate activity = open("t1.json", "love_1");
        showEditor(activity);
        RotatableAutofitEditText free = (RotatableAutofitEditText) canvas(activity).getChildAt(2);
        RotatableAutofitEditText fixed = (RotatableAutofitEditText) canvas(activity).getChildAt(3);
        // In the editor only the free text is editable.
        assertTrue(free.isEnabled());
        assertFalse(fixed.isEnabled());
        free.setText("Hello");

        activity.findViewById(R.id.layout_share).performClick();
        // The share activity starts only after saving, so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        assertEquals(AppUtils.native_share, share.getStringExtra("NativeAdId"));
        // The saved picture, read back through the intent's data Uri, matches the width of
        // fullimageview.
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(share.getData()));
        assertEquals(activity.findViewById(R.id.fullimageview).getWidth(), saved.getWidth());
        // The free text is still editable after saving.
        assertTrue(free.isEnabled());
    }

    @Test
    public void backRevealsTheEditorThenClearsTheWorkingFolderAndLeaves() throws Exception {
        MaskingTemplate activity = open("t1.json", "love_1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // A file in the working folder lets the test see back delete it.
        File work = new File(Environment.getExternalStorageDirectory(), "Templates/Templates Pictures/a.jpg");
        work.getParentFile().mkdirs();
        work.createNewFile();

        // The first back shows the editor instead of leaving.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainlinearlayout).getVisibility());
        assertFalse(activity.isFinishing());

        // The second back finishes and removes the whole Templates folder, not just its contents.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Templates").exists());
    }

    @Test
    public void backWhileLoadingLeavesAtOnce() throws Exception {
        Intent intent = new Intent(app, MaskingTemplate.class)
                .putExtra("TEMPLATE_FILE_PATH", server.url("/layouts/t1.json").toString()).putExtra("checkPreview", "love_1");
        MaskingTemplate activity = Robolectric.buildActivity(MaskingTemplate.class, intent).setup().get();
        // Back during loading finishes at once, without the two-step back.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // lets the started download end within this test (layout, image and mask), so that no
        // background load waits on a later test's main looper
        waitFor(() -> server.getRequestCount() == 3);
        AtomicBoolean loadEnded = new AtomicBoolean();
        // A marker on AsyncTask's serial executor runs only after every task queued there before
        // it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> loadEnded.set(true));
        waitFor(loadEnded::get);
        assertTrue(loadEnded.get());
    }
}
