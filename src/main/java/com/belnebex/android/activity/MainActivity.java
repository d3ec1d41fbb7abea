/*
 * Shows a full-screen page with two swipeable grids, one of frames and one of shapes, each a
 * ViewFlipper inside a container sized to half the usable screen height. Every touch is fed to a
 * GestureDetector, whose fling handler picks the container under the finger, flips that flipper
 * with slide animations and updates its page-indicator views through pageleft or pageright.
 * Tapping a grid item runs clickFrame, which follows a permission flow chosen by API level and,
 * once image access is granted, starts secondActivity with the chosen frame number and may show an
 * interstitial. Two interstitials are loaded in onCreate when their preference flags are "1".
 * Pressing back deletes a temporary folder, also removing its files from MediaStore, before the
 * activity finishes.
 */
package com.belnebex.android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alnoza.templates.Utils_Classes.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.belnebex.android.CommonMethods;
import com.belnebex.android.R;

import java.io.File;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Index 0 is the write permission and index 1 the read permission; clickFrame checks both by
     * index and requests them together below API 29.
     */
    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Tag used by the fling handler's warning log.
     */
    public String logTag = "HorizontalSLidingGridImages";

    /**
     * Request code 1 is shared by the pre-API-29 storage request and the rationale dialog's
     * READ_MEDIA_IMAGES request, so onRequestPermissionsResult handles both in one case.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private Context context;
    private GestureDetector gestureDetector;

    /**
     * Fling thresholds in pixels, and in pixels per second for velocity. Example: a fling from
     * x=500 to x=380 with velocityX -900 moves 120 > 80 at speed 900 > 200, so it counts as a left
     * swipe as long as the vertical drift stays at or under 250.
     */
    public int swipeThresholdX = 80;
    public int maxFlingOffsetY = 250;
    public int minFlingVelocity = 200;
    private ViewFlipper flipper, flipper2;
    public LinearLayout frameContainer, shapeContainer;
    /**
     * Frame number read from the tapped view's tag. It is kept in a field because the permission
     * result may arrive later in a callback, before movetoSecondAct reads it.
     */
    public int selectedFrame;
    public View framePage1, framePage2, framePage3, framePage4, framePage5, framePage6, shapePage1, shapePage2, shapePage3, shapePage4, shapePage5, shapePage6;
    /**
     * Stays -1 until the first navigation, then holds the frame number last sent to
     * secondActivity.
     */
    public int pendingFrame = -1;
    private SharedPreferences preferences;
    /**
     * Each ad field is null until its load succeeds and is set back to null after the ad is
     * dismissed or fails to show, so callers null-check it before show().
     */
    public InterstitialAd gridSelectAd;
    private InterstitialAd backPressAd;
    private static String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * activeContainer is 1 for the frame grid and 2 for the shape grid; pageIndexLeft and
     * pageIndexRight hold the child index that was displayed before the last flip.
     */
    public int availableHeight, screenWidth, pageIndexLeft, pageIndexRight, activeContainer = 1;
    /**
     * Screen positions of the two flippers, filled on the first fling; a zero y in
     * shapeContainerLocation means they have not been measured yet.
     */
    public int[] frameContainerLocation = new int[2];
    public int[] shapeContainerLocation = new int[2];

    public CommonMethods commonMethods;

    /**
     * Returns the API 33 image permission name used by the rationale dialog, the Dexter fallback
     * and the denied-result path.
     */
    public static String getReadMediaImagesPermission() {

        return READ_MEDIA_IMAGES;
    }

    /**
     * Replaces the frame container's content with gridview1 (lrplag 1) or gridview2 (lrplag 2) and
     * repoints flipper at the new flipper. 1 hides the fifth frame indicator and 2 shows it,
     * framePage6 is not touched, and other values do nothing. The indicator fields are not
     * re-read, so these visibility changes apply to the views found by loadFrameShapeLayout.
     */
    private void Buttonids_mapping(int lrplag) {
        if (lrplag == 1) {
            View gridViewPage = getLayoutInflater().inflate(R.layout.gridview1, null);
            frameContainer.removeAllViews();
            frameContainer.addView(gridViewPage);
            flipper = (ViewFlipper) gridViewPage.findViewById(R.id.flipper);

            framePage5.setVisibility(View.GONE);
            framePage1.setVisibility(View.VISIBLE);
            framePage2.setVisibility(View.VISIBLE);
            framePage3.setVisibility(View.VISIBLE);
            framePage4.setVisibility(View.VISIBLE);

        } else if (lrplag == 2) {
            View gridViewPage = getLayoutInflater().inflate(R.layout.gridview2, null);
            frameContainer.removeAllViews();
            frameContainer.addView(gridViewPage);
            flipper = (ViewFlipper) gridViewPage.findViewById(R.id.flipper2);

            framePage5.setVisibility(View.VISIBLE);
            framePage1.setVisibility(View.VISIBLE);
            framePage2.setVisibility(View.VISIBLE);
            framePage3.setVisibility(View.VISIBLE);
            framePage4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks PackageManager directly for this package's grant state; used on the pre-API-29 path,
     * where both storage permissions must be granted.
     */
    private boolean hasPermission(String permission) {
        return getApplicationContext().getPackageManager().checkPermission(permission, getApplicationContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Handles only flings. Every path returns false, and any exception thrown while handling one
     * is logged and the gesture dropped.
     */
    public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Check movement along the Y-axis. If it exceeds maxFlingOffsetY,
                // then dismiss the swipe.
                if (Math.abs(e1.getY() - e2.getY()) > maxFlingOffsetY)
                    return false;

                ViewFlipper mFlipper = null;

                // Positions are cached on the first fling only, because by then layout has run.
                // Later flings reuse them, so they are not refreshed if the containers move.
                if (shapeContainerLocation[1] == 0) {
                    flipper.getLocationOnScreen(frameContainerLocation);
                    flipper2.getLocationOnScreen(shapeContainerLocation);
                }
                int vloc[] = new int[2];
                flipper2.getLocationOnScreen(vloc);
                // The frame range is tested first and the shape range second, so a touch that
                // falls in both goes to the shape flipper. A touch in neither leaves mFlipper null
                // and the fling is ignored.
                if ((e1.getRawY() >= frameContainerLocation[1]) && (e1.getRawY() <= frameContainer.getBottom())) {
                    mFlipper = flipper;
                    activeContainer = 1;
                }
                if ((e1.getRawY() >= shapeContainerLocation[1]) && (e1.getRawY() <= shapeContainer.getBottom())) {
                    mFlipper = flipper2;
                    activeContainer = 2;
                }
                if (null == mFlipper)
                    return false;
                // A left swipe needs the finger to travel more than swipeThresholdX leftward at a
                // horizontal speed above minFlingVelocity. The displayed index is read before
                // showNext so pageleft gets the page being left.
                if (e1.getX() - e2.getX() > swipeThresholdX && Math.abs(velocityX) > minFlingVelocity) {
                    pageIndexLeft = mFlipper.getDisplayedChild();
                    // Switch left
                    mFlipper.setInAnimation(inFromRightAnimation());
                    mFlipper.setOutAnimation(outToLeftAnimation());
                    // ViewFlipper wraps at the ends, so showNext from the last child shows the
                    // first; pageleft mirrors this wrap on the indicators.
                    mFlipper.showNext();
                    pageleft(pageIndexLeft, activeContainer);
                } else if (e2.getX() - e1.getX() > swipeThresholdX && Math.abs(velocityX) > minFlingVelocity) {
                    // Mirror of the left case: the index before showPrevious goes to pageright,
                    // which moves the indicator back one page.
                    pageIndexRight = mFlipper.getDisplayedChild();
                    // Switch right
                    mFlipper.setInAnimation(inFromLeftAnimation());
                    mFlipper.setOutAnimation(outToRightAnimation());
                    mFlipper.showPrevious();
                    pageright(pageIndexRight, activeContainer);
                }
            } catch (Exception e) {
                Log.w(logTag,
                        MainActivity.class.getSimpleName()
                                + ": onFling(): unexpected exception, gesture ignored: ",
                        e);
            }
            // The fling is reported as unhandled even after a flip.
            return false;
        }
    }

    /**
     * Passes every touch event to the {@link GestureDetector} as well, so the
     * flippers get a chance to handle left/right swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The super call still delivers the event to the view hierarchy so taps on grid items
        // reach their handlers; its result is dropped and the detector's result is returned
        // instead.
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Forwards the touch event to the {@link GestureDetector} for handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Starts one parent width to the right (x = +1.0 of the parent, e.g. 1080 px on a 1080 px wide
     * parent) and slides to 0 over 500 ms, speeding up as it goes.
     */
    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Slides the outgoing page from 0 to one parent width left. It is paired with
     * inFromRightAnimation for showNext, so both pages move in the same direction with the same
     * 500 ms timing.
     */
    private Animation outToLeftAnimation() {
        Animation outToLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outToLeft.setDuration(500);
        outToLeft.setInterpolator(new AccelerateInterpolator());
        return outToLeft;
    }

    /**
     * Incoming page for showPrevious: starts one parent width to the left and slides to 0.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Outgoing page for showPrevious, moving right by one parent width to match
     * inFromLeftAnimation.
     */
    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is created without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Created before the ad loads start, because their paid-event callbacks call into
        // commonMethods.
        commonMethods=new CommonMethods(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing preference defaults to "1", so each ad loads unless its flag is stored as
        // another value.
        if (preferences.getString("inter_grid_select", "1").equals("1"))
            setAdmobAds();
        if (preferences.getString("inter_gridpage_backpress", "1").equals("1"))
            setBackPressAdmobAds();
        setContentView(R.layout.activity_main);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        android.widget.RelativeLayout.LayoutParams fview;
        android.widget.RelativeLayout.LayoutParams sview;
        availableHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        TextView tapGridH = (TextView) findViewById(R.id.txt_tapGrid);
        // Not laid out yet in onCreate, so the label is measured first.
        tapGridH.measure(0, 0);
        // Example: a 2000 px screen height and a 100 px label give availableHeight 1900, so each
        // container below gets 1900 / 2 - 15 = 935 px, using integer division.
        availableHeight = availableHeight - tapGridH.getMeasuredHeight();

        frameContainer = (LinearLayout) findViewById(R.id.inflate_layout);
        // The layout params are edited in place and are read at the first layout pass, which has
        // not run yet in onCreate.
        fview = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
        fview.height = (availableHeight / 2) - 15;
        fview.width = screenWidth;
        shapeContainer = (LinearLayout) findViewById(R.id.inflate_layoutShape);
        sview = (RelativeLayout.LayoutParams) shapeContainer.getLayoutParams();
        sview.height = (availableHeight / 2) - 15;
        sview.width = screenWidth;

        // The detector is fed from dispatchTouchEvent and onTouchEvent, so it must exist before
        // any touch arrives.
        gestureDetector = new GestureDetector(new MyGestureDetector());

        // Must run before any fling or indicator update, since onFling uses flipper and flipper2
        // and pageleft and pageright use the page views found here.
        loadFrameShapeLayout();

    }

    /**
     * Inflates gridview1 into the frame container and gridview2 into the shape container, clearing
     * each first so a repeat call does not stack copies. It then caches both flippers and the six
     * indicator views of each grid.
     */
    private void loadFrameShapeLayout() {
        View gridViewPage = getLayoutInflater().inflate(R.layout.gridview1, null);
        frameContainer.removeAllViews();
        frameContainer.addView(gridViewPage);
        flipper = (ViewFlipper) gridViewPage.findViewById(R.id.flipper);

        framePage1 = gridViewPage.findViewById(R.id.framepage_1);
        framePage2 = gridViewPage.findViewById(R.id.framepage_2);
        framePage3 = gridViewPage.findViewById(R.id.framepage_3);
        framePage4 = gridViewPage.findViewById(R.id.framepage_4);
        framePage5 = gridViewPage.findViewById(R.id.framepage_5);
        framePage6 = gridViewPage.findViewById(R.id.framepage_6);


        View gridViewPage2 = getLayoutInflater().inflate(R.layout.gridview2, null);
        shapeContainer.removeAllViews();
        shapeContainer.addView(gridViewPage2);
        flipper2 = (ViewFlipper) gridViewPage2.findViewById(R.id.flipper2);
        shapePage1 = gridViewPage2.findViewById(R.id.shapepage_1);
        shapePage2 = gridViewPage2.findViewById(R.id.shapepage_2);
        shapePage3 = gridViewPage2.findViewById(R.id.shapepage_3);
        shapePage4 = gridViewPage2.findViewById(R.id.shapepage_4);
        shapePage5 = gridViewPage2.findViewById(R.id.shapepage_5);
        shapePage6 = gridViewPage2.findViewById(R.id.shapepage_6);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Runs a Dexter check for one permission. A grant navigates straight on, a permanent denial
     * opens the settings dialog, and a rationale case shows showPermissionDialog. The flag is a
     * one-element array so the anonymous listener can write it. The method returns whatever the
     * flag held when check() returned, and callers in this class ignore the result.
     */
    public boolean permissionGranted(Activity activity, String permission) {
        boolean[] permission_status = {false};
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permission_status[0] = true;
                        movetoSecondAct();
                        Log.e("TAG", "onRequestPermissionsResult:4 ");
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // An ordinary denial does nothing and leaves the user on the grid; only a
                        // permanent one points to Settings.
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog(activity);
                            Log.e("TAG", "onRequestPermissionsResult:3");
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showPermissionDialog(activity, token);
                        Log.e("TAG", "onRequestPermissionsResult:2 ");
                    }
                }).check();

        return permission_status[0];
    }

    @SuppressLint("ResourceType")
    private void showPermissionDialog(Activity activity, PermissionToken token) {
        // OK continues Dexter's paused request so the system prompt appears, and Cancel ends it.
        // The dismiss listener fires on every dismissal, including those caused by the buttons'
        // own dismiss() calls.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.MSG_ASK_PERMISSION)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        token.cancelPermissionRequest();

                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        token.continuePermissionRequest();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        token.cancelPermissionRequest();
                    }
                })
                .show();
    }


    private void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Allow BelneBex App to access photos, media on your device");

        // API 33 and later uses the Photos and Videos permission group, so the instructions name
        // it; older versions name Storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }


        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openSettings(Activity activity) {
        // Opens this app's own details screen in system Settings, built from a package: URI, where
        // the user can turn the permission on.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);

    }


    /**
     * Reads the frame number from the view tag, which must hold an integer string or parseInt
     * throws. It then picks the permission path by API level: 33 and later uses READ_MEDIA_IMAGES,
     * 29 to 32 uses a Dexter check of READ_EXTERNAL_STORAGE, and older versions check both storage
     * permissions directly.
     */
    public void clickFrame(View view) {
        selectedFrame = Integer.parseInt(view.getTag().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            requestRuntimePermission();
            Log.e("TAG", "onRequestPermissionsResult:6 ");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGranted(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            boolean isPermission = hasPermission(PERMISSIONS_STORAGE[0]) &&
                    (hasPermission(PERMISSIONS_STORAGE[1]));
            if (isPermission) {
                movetoSecondAct();
            } else {
                // The answer comes back in onRequestPermissionsResult under
                // REQUEST_EXTERNAL_STORAGE.
                ActivityCompat.requestPermissions(
                        MainActivity.this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Has three outcomes. If access is already granted, it navigates at once. In a rationale case
     * it shows a non-cancelable dialog whose OK issues a system request that
     * onRequestPermissionsResult handles. Otherwise the Dexter flow in permissionGranted decides.
     */
    private void requestRuntimePermission() {
        Log.e("TAG", "permission: " + ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES));
        if (ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED) {
            movetoSecondAct();
            Log.e("TAG", "onRequestPermissionsResult:5");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_MEDIA_IMAGES)) {
            Log.d("TAG", "onRequestPermissionsResult:8");


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("The App requires Photos and Videos " +
                            " permission for particular features to work as expected.")
                    .setTitle("Permission Required")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> {
                        ActivityCompat.requestPermissions(this,
                                new String[]{getReadMediaImagesPermission()},
                                REQUEST_EXTERNAL_STORAGE);
                        dialog.dismiss();
                    }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            permissionGranted(this, getReadMediaImagesPermission());
        }
    }

    /**
     * Sends the selected frame number as the "framenumber" extra, then shows the grid-select
     * interstitial if one is loaded and its flag is "1". Any exception from starting the activity
     * is swallowed, and the ad code still runs. setAdmobAds runs only from onCreate and its
     * callbacks null the field after use, so at most one such ad appears per activity instance.
     */
    private void movetoSecondAct() {
        try {
            pendingFrame = selectedFrame;
            Intent intent = new Intent(MainActivity.this, secondActivity.class);
            intent.putExtra("framenumber", pendingFrame);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
        }
        if (preferences.getString("inter_grid_select", "1").equals("1")) {
            if (gridSelectAd != null)
                gridSelectAd.show(MainActivity.this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Removes a tree recursively. Children go first, and each is also removed from MediaStore, so
     * a directory is empty by the time its own delete runs. Each entry is renamed to its path plus
     * the current milliseconds (e.g. /tmp/a becomes /tmp/a12345), and the renamed path is then
     * deleted.
     */
    public void deleteFolder(File file) {
        try {
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    deleteFolder(child);
                    deleteFromGallery(child.getPath());
                }
            }
            File to = new File(file.getAbsolutePath()
                    + System.currentTimeMillis());
            file.renameTo(to);
            to.delete();
        } catch (Exception e) {
            if (file.exists()) {
                File to = new File(file.getAbsolutePath()
                        + System.currentTimeMillis());
                file.renameTo(to);
                to.delete();
            }
        }
    }

    /**
     * Looks up the image row whose DATA column equals the path, binding the path through the ?
     * placeholder. If a row exists, its _ID is appended to the images URI and that row is deleted.
     * If none exists, the file is deleted directly and a scan broadcast is sent.
     */
    public void deleteFromGallery(String filePath) {
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {filePath};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        if (c.moveToFirst()) {
            long id = c.getLong(
                    c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri,
                    null, null);
        } else {
            File file = new File(filePath);
            file.delete();
            refreshGallery(filePath);
        }
        c.close();
    }

    public void refreshGallery(String filePath) {
        // Asks the media scanner to rescan one file URI so its gallery entry matches the file's
        // current state.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Moves the active indicator one page to the right, wrapping from page 6 back to page 1. container
     * 1 updates frame indicators and 2 updates shape indicators. Indexes outside 0 to 5 change
     * nothing.
     */
    public void pageleft(int pageindex, int container) {
        if (pageindex == 0 && container == 1) {
            framePage2.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 1 && container == 1) {
            framePage3.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 2 && container == 1) {
            framePage4.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 3 && container == 1) {
            framePage4.setBackgroundResource(R.drawable.inactive);
            framePage5.setBackgroundResource(R.drawable.active);
        } else if (pageindex == 4 && container == 1) {
            framePage5.setBackgroundResource(R.drawable.inactive);
            framePage6.setBackgroundResource(R.drawable.active);
        } else if ((pageindex == 5 && container == 1)) {
            framePage6.setBackgroundResource(R.drawable.inactive);
            framePage1.setBackgroundResource(R.drawable.active);
        }

        // Example: a left swipe in the shape grid from index 5 makes shapePage1 active and
        // shapePage6 inactive, matching the flipper wrapping back to its first child.
        if (pageindex == 0 && container == 2) {
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 1 && container == 2) {
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 2 && container == 2) {
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 3 && container == 2) {
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 4 && container == 2) {
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        } else if ((pageindex == 5 && container == 2)) {
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }
    }

    /**
     * Mirror of pageleft for showPrevious. It moves the active indicator one page to the left:
     * index N makes page N active and page N+1 inactive, and index 0 wraps to make page 6 active.
     * container 1 selects the frame indicators and 2 the shape indicators; any other index or
     * container changes nothing.
     */
    public void pageright(int pageindex, int container) {
        if (pageindex == 0 && container == 1) {
            framePage6.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 1 && container == 1) {
            framePage1.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 2 && container == 1) {
            framePage2.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 3 && container == 1) {
            framePage3.setBackgroundResource(R.drawable.active);
            framePage4.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 4 && container == 1) {
            framePage4.setBackgroundResource(R.drawable.active);
            framePage5.setBackgroundResource(R.drawable.inactive);
        } else if ((pageindex == 5 && container == 1)) {
            framePage5.setBackgroundResource(R.drawable.active);
            framePage6.setBackgroundResource(R.drawable.inactive);
        }

        if (pageindex == 0 && container == 2) {
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 1 && container == 2) {
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 2 && container == 2) {
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 3 && container == 2) {
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        } else if (pageindex == 4 && container == 2) {
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        } else if ((pageindex == 5 && container == 2)) {
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }
    }

    /**
     * Clears the temporary folder first, then shows the back-press interstitial if it is loaded
     * and allowed, then finishes with a reverse slide transition. Errors while deleting are
     * printed and do not stop the exit.
     */
    @Override
    public void onBackPressed() {
        try {
            File fileToDelete = new File(com.belnebex.android.util.Utils.TEMP_FOLDER);
            if (fileToDelete.exists()) {
                deleteFolder(fileToDelete);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (preferences.getString("inter_gridpage_backpress", "1").equals("1")) {
            if (backPressAd != null)
                backPressAd.show(MainActivity.this);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Loads the grid-select interstitial. The callbacks keep gridSelectAd and the shared
     * AppUtils.FULL_SCREEN_AD_SHOWNing flag in step: the flag is true from
     * onAdShowedFullScreenContent until dismissal, and both a failed load and a failed show clear
     * it. The field is cleared whenever the ad can no longer be shown.
     */
    private void setAdmobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.this, com.belnebex.android.util.Utils.interstitial_grid_select, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                Log.e("TAG", loadAdError.getMessage());
                gridSelectAd = null;
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;

            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                gridSelectAd = interstitialAd;
                // Each paid impression passes the ad value, together with this ad unit id, to
                // commonMethods.Paid_Ad_Impression, and the value alone to Daily_Ads_Revenue.
                gridSelectAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@androidx.annotation.NonNull AdValue adValue) {
                        commonMethods.Paid_Ad_Impression(adValue, com.belnebex.android.util.Utils.interstitial_grid_select);
                        commonMethods.Daily_Ads_Revenue(adValue);
                    }
                });
                gridSelectAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        gridSelectAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        gridSelectAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                    }
                });

            }
        });

    }

    /**
     * Follows the same lifecycle as setAdmobAds for the back-press unit: backPressAd holds the
     * loaded ad until it is dismissed or fails to show, and onBackPressed shows it only if it is
     * non-null.
     */
    private void setBackPressAdmobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.this, com.belnebex.android.util.Utils.interstitial_gridpage_backpress, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                backPressAd = interstitialAd;
                backPressAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@androidx.annotation.NonNull AdValue adValue) {
                        commonMethods.Paid_Ad_Impression(adValue, com.belnebex.android.util.Utils.interstitial_gridpage_backpress);
                        commonMethods.Daily_Ads_Revenue(adValue);
                    }
                });
                backPressAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        backPressAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        backPressAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                backPressAd = null;
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
            }
        });

    }

    /**
     * Only REQUEST_EXTERNAL_STORAGE is handled. A grant in the first slot navigates on. A denial
     * or a cancelled request hands over to the Dexter flow, for READ_MEDIA_IMAGES on API 33 and
     * later and for WRITE_EXTERNAL_STORAGE otherwise, which may then show the rationale or
     * settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    movetoSecondAct();
                } else {
                    Log.e("TAG", "onRequestPermissionsResult:1 ");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Log.e("TAG", "13 device");
                        permissionGranted(this, getReadMediaImagesPermission());
                    } else {
                        Log.e("TAG", "below 10 devices");
                        permissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                return;
            }
        }
    }
}
