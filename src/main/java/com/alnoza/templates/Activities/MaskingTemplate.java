/*
 * Shows a downloadable photo template that the user fills with gallery pictures and edits as text,
 * then saves and shares. The item list comes from JSON cached in Preference under the checkPreview
 * extra, or else from the Retrofit API at TEMPLATE_FILE_PATH. LoadAsync fetches the item bitmaps
 * off the main thread with getBitmap, and prepareMaskLayout then turns each item into a view
 * inside Inflatelayout. Taps on gray placeholders or on opaque mask pixels store ClickedViewId and
 * open the photo picker; the picked file is checked, scaled by PickedImageTask and placed as a
 * SandboxView that pans, zooms and rotates. The share action captures fullimageview, and FinalTask
 * writes a JPEG and opens Photoshare, while a 15-second CountDownTimer, the jsonDownloadDone
 * string and preference flags govern the loading panel and the ads.
 */
package com.alnoza.templates.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.agilie.RotatableAutofitEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnoza.templates.ApiTemplates.RetrofitTemplate;
import com.alnoza.templates.MaskingPojo.Item;
import com.alnoza.templates.MaskingPojo.MaskingList;
import com.belnebex.android.util.Vector2D;
import com.alnoza.templates.R;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.alnoza.templates.Utils_Classes.MaskableFrameLayout;
import com.alnoza.templates.Utils_Classes.Preference;
import com.alnoza.templates.Utils_Classes.RealPathUtil;
import com.belnebex.android.util.ScanFile;
import com.alnoza.templates.Utils_Classes.SquareLayout;
import com.alnoza.templates.Utils_Classes.SymmetricProgressBar;
import com.belnebex.android.util.TouchManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.bramerel.sharekit.CommonMethod;
import com.bramerel.sharekit.Photoshare;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaskingTemplate extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener{

    /**
     * Request code used when FinalTask opens Photoshare; onActivityResult does not compare request
     * codes, so any RESULT_OK return, this one included, clears the shared full-screen ad flag
     * after a delay.
     */
    private int SHAREACTIVITYREQUESTCODE = 1010;
    private LinearLayout MainLinearLayout;
    /**
     * Template items in display order, from cached JSON or the API; prepareMaskLayout walks all of
     * them, while PickedImageTask reads only the first item's blur, greyscale and flip settings
     * for every picked photo.
     */
    private List<Item> item;
    private FrameLayout Inflatelayout;
    /**
     * Screen size in pixels from onCreate; the width sets the layout scale and, divided by 1.5,
     * the longest side allowed for a picked photo.
     */
    private int displaywidth;
    private int displayheight;
    /**
     * Target size for a picked photo, written by getAspectRatio and read by
     * getResizedOriginalBitmap, so getScaledBitmap must call getAspectRatio first.
     */
    private int imageheight;
    /**
     * positionX and positionY hold the last touch-down point in the touched view's own
     * coordinates; both the activity's onTouch and SandboxView.onTouch write them, and onClick
     * samples the placeholder pixel there.
     */
    private int imageWidth, positionX,positionY;
    /**
     * EXIF rotation in degrees (0, 90, 180 or 270), applied after scaling in
     * getResizedOriginalBitmap.
     */
    private float orientation;
    private Context context;
    private Gson gson;
    private Preference preference;
    /**
     * One bitmap shared by every image item that uses an image URL; getBitmap overwrites it for
     * each plain server item, so the last download is what prepareMaskLayout shows for all of
     * them.
     */
    private Bitmap imageurlbmp = null;
    /**
     * Mask for subimage frames; getBitmap keeps only one, so every subimage mask in the template
     * uses the last one fetched.
     */
    private Bitmap subimagemaskurlbmp = null;
    /**
     * Item-level mask bitmaps in the order getBitmap meets masked items; a failed download is
     * stored as null, so later masks keep their positions for the j index in prepareMaskLayout.
     */
    private List<Bitmap> imagemaskurlbmp;
    /** Set once getBitmap asks for any bitmap; a template that needs none never fails its download. */
    private boolean bitmapsAsked = false;
    /**
     * File-system path of the picked photo, resolved from the picker URI and written to the
     * instance state so a recreated activity can load it again.
     */
    public String imagePath;
    public Uri galleryUri;
    private MaterialDialog dialog;
    /**
     * Ids of the gray user-image frames; onClick samples pixels only from views whose id is listed
     * here.
     */
    private List<Integer> NormalViewIds = new ArrayList<>();
    /**
     * Ids of every SandboxView built; SandboxView.onTouch takes its tap path only for listed ids.
     */
    private List<Integer> SandboxViewIds = new ArrayList<>();
    /**
     * Scratch values reused by every coordinate loop in prepareMaskLayout; a coordinates list
     * shorter than four entries leaves the missing values from the previous loop in place.
     */
    private int newX=0,newY=0,newImgWidth=0,newImgHeight=0;
    /**
     * Design-space to pixel factor: templates are laid out on a 1200-unit-wide canvas, so on a
     * 1080-pixel screen scale is 0.9 and a coordinate of 600 becomes 540 pixels.
     */
    private float scale=0;
    private RelativeLayout mContentView;
    /**
     * Id of the view whose tap opened the picker; PickedImageTask looks it up to decide where the
     * new SandboxView goes.
     */
    private int ClickedViewId = 0;
    private FrameLayout fullimageview;
    /**
     * Time of the last accepted share tap, from SystemClock.elapsedRealtime, for the two-second
     * guard in onClick.
     */
    private long mLastClickTime = 0;
    private SharedPreferences preferences;
    private LinearLayout nativeAdContainer;
    private FrameLayout mWatermark;
    /**
     * Native ad currently on screen, kept so destroyAdObject can release it before a newly loaded
     * one replaces it.
     */
    public NativeAd nativeAd;

    public FrameLayout adContainer;

    public SymmetricProgressBar progressBar;

    public CommonMethod commonMethod;
    private TextView nativeAdLoadingText,txtNativeAdDone,txtStickerApply;
    private CountDownTimer mCountDownTimer;
    /**
     * Longest side in pixels allowed for a picked photo; getScaledBitmap sets it before
     * getAspectRatio reads it.
     */
    private int maxResolution;
    /**
     * Handshake between LoadAsync and the countdown timer: null until LoadAsync posts a result,
     * then "completed" or "error"; the timer's onFinish writes "timercomplete" for any other
     * non-null value, and onPostExecute checks for that state.
     */
    private String jsonDownloadDone = null;
    private RelativeLayout nativeAdRootLayout;
    /**
     * Counts timer callbacks; onTick acts when it reaches 20, roughly ten seconds in at 500 ms per
     * tick.
     */
    private int tickCount = 0;
    private InterstitialAd mInterstitialAd, mBackPressInterstitialAd;
    /**
     * Where FinalTask saved the capture, passed to Photoshare as the intent data.
     */
    private Uri share_imageuri = null;

    /**
     * Blocks a second placeholder tap for one second so the picker is not launched twice.
     */
    private Boolean isClicked = false;

    public com.google.android.gms.ads.AdView adView;

    public ShimmerFrameLayout bannerShimmer;

    private SharedPreferences msharedPreferences;
    public boolean adClicked = false;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; the callback turns the content URI into a path and hands it
     * to verifyImagePath, or shows a toast when the user backed out without a choice.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher = registerForActivityResult
            (new ActivityResultContracts.PickVisualMedia(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    if (uri != null) {
                        // verifyImagePath answers a null path with a toast, so no separate check
                        // is needed here.
                        imagePath=RealPathUtil.getRealPath(context,uri);
                        verifyImagePath(imagePath);
                    } else {
                        Toast.makeText(MaskingTemplate.this,"No image Selected",Toast.LENGTH_SHORT).show();
                    }
                }
            });
    public Uri pickedUri = null;

    /**
     * Folder name under Pictures for images saved through MediaStore on Android 10 and later.
     */
    private String APP_NAME = "BelneBex";

    /**
     * Request code matched in onRequestPermissionsResult; PERMISSIONS_STORAGE holds write at index
     * 0 and read at index 1, the order that callback reads grantResults in.
     */
    private static final int PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery = 100;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.template_activity_masking);
        context = MaskingTemplate.this;
        /*################calling initViews method########################*/
        initView();
        preference = new Preference(context);
        // The shared ad flag starts false here; checkPermissionAndPick and the interstitial
        // callbacks set it true while another screen covers this one, and onActivityResult and the
        // ad callbacks clear it again.
        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
        commonMethod = new CommonMethod(MaskingTemplate.this);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        msharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        /*###########preparing the display width height#############*/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Only the pixel width of the default display feeds the layout scale, so every template
        // coordinate, vertical ones included, is scaled by the same width-based factor and the
        // design keeps its proportions.
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        displaywidth = displayMetrics.widthPixels;
        displayheight = displayMetrics.heightPixels;
        imagemaskurlbmp=new ArrayList<>();
        preference.setPreference();
        // The 1200f literal makes this a float division; with integers 1080 / 1200 would truncate
        // to 0 and collapse every view.
        scale=displaywidth/1200f;
        // Without a template path there is nothing to load, so the activity frees its bitmaps and
        // closes at once.
        if(getIntent().getStringExtra("TEMPLATE_FILE_PATH") !=null) {
            // Online, the cached JSON is still preferred over the API (see getJsonCategory); each
            // ad is loaded only when its preference string is "1", which is also the default when
            // the key is missing.
            if (isConnectedToInternet()) {
                getJsonCategory();
                if (preferences.getString("native_template_loading_progress", "1").equals("1"))
                    initAdMobNativeAdvancedAd();

                if (preferences.getString("FULL_SCREEN_AD_ID_TEMPLATE", "1").equals("1"))
                    setAdmobAds();

                if (preferences.getString("inter_alltemplates_backpress", "1").equals("1"))
                    setBackPressAdmobAds();

            }
            else {
                // Offline, only items cached under the checkPreview key can be shown; if every
                // image download in LoadAsync then fails, its onPostExecute closes the activity.
                String preview = getIntent().getStringExtra("checkPreview");
                String json = preference.getString(preview, "");
                gson = new Gson();
                if (!json.isEmpty()) {
                    Type type = new TypeToken<List<Item>>() {
                    }.getType();
                    item = gson.fromJson(json, type);
                    // The editor stays hidden behind the loading panel until the apply button or
                    // back press reveals it.
                    MainLinearLayout.setVisibility(View.INVISIBLE);
                    new LoadAsync().execute();
                } else {
                    // The timer is cancelled before closing so its onFinish cannot toast and call
                    // finish a second time.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    Toast.makeText(MaskingTemplate.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                    MaskingTemplate.this.finish();
                }
            }
        }else {
            releaseBitmaps();
            finish();
        }
    }
    /*###########* initializing the Views*###################*/
    private void initView() {
        mContentView = (RelativeLayout) findViewById(R.id.contentView);
        MainLinearLayout = (LinearLayout) findViewById(R.id.mainlinearlayout);
        // Inflatelayout and fullimageview are SquareLayouts; PickedImageTask casts the parent
        // above a tapped user frame to SquareLayout, which holds because those frames are added
        // straight into Inflatelayout.
        Inflatelayout = (SquareLayout) findViewById((R.id.Inflatelayout));
        fullimageview = (SquareLayout) findViewById(R.id.fullimageview);
        mWatermark = (FrameLayout) findViewById(R.id.watermark);
        mWatermark.setVisibility(View.GONE);
        ImageView btnShareImage = (ImageView) findViewById(R.id.btnshare);
        RelativeLayout layout_share = (RelativeLayout) findViewById(R.id.layout_share);
        layout_share.setOnClickListener(this);
        btnShareImage.setOnClickListener(this);
        nativeAdRootLayout = (RelativeLayout) findViewById(R.id.native_ad_root_layout);
        nativeAdLoadingText = findViewById(R.id.native_ad_loading_progress);
        txtNativeAdDone = (TextView) findViewById(R.id.native_ad_done);
        txtNativeAdDone.setVisibility(View.VISIBLE);
        txtStickerApply = (TextView) findViewById(R.id.native_ad_apply_now);
        txtStickerApply.setOnClickListener(this);
        // The apply button is shown only by the timer's onFinish or by LoadAsync.onPostExecute
        // after a "timercomplete" state, so it cannot appear before the timer has finished.
        txtStickerApply.setVisibility(View.INVISIBLE);
        progressBar = findViewById(R.id.fake_action_bar_progress_bar);
        // 15-second timer ticking every 500 ms; the first tick fires at start, so about 30 ticks
        // arrive before onFinish, which also increments tickCount.
        mCountDownTimer =  new CountDownTimer(15000,500) {
            @Override
            public void onFinish() {
                tickCount++;
                if (jsonDownloadDone != null) {
                    if (jsonDownloadDone.equals("completed")) {
                        Log.e("timer if", "completed");
                        progressBar.setVisibility(View.INVISIBLE);
                        nativeAdLoadingText.setVisibility(View.INVISIBLE);
                        txtStickerApply.setVisibility(View.VISIBLE);
                        txtNativeAdDone.setVisibility(View.VISIBLE);
                        txtNativeAdDone.setText("Done");
                    } else {
                        Log.e("timer else", "timercomplete");
                        jsonDownloadDone = "timercomplete";
                    }
                } else {
                    // A null state at this point means LoadAsync has not posted a result within 15
                    // seconds, so the activity reports no connection and closes.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    releaseBitmaps();
                    finish();
                }
            }

            @Override
            public void onTick(long l) {
                tickCount++;
                // At tick 20 an "error" state stops the timer so onFinish never runs; any other
                // non-null state only changes the loading label, and a null state does nothing.
                if (tickCount == 20) {
                    if (jsonDownloadDone != null) {
                        if (jsonDownloadDone.equals("error")) {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                        } else {
                            nativeAdLoadingText.setText("Almost Done ");
                        }
                    }
                }
            }
        }.start();
        // Keeps the template above the soft keyboard: when more than 15% of the root view's height
        // lies below the visible frame, the keyboard is taken as open and fullimageview is pinned
        // to the top, otherwise centered. Example: root 2000 pixels high with visible bottom at
        // 1300 hides 700 pixels, more than 300, so the view goes to the top.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mContentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = mContentView.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.TOP;
                    // Layout params are replaced only when the gravity differs, because
                    // setLayoutParams requests a new layout, which fires this listener again and
                    // would otherwise keep re-triggering it.
                    if (((LinearLayout.LayoutParams) fullimageview.getLayoutParams()).gravity != layoutParams.gravity)
                    fullimageview.setLayoutParams(layoutParams);
                } else {
                    // keyboard is closed
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    if (((LinearLayout.LayoutParams) fullimageview.getLayoutParams()).gravity != layoutParams.gravity)
                    fullimageview.setLayoutParams(layoutParams);
                }
            }
        });
    }


    /*opens the image picker, asking for the storage permissions first up to Android 10*/
    public void checkPermissionAndPick() {
        // Set before the picker opens so code reading this shared flag treats the activity as
        // covered; onActivityResult clears it one second after an OK result.
        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
        // Above Android 10 the photo picker needs no storage permission, so it opens directly; up
        // to Android 10 both storage permissions must be held before it opens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            imagePickVisual();
        } else {
            if (!hasPermission(PERMISSIONS_STORAGE[0]) || !hasPermission(PERMISSIONS_STORAGE[1])) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery);
            } else {
                imagePickVisual();
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery: {
                if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    imagePickVisual();
                } else {
                    permissionGranted(MaskingTemplate.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            }
        }
    }

    /**
     * Opens the system photo picker limited to still images; the chosen URI arrives in
     * imagePickerLauncher's callback.
     */
    private void imagePickVisual() {
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Asks PackageManager whether this app's own package holds the permission.
     */
    private boolean hasPermission(String permission) {
        return getApplicationContext().getPackageManager().checkPermission(permission, this.getApplicationContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Dexter callbacks: a grant opens the picker, a permanent denial shows the settings dialog,
     * and a needed rationale shows the explanation dialog. The one-element array lets the
     * anonymous listener write a value the method can return, since captured locals must be
     * effectively final.
     */
    public boolean permissionGranted(Activity activity, String permission) {
        final boolean[] permission_granted = {false};
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permission_granted[0] = true;
                        imagePickVisual();
                        Log.d("PermissionDebug", "onRequestPermissionsResult:4 ");
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog(activity); /* ... check for permanent denial of permission */
                            Log.d("PermissionDebug", "onRequestPermissionsResult:3");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showPermissionDialog(activity, token);
                        Log.d("PermissionDebug", "onRequestPermissionsResult:2 ");
                    }
                }).check();
        return permission_granted[0];
    }

    @SuppressLint("ResourceType")
    private static void showPermissionDialog(Activity activity, PermissionToken token) {
        new AlertDialog.Builder(activity)
                .setMessage("This app needs photo and video permissions to use this feature.")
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

    /**
     * Shown after a permanent denial, when the system no longer asks by itself; the steps name
     * Photos and Videos on Android 13 and later and Storage before that.
     */
    private void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Allow BelneBex App to access photos, media on your device");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() { //OPEN SETTINGS
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() { //CLOSE DIALOG BOX
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings(Activity activity) {
        // Opens this app's detail page in system settings so the user can grant the permission by
        // hand; request code 101 reaches onActivityResult, which does not tell request codes
        // apart.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }


    /*#######################*adding the layout programatically using the json downloaded*##############*/
    private void prepareMaskLayout(List<Item> item) {
        // Views are added to Inflatelayout in item order, so later items draw over earlier ones.
        // An image without mask or subimage becomes a plain server image, a color block or a gray
        // user frame; an image with either becomes a SquareLayout holding MaskableFrameLayouts
        // with gray SandboxViews; a text item becomes a RotatableAutofitEditText. Any exception
        // escaping an item ends the whole build, and the final catch cancels the timer, toasts and
        // closes the activity.
        try {
            // Index into imagemaskurlbmp; it moves on only after an item-level mask has been
            // applied.
            int j = 0;
            for (int i = 0; i < item.size(); i++) {
                SquareLayout serverImageLayout;
                // The type is compared without regard to case, so "Image" and "IMAGE" both count;
                // other types add nothing.
                if (item.get(i).getType().equalsIgnoreCase("image")) {
                    /*#####################If mask and subimage not added then image is normal image##################*/
                    if (item.get(i).getMask() == null && item.get(i).getSubimage() == null) {
                        // A null source reaches the color branch through the explicit null check
                        // below; a source other than "user", "server", "none" or null adds no
                        // view.
                        String imagesource = String.valueOf(item.get(i).getImagesource());
                        if (!imagesource.equalsIgnoreCase("user")) {
                            if (String.valueOf(item.get(i).getImagesource()).equalsIgnoreCase("server")) {
                                serverImageLayout = new SquareLayout(context);
                                if (item.get(i).getImageurl() != null) {
                                    try {
                                        // Every server image shows the same imageurlbmp, the last
                                        // plain image getBitmap downloaded; the layout gets no
                                        // params, so FrameLayout's defaults of match_parent both
                                        // ways make it fill Inflatelayout.
                                        serverImageLayout.setBackground(new BitmapDrawable(imageurlbmp));
                                    } catch (Exception e) {
                                        Log.i("TAG", "onPostExecute: 2 is null");
                                    }
                                    Inflatelayout.addView(serverImageLayout);
                                }
                            } else if (String.valueOf(item.get(i).getImagesource()).equalsIgnoreCase("none") || item.get(i).getImagesource() == null) {
                                // Same full-size default params; the template color is hex without
                                // "#", so "FF0000" becomes red, and a malformed value makes
                                // parseColor throw and ends the build.
                                SquareLayout colorLayout = new SquareLayout(context);
                                if (item.get(i).getBackgroundcolor() != null) {
                                    colorLayout.setBackgroundColor(Color.parseColor("#" + item.get(i).getBackgroundcolor()));
                                }
                                Inflatelayout.addView(colorLayout);
                            }
                        } else {
                            // User slot: a positioned gray frame the user taps to supply a photo;
                            // its id goes into NormalViewIds so onClick recognizes it.
                            FrameLayout frameLayout = new FrameLayout(context);
                            if (item.get(i).getImageurl() != null) {

                                try {
                                    Log.d("BelneBexDebug", "bitmap:  Loaded");
                                    frameLayout.setBackground(new BitmapDrawable(imageurlbmp));
                                } catch (Exception e) {
                                    Log.i("TAG", "onPostExecute: 1 is null");
                                }
                            }
                            /*#################*adding the views which are parent views to the content page which is main Parent layout this is the normal view*###########*/
                            if (item.get(i).getBackgroundcolor() != null) {
                                frameLayout.setBackgroundColor(Color.parseColor("#" + item.get(i).getBackgroundcolor()));
                            } else if (item.get(i).getImageurl() == null) {
                                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // Coordinates are x, y, width and height in the 1200-unit design
                            // space, and entries past the fourth are ignored. With scale 0.9,
                            // [100, 200, 500, 400] gives margins of 90 and 180 and a 450 by 360
                            // frame.
                            for (int n = 0; n < item.get(i).getCoordinates().size(); n++) {
                                if (n == 0) {
                                    newX = Math.round(scale * item.get(i).getCoordinates().get(n));
                                } else if (n == 1) {
                                    newY = Math.round(scale * item.get(i).getCoordinates().get(n));
                                } else if (n == 2) {
                                    newImgWidth = Math.round(scale * item.get(i).getCoordinates().get(n));
                                } else if (n == 3) {
                                    newImgHeight = Math.round(scale * item.get(i).getCoordinates().get(n));
                                }
                            }
                            FrameLayout.LayoutParams lp_inflate = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                            lp_inflate.leftMargin = newX;
                            lp_inflate.topMargin = newY;
                            frameLayout.setLayoutParams(lp_inflate);
                            // The activity's onTouch records the touch-down point and calls
                            // performClick for short taps; onClick then reads this frame's pixel
                            // at that point.
                            frameLayout.setOnTouchListener(MaskingTemplate.this);
                            frameLayout.setOnClickListener(MaskingTemplate.this);
                            int id = View.generateViewId();
                            frameLayout.setId(id);
                            NormalViewIds.add(id);
                            // Gray is set last and replaces any image or color chosen above;
                            // onClick opens the picker only where the frame's drawing shows
                            // exactly Color.GRAY.
                            frameLayout.setBackgroundColor(Color.GRAY);
                            // Flashes the new slot; see makeMeBlink for the timing.
                            makeMeBlink(frameLayout);
                            Inflatelayout.addView(frameLayout);
                        }
                    } else {
                        // Masked or subimage item: a SquareLayout positioned by the item's
                        // coordinates, holding an optional subimage frame and then an optional
                        // item-level mask.
                        SquareLayout maskedItemLayout = new SquareLayout(context);
                        // The comparison is with the text "null", so only that literal string
                        // skips the shared image; for a real null URL the color or transparent
                        // background set next replaces the image.
                        if (!"null".equals(item.get(i).getImageurl())) {
                            try {
                                maskedItemLayout.setBackground(new BitmapDrawable(imageurlbmp));
                            } catch (Exception e) {
                                Log.i("TAG", "onPostExecute: 3 is null");
                            }
                        }
                        if (item.get(i).getBackgroundcolor() != null) {
                            maskedItemLayout.setBackgroundColor(Color.parseColor("#" + item.get(i).getBackgroundcolor()));
                        } else if (item.get(i).getImageurl() == null) {
                            maskedItemLayout.setBackgroundColor(Color.TRANSPARENT);
                        }
                        for (int k = 0; k < item.get(i).getCoordinates().size(); k++) {
                            if (k == 0) {
                                newX = Math.round(scale * item.get(i).getCoordinates().get(k));
                            } else if (k == 1) {
                                newY = Math.round(scale * item.get(i).getCoordinates().get(k));
                            } else if (k == 2) {
                                newImgWidth = Math.round(scale * item.get(i).getCoordinates().get(k));
                            } else if (k == 3) {
                                newImgHeight = Math.round(scale * item.get(i).getCoordinates().get(k));
                            }
                        }
                        FrameLayout.LayoutParams lp_inflate2 = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                        lp_inflate2.leftMargin = newX; //x coordinate of the item
                        lp_inflate2.topMargin = newY;
                        maskedItemLayout.setLayoutParams(lp_inflate2);
                        /*################*adding the views which are parent views to the content page which is main Parent layout */
                        if (item.get(i).getSubimage() != null && item.get(i).getSubimage().getCoordinates() != null && item.get(i).getSubimage().getCoordinates().size() > 0) {
                            try {
                                /*############subimage is the main rectangle frame like cinderella image inside that there is a mask*###############*/
                                for (int m = 0; m < item.get(i).getSubimage().getCoordinates().size(); m++) {
                                    if (m == 0) {
                                        newX = Math.round(scale * item.get(i).getSubimage().getCoordinates().get(m));
                                    } else if (m == 1) {
                                        newY = Math.round(scale * item.get(i).getSubimage().getCoordinates().get(m));
                                    } else if (m == 2) {
                                        newImgWidth = Math.round(scale * item.get(i).getSubimage().getCoordinates().get(m));
                                    } else if (m == 3) {
                                        newImgHeight = Math.round(scale * item.get(i).getSubimage().getCoordinates().get(m));
                                    }
                                }
                                /*#########subimgframelayout is the framelayout which contains mask layout and the layout contains normal image adding it to frame layout2*/
                                FrameLayout.LayoutParams subimageparams = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                                subimageparams.leftMargin = newX;
                                subimageparams.topMargin = newY;
                                SquareLayout subimgframelayout = new SquareLayout(context);
                                subimgframelayout.setLayoutParams(subimageparams);
                                if (item.get(i).getBackgroundcolor() != null) {
                                    subimgframelayout.setBackgroundColor(Color.parseColor("#" + item.get(i).getBackgroundcolor()));
                                }
                                /*############subimage done*#################*/
                                if (item.get(i).getSubimage().getMask() != null && item.get(i).getSubimage().getMask().getCoordinates() != null && item.get(i).getSubimage().getMask().getCoordinates().size() > 0) {
                                    try {
                                        for (int u = 0; u < item.get(i).getSubimage().getMask().getCoordinates().size(); u++) {
                                            if (u == 0) {
                                                newX = Math.round(scale * item.get(i).getSubimage().getMask().getCoordinates().get(u));
                                            } else if (u == 1) {
                                                newY = Math.round(scale * item.get(i).getSubimage().getMask().getCoordinates().get(u));
                                            } else if (u == 2) {
                                                newImgWidth = Math.round(scale * item.get(i).getSubimage().getMask().getCoordinates().get(u));
                                            } else if (u == 3) {
                                                newImgHeight = Math.round(scale * item.get(i).getSubimage().getMask().getCoordinates().get(u));
                                            }
                                        }
                                        /*##########applies mask to subimage section=============================================*/
                                        FrameLayout.LayoutParams subimageMaskLayoutParams = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                                        subimageMaskLayoutParams.leftMargin = newX;
                                        subimageMaskLayoutParams.topMargin = newY;
                                        String subimagemaskurl = item.get(i).getSubimage().getMask().getMaskurl();
                                        /*#####inflate the maskable layout into the subimage layout and give it the mask coordinates*/
                                        MaskableFrameLayout convertView = (MaskableFrameLayout) (LayoutInflater.from(this).inflate(R.layout.template_maskableframelayout, subimgframelayout, true).findViewById(R.id.mask));
                                        convertView.setLayoutParams(subimageMaskLayoutParams);
                                        // A null subimage mask throws here; the catch below logs
                                        // it and the subimage frame is still added, holding the
                                        // inflated layout without a SandboxView.
                                        if (subimagemaskurlbmp.getWidth() > 0 || subimagemaskurlbmp.getHeight() > 0) {
                                            convertView.setMask(new BitmapDrawable(subimagemaskurlbmp));
                                        } else {
                                            Log.i("TAG", "onPostExecute: 4 is null");
                                        }
                                        /*#####gray placeholder bitmap of the mask size shown by the sandbox view*/
                                        Bitmap mbitmap = Bitmap.createBitmap(newImgWidth, newImgHeight, Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(mbitmap);
                                        Paint paint2 = new Paint();
                                        paint2.setColor(Color.GRAY);
                                        paint2.setStyle(Paint.Style.FILL);
                                        canvas.drawPaint(paint2);
                                        /*######sandbox view creation; its generated id is added to the list of sandboxviewids
                                        so that a tap on it opens the image picker*/
                                        View v = new SandboxView(context, mbitmap);
                                        int id = View.generateViewId();
                                        v.setId(id);
                                        SandboxViewIds.add(id);
                                        makeMeBlink(v);
                                        /*#######here sandbox view added to the sandview of the mask layout and at last this merged mask layout will be added to subimage framelayout*/
                                        convertView.removeAllViews();
                                        // The SandboxView becomes convertView's only child, and
                                        // convertView then becomes subimgframelayout's only child.
                                        convertView.addView(v);
                                        subimgframelayout.removeAllViews();
                                        subimgframelayout.addView(convertView);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.i("TAG", "onPostExecute: 5 is null");
                                    }
                                }
                                maskedItemLayout.addView(subimgframelayout);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.i("TAG", "onPostExecute: 6 is null");
                            }
                        }
                        // Item-level mask with its own coordinates, taking the next bitmap from
                        // imagemaskurlbmp.
                        if (item.get(i).getMask() != null && item.get(i).getMask().getCoordinates() != null && item.get(i).getMask().getCoordinates().size() > 0) {
                            try {
                                for (int o = 0; o < item.get(i).getMask().getCoordinates().size(); o++) {
                                    if (o == 0) {
                                        newX = Math.round(scale * item.get(i).getMask().getCoordinates().get(o));
                                    }
                                    else if (o == 1) {
                                        newY = Math.round(scale * item.get(i).getMask().getCoordinates().get(o));
                                    }
                                    else if (o == 2) {
                                        newImgWidth = Math.round(scale * item.get(i).getMask().getCoordinates().get(o));
                                    }
                                    else if (o == 3) {
                                        newImgHeight = Math.round(scale * item.get(i).getMask().getCoordinates().get(o));
                                    }
                                }
                                FrameLayout.LayoutParams lp_inflate3 = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                                lp_inflate3.leftMargin = newX;
                                lp_inflate3.topMargin = newY;
                                MaskableFrameLayout convertView = (MaskableFrameLayout) (LayoutInflater.from(this).inflate(R.layout.template_maskableframelayout, maskedItemLayout, true)).findViewById(R.id.mask);
                                convertView.setLayoutParams(lp_inflate3);
                                // Same gray placeholder as the subimage path, sized to this mask.
                                Bitmap mbitmap = Bitmap.createBitmap(newImgWidth, newImgHeight, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(mbitmap);
                                Paint paint2 = new Paint();
                                paint2.setColor(Color.GRAY);
                                paint2.setStyle(Paint.Style.FILL);
                                canvas.drawPaint(paint2);
                                View v = new SandboxView(context, mbitmap);
                                int id = View.generateViewId();
                                v.setId(id);
                                SandboxViewIds.add(id);
                                makeMeBlink(v);
                                item.get(i).getMask().getMaskurl().equals("null");
                                // j advances for every masked item, also when its mask failed to
                                // download (null). imagemaskurlbmp must therefore hold the mask
                                // bitmaps in the same order as the masked items appear in the
                                // template, which is the order getBitmap adds them.
                                if (imagemaskurlbmp.get(j) != null && (imagemaskurlbmp.get(j).getWidth() > 0 || imagemaskurlbmp.get(j).getHeight() > 0)) {
                                    convertView.setMask(new BitmapDrawable(imagemaskurlbmp.get(j)));
                                } else {
                                    Log.i("TAG", "onPostExecute: 7 is null");
                                }
                                j++;
                                convertView.removeAllViews();
                                convertView.addView(v);
                                // Clearing maskedItemLayout also drops any subimage frame added
                                // above, so an item-level mask replaces it and becomes the item's
                                // only child.
                                maskedItemLayout.removeAllViews();
                                maskedItemLayout.addView(convertView);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.i("TAG", "onPostExecute: 8 is null");
                            }
                        }
                        // Added even when a mask step failed, with whatever children it holds at
                        // that point.
                        Inflatelayout.addView(maskedItemLayout);
                    }
                }else  if (item.get(i).getType().equalsIgnoreCase("text")) {
                    RotatableAutofitEditText editText = new RotatableAutofitEditText(this);
                    // The color is hex without "#", as for backgrounds; a missing value yields
                    // "#null", which parseColor rejects by throwing, ending the build.
                    editText.setTextColor(Color.parseColor("#" + item.get(i).getTextcolor()));
                    // Alignment words other than these five leave the field's default gravity.
                    if (item.get(i).getAlignment().equalsIgnoreCase("center")) {
                        editText.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (item.get(i).getAlignment().equalsIgnoreCase("right")) {
                        editText.setGravity(Gravity.RIGHT);

                    } else if (item.get(i).getAlignment().equalsIgnoreCase("left")) {
                        editText.setGravity(Gravity.LEFT);
                    } else if (item.get(i).getAlignment().equalsIgnoreCase("top")) {
                        editText.setGravity(Gravity.TOP);
                    } else if (item.get(i).getAlignment().equalsIgnoreCase("bottom")) {
                        editText.setGravity(Gravity.BOTTOM);
                    }

                    if (item.get(i).getCoordinates() != null && item.get(i).getCoordinates().size() > 0) {
                        for (int m = 0; m < item.get(i).getCoordinates().size(); m++) {
                            if (m == 0) {
                                newX = Math.round(scale * item.get(i).getCoordinates().get(m));
                            } else if (m == 1) {
                                newY = Math.round(scale * item.get(i).getCoordinates().get(m));
                            } else if (m == 2) {
                                newImgWidth = Math.round(scale * item.get(i).getCoordinates().get(m));
                            } else if (m == 3) {
                                newImgHeight = Math.round(scale * item.get(i).getCoordinates().get(m));
                            }
                        }
                        // Only the size goes into the layout params; x and y are applied with setX
                        // and setY, so the position is a translation rather than a margin. Without
                        // coordinates the field keeps default params and no offset.
                        FrameLayout.LayoutParams subimageMaskLayoutParams = new FrameLayout.LayoutParams(newImgWidth, newImgHeight);
                        editText.setX(newX);
                        editText.setY(newY);
                        editText.setLayoutParams(subimageMaskLayoutParams);
                    }

                    if (item.get(i).getCapson() == true) {
                        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                    }
                    // The template font size, scaled like the coordinates, is passed as the
                    // maximum text size: 40 at scale 0.9 gives 36.
                    editText.setMaxTextSize(Math.round(scale*item.get(i).getFontsize()));
                    editText.setText(item.get(i).getDefaulttext());
                    editText.setCursorVisible(true);
                    // The keyboard request is posted so it runs after the focus change has been
                    // handled.
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            editText.post(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                                }
                            });
                        }
                    });
                    Typeface tf ;
                    // Only the file name after the last slash of the font URL is used, looked up
                    // under assets/fonts: "x/y/Title.ttf" becomes "fonts/Title.ttf". A missing
                    // asset throws a RuntimeException and the sans-serif fallback is kept in tf.
                    String fonturl = item.get(i).getFonturl();
                    String fontlastcharacter= fonturl.substring(fonturl.lastIndexOf('/') + 1);
                    try{
                        tf = Typeface.createFromAsset(context.getAssets(), "fonts/"+ fontlastcharacter);
                        editText.setTypeface(tf, Typeface.BOLD);
                    }catch (RuntimeException e) {
                        e.printStackTrace();
                        Log.i("TAG", "native typeface cannot be made");
                        tf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                    }
                    // A known style replaces the bold face set above; any other value keeps bold
                    // when the asset loaded, or the field's current face when the fallback was
                    // taken.
                    if (item.get(i).getStyle().equalsIgnoreCase("bold")) {
                        editText.setTypeface(tf, Typeface.BOLD);
                    } else if (item.get(i).getStyle().equalsIgnoreCase("italic")) {
                        editText.setTypeface(tf, Typeface.ITALIC);
                    } else if (item.get(i).getStyle().equalsIgnoreCase("bold_italic")) {
                        editText.setTypeface(tf, Typeface.BOLD_ITALIC);
                    } else if (item.get(i).getStyle().equalsIgnoreCase("regular")) {
                        editText.setTypeface(tf, Typeface.NORMAL);
                    }

                    if (item.get(i).getPositioninparent().equalsIgnoreCase("free")) {
                        editText.setShouldTranslate(true);
                    } else {
                        editText.setShouldTranslate(false);
                    }
                    if (item.get(i).getEditable() == true) {
                        editText.setEnabled(true);
                    } else {
                        editText.setEnabled(false);
                    }
                    // The angle is in degrees, as View.setRotation expects, turning clockwise
                    // about the view's pivot.
                    editText.setRotation(item.get(i).getAngle());
                    Inflatelayout.addView(editText);
                }

            }
        } catch (Exception e) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            Toast.makeText(this, "Problem occurred while saving template, please try again.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            releaseBitmaps();
            finish();
        }
    }

    /*######Loads the template items from the saved preview json, otherwise from the api*##############*/
    private void getJsonCategory() {
        // Cache lookup keyed by the checkPreview extra; LoadMaskingTemplate stores fetched items
        // under the template's preview URL, so the cache hits when the extra carries that same
        // URL. Empty JSON means nothing is cached and the API is asked.
        String name = getIntent().getStringExtra("checkPreview");
        String json = preference.getString(name, "");
        gson = new Gson();
        if (json.isEmpty()) {
            LoadMaskingTemplate();
        } else {
            Type type = new TypeToken<List<Item>>() {
            }.getType();
            item = gson.fromJson(json, type);
            // The loading panel stays on top until the apply button or back press reveals the
            // editor.
            MainLinearLayout.setVisibility(View.INVISIBLE);
            new LoadAsync().execute();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // onSaveInstanceState always writes "picker_path", so after recreation the loading panel
        // is hidden, the editor shown and the saved path handed to verifyImagePath again; any
        // exception closes the activity.
        try {
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("picker_path")) {
                    imagePath = savedInstanceState.getString("picker_path");
                    txtStickerApply.setVisibility(View.INVISIBLE);
                    txtNativeAdDone.setVisibility(View.INVISIBLE);
                    nativeAdRootLayout.setVisibility(View.INVISIBLE);
                    MainLinearLayout.setVisibility(View.VISIBLE);
                    verifyImagePath(imagePath);
                }
            }
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The path is null until a photo has been picked; putString stores that null under the
            // key.
            outState.putString("picker_path", imagePath);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /*####################checks whether a touch moved little enough to count as a click#####################*/
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        // A touch counts as a click when it moved at most 5 pixels on each axis: down at (100,
        // 100) and up at (104, 103) is a click, up at (106, 100) is not.
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        if (differenceX > 5 /* =5 Threshold */ || differenceY > 5) {
            return false;
        }
        return true;
    }

    /*######### :: This method will generate a blur image ::##############*/
    private Bitmap blur(Bitmap image) {
        // A null input gives null. The blur runs through RenderScript into outputBitmap; radius 25
        // is the largest ScriptIntrinsicBlur accepts, and U8_4 is the element for four-byte
        // ARGB_8888 pixels. The RenderScript context is destroyed after the result is copied back.
        if (null == image) return null;
        Bitmap outputBitmap = Bitmap.createBitmap(image);
        final RenderScript renderScript = RenderScript.create(this);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(25f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        try {
            renderScript.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputBitmap;
    }

    /*##########:: This method ceates a bitmap in greyscale ::######################*/
    private Bitmap getGrayscale_ColorMatrixColorFilter(Bitmap bmpSrc) {
        // Create a same size bitmap with RGB_565 configuration.
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpSrc.getWidth(), bmpSrc.getHeight(), Bitmap.Config.RGB_565);
        // Define a canvas to draw on created bitmap.
        Canvas c = new Canvas(bmpGrayscale);

        // Create a paint to apply color filter to draw source bitmap on canvas.
        Paint paint = new Paint();

        // Create a color matrix and set saturation to 0.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        // Create a color matrix filter using saturation filter matrix.
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        // Apply the color matrix filter to paint.
        paint.setColorFilter(colorFilter);

        // Now at last draw source bitmap on canvas using paint with color filter.
        c.drawBitmap(bmpSrc, 0, 0, paint);
        // The source is recycled once drawn, so callers must switch to the returned bitmap;
        // RGB_565 keeps no alpha, so transparent source pixels come out black.
        bmpSrc.recycle();
        return bmpGrayscale;
    }

    /**
     * @param original - source bitmap and creates a flipped vertical bitmap
     * @return flipped bitmap
     */
    private Bitmap getVerticalFlippedBitmap(Bitmap original) {
        // preScale(1, -1) mirrors top to bottom; createBitmap with filtering builds the new bitmap
        // and the original is recycled, so callers must keep only the result.
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        Bitmap flip_bitmap_vertical = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        original.recycle();
        return flip_bitmap_vertical;
    }

    /**
     * @param original : source bitmap and creates a flipped horizontal bitmap
     * @return flipped bitmap
     */
    private Bitmap getHorizontalFlippedBitmap(Bitmap original) {
        // preScale(-1, 1) mirrors left to right; as with the vertical flip, the original is
        // recycled.
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        Bitmap flip_bitmap_horizontal = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        original.recycle();
        return flip_bitmap_horizontal;
    }

    public float getImageOrientation(String imagename){
        // Maps the EXIF orientation tag to degrees; mirrored orientations, a missing tag and read
        // errors all give 0.
        float rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagename);
            int orient = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orient == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90f;
            } else if (orient == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180f;
            } else if (orient == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270f;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    private void getAspectRatio(String imagename){
        // Reads only the header for the pixel size, then fits the longer side to maxResolution:
        // 4000 by 3000 with 720 gives ratio 1.333, width 720 and height 540; portrait 3000 by 4000
        // gives 540 by 720; a square gives 720 by 720. The size is taken before the EXIF rotation
        // is applied.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagename, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        float aspectratio = outWidth / (float) outHeight;
        float newwidth = 0;
        float newheight=0;
        if (aspectratio > 1) {
            newwidth = maxResolution;
            newheight = newwidth / aspectratio;
        } else {
            newheight = maxResolution;
            newwidth = newheight * aspectratio;
        }
        imageWidth = (int) newwidth;
        imageheight = (int) newheight;
    }

    /*####################method to get the bitmap from the uri and resized aspect ratio one*###############*/
    private Bitmap getResizedOriginalBitmap(String imageStringUri) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(imageStringUri), null, options);
            int scale = 1;
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int width = imageWidth;
            int height = imageheight;
            // Halves the expected decode size while half the width still exceeds the target,
            // giving a power-of-two inSampleSize: 4000 wide with a 720 target goes to 2000, then
            // 1000, and stops, so scale is 4 and the decode is about 1000 by 750.
            while ((outWidth / 2) > width) {
                outWidth /= 2;
                outHeight /= 2;
                scale *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inSampleSize = scale;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A fresh stream is opened because the bounds pass has already read the first one.
            Bitmap resizebitmap = BitmapFactory.decodeStream(new FileInputStream(imageStringUri), null, options);
            // The matrix scales to the exact target (0.72 in the example, to 720 by 540) and then
            // rotates by the EXIF angle, so a 90-degree photo comes out 540 by 720. A missing file
            // returns null.
            Matrix matrix = new Matrix();
            matrix.postScale((float) width / outWidth, (float) height / outHeight);
            matrix.postRotate(orientation);
            resizebitmap = Bitmap.createBitmap(resizebitmap, 0, 0, resizebitmap.getWidth(), resizebitmap.getHeight(), matrix, true);
            return resizebitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*######Mesage Dialog method*###################*/
    private void showDialog() {
        // Cannot be cancelled by touch or back, so it stays until dismissDialog closes it.
        dialog = new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.white))
                .title(R.string.fetching).titleColor(ContextCompat.getColor(context, R.color.textColorSecondary))
                .content(R.string.please_wait).contentColor(ContextCompat.getColor(context, R.color.textColorSecondary))
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    /*************onActivityResult***********************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, clears the shared ad flag one second later
        // through a Handler on the main thread.
        if (resultCode == RESULT_OK) {
            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*#############Sandboxview class= it is reponsible for the movement,touch events,blinking,color change*############*/
    public class SandboxView extends AppCompatImageView implements View.OnTouchListener, View.OnClickListener {
        /**
         * Draws its bitmap through its own matrix: the position starts at the view's center on the
         * first draw, one finger moves the bitmap, two fingers zoom and rotate it, and single taps
         * on opaque mask pixels reopen the picker for this slot. touchManager receives every event
         * in onTouch and supplies the pointer count and points.
         */
        public TouchManager touchManager = new TouchManager(2);
        public boolean isSandboxTouched = false;
        private final Bitmap bitmap;
        private final int width;
        private final int height;
        private GestureDetector gestureDetector;
        private Matrix transform = new Matrix();
        private Vector2D position = new Vector2D();
        /**
         * Zoom factor and rotation in radians; this scale shadows the activity's layout scale
         * inside the class.
         */
        private float scale = 1f;
        private float angle = 0f;
        private boolean isInitialized = false;
        /**
         * Current and previous points of the first and second pointer, cleared and refilled on
         * each touch event.
         */
        private Vector2D vca = null, vcb = null, vpa = null, vpb = null;
        private Boolean shouldClick = false;
        public Paint paint;

        public SandboxView(Context context, Bitmap b) {
            super(context);
            bitmap = b;
            width = b.getWidth();
            height = b.getHeight();
            this.setOnTouchListener(this);
            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
            // SingleTapConfirm returns true only from onSingleTapUp, so
            // gestureDetector.onTouchEvent reports true on the lifting event of a single tap and
            // false for moves and drags.
            gestureDetector = new GestureDetector(MaskingTemplate.this,new SingleTapConfirm());
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Center position (only at the first time)
            if (!isInitialized) {
                // Only the first draw centers the bitmap; later size changes leave the position
                // where gestures put it.
                int cw = this.getWidth();
                int ch = this.getHeight();
                position.set(cw / 2, ch / 2);
                isInitialized = true;
            }
            // Order matters: the bitmap's center goes to the origin first, so rotation and zoom
            // turn about the center, and only then is it moved to position. A 200 by 100 bitmap at
            // scale 2 with position (300, 300) covers (100, 200) to (500, 400) before rotation.
            transform.reset();
            // move the bitmap's center to the origin
            transform.postTranslate(-width / 2f, -height / 2f);
            transform.postRotate(getDegreesFromRadians(angle));
            // Apply scale and translate
            transform.postScale(scale, scale);
            transform.postTranslate(position.getX(), position.getY());
            // Apply transform to canvas
            canvas.drawBitmap(bitmap, transform, paint);
        }

        /**
         * Example: π/2 radians gives 90 degrees.
         */
        private float getDegreesFromRadians(float angle) {
            return (float) (angle * 180.0 / Math.PI);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motion) {
            //Checking for image to replace
            if (gestureDetector.onTouchEvent(motion)) {
                shouldClick = true;
            } else {
                shouldClick = false;
            }
            // Only views whose id is in SandboxViewIds take the tap path; every SandboxView built
            // in this class registers its id before it is added.
            for (Integer id : SandboxViewIds) {
                if (id.equals(view.getId())) {
                    isSandboxTouched = true;
                    break;
                }
            }
            if (isSandboxTouched) {
                // The touch point goes into the activity's shared fields, overwriting any value
                // the activity's onTouch set for a user frame.
                positionX = (int) motion.getX();
                positionY = (int) motion.getY();
                if (view.getParent() instanceof MaskableFrameLayout) {
                    MaskableFrameLayout frameLayout = (MaskableFrameLayout) view.getParent();
                    //Mask value checking
                    if (positionX > 0 && positionY > 0 && positionX < view.getWidth() && positionY < view.getHeight()) {
                        int color = frameLayout.getMaskBitmap().getPixel(positionX, positionY);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (color == 0xFF010101 && shouldClick) {
                                ClickedViewId = view.getId();
                                checkPermissionAndPick();
                            }
                        }
                        if (color == 0xFF000000) {
                            if (shouldClick) {
                                ClickedViewId = view.getId();
                                checkPermissionAndPick();
                            }
                        } else if (color == 0) {
                            //Transparent
                            return false;
                        }
                    }
                }
                //Background layout
                else if (view.getParent() instanceof FrameLayout && motion.getAction() == MotionEvent.ACTION_UP && shouldClick) {
                    ClickedViewId = view.getId();
                    checkPermissionAndPick();
                }
            }
            vca = null;
            vcb = null;
            vpa = null;
            vpb = null;
            // One pointer pans by the move delta. Two pointers scale by the ratio of the current
            // to the previous finger distance, so fingers 100 pixels apart moving to 120 multiply
            // scale by 1.2, and rotate by the signed angle between the two vectors; dp is checked
            // so a zero previous distance cannot divide by zero. Any Throwable is swallowed so a
            // bad event cannot end the gesture handling with a crash.
            try {
                touchManager.update(motion);
                // One finger
                if (touchManager.getPressCount() == 1) {
                    vca = touchManager.getPoint(0);
                    vpa = touchManager.getPreviousPoint(0);
                    // Translation
                    position.add(touchManager.moveDelta(0));
                }
                // Two fingers
                else if (touchManager.getPressCount() == 2) {
                    vca = touchManager.getPoint(0);
                    vpa = touchManager.getPreviousPoint(0);
                    vcb = touchManager.getPoint(1);
                    vpb = touchManager.getPreviousPoint(1);
                    Vector2D vc = touchManager.getVector(0, 1);
                    Vector2D vp = touchManager.getPreviousVector(0, 1);
                    float dc = vc.getLength();
                    float dp = vp.getLength();
                    // Zoom
                    if (dp != 0)
                        scale *= dc / dp;
                    // Rotation
                    angle -= Vector2D.getSignedAngleBetween(vc, vp);
                }
                invalidate();
            } catch (Throwable e) {
            }
            // Returning true keeps the move and up events coming to this view after the down.
            return true;
        }

        @Override
        public void onClick(View view) {}

        public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
            private SingleTapConfirm() {}

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return true;
            }
        }
    }


    /*######:: This method disables editing of all the text views before the layout is captured */
    public void disableall() {
        // Text fields sit directly in Inflatelayout, so its direct children are enough; hiding the
        // cursor and disabling them keeps the cursor out of the captured image. enableall undoes
        // this once FinalTask has opened the share screen.
        for (int i = 0; i < Inflatelayout.getChildCount(); i++) {
            if (Inflatelayout.getChildAt(i) instanceof RotatableAutofitEditText) {
                ((RotatableAutofitEditText)Inflatelayout.getChildAt(i)).setCursorVisible(false);
                ((RotatableAutofitEditText)Inflatelayout.getChildAt(i)).setEnabled(false);
            }
        }
    }

    /*######:: This method enables editing of all the text views again after the share */
    public void enableall() {
        for (int i = 0; i < Inflatelayout.getChildCount(); i++) {
            if (Inflatelayout.getChildAt(i) instanceof RotatableAutofitEditText) {
                ((RotatableAutofitEditText)Inflatelayout.getChildAt(i)).setCursorVisible(true);
                ((RotatableAutofitEditText)Inflatelayout.getChildAt(i)).setEnabled(true);
            }
        }
    }

    /*####################This method loads the Masking Template details from the api*/
    private void LoadMaskingTemplate() {
        // The editor stays hidden during the request; Retrofit delivers callbacks on the main
        // thread, so views and the AsyncTask can be used directly in them.
        MainLinearLayout.setVisibility(View.INVISIBLE);
        String path = getIntent().getStringExtra("TEMPLATE_FILE_PATH");
        Call<MaskingList> call = RetrofitTemplate.getApiService().getEachCategory(path);
        call.enqueue(new Callback< MaskingList>() {
            @Override
            public void onResponse(Call< MaskingList> call, Response< MaskingList> response) {
                MaskingList maskinglist = response.body();
                // error responses carry no body
                if (maskinglist == null) {
                    onFailure(call, null);
                    return;
                }
                item = maskinglist.getLayout().getItems();
                String previewurl = maskinglist.getLayout().getPreviewurl();
                Log.d("BelneBexDebug", "Downloaded: Response body:-> "+ previewurl);
                // The fetched items are cached as JSON under the preview URL for getJsonCategory
                // and for offline starts, then the bitmaps are fetched.
                String json = new Gson().toJson(item);
                preference.putString(previewurl, json);
                    new LoadAsync().execute();
            }

            @Override
            public void onFailure(Call< MaskingList> call, Throwable t) {
                // Network errors and empty bodies both end here, and the activity closes.
                Toast.makeText(context, "Problem while loading Image,please try again", Toast.LENGTH_SHORT).show();
                releaseBitmaps();
                finish();
            }
        });
    }

    /*############ AsyncTask that downloads the template bitmaps in the background and then builds the layout#################*/
    public class LoadAsync extends AsyncTask<String,String,Void> {
        private LoadAsync() {}

        @Override
        public Void doInBackground(String... s) {
            // Runs off the main thread because getBitmap blocks on network loads; exceptions are
            // only logged, and the all-null check in onPostExecute decides failure.
            try {
                getBitmap(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The download counts as failed when bitmaps were asked for and none came.
            if (bitmapsAsked && imageurlbmp == null && Collections.frequency(imagemaskurlbmp, null) == imagemaskurlbmp.size()
                    && subimagemaskurlbmp == null) {
                // Example: a template with one mask whose download failed has imagemaskurlbmp
                // [null], frequency 1 equals size 1, so with no other bitmap this path runs; an
                // empty list also counts as all null.
                jsonDownloadDone = "error";
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                Toast.makeText(getApplicationContext(), " problem while Downloading image", Toast.LENGTH_SHORT).show();
                releaseBitmaps();
                finish();
            } else {
                // A "timercomplete" state means onFinish ran first, so the done state is shown
                // here rather than in onFinish.
                String previousState = jsonDownloadDone;
                jsonDownloadDone = "completed";
                Log.e("timer post outside", "completed");
                if ("timercomplete".equals(previousState)) {
                    Log.e("timer post if", "timercomplete");
                    progressBar.setVisibility(View.INVISIBLE);
                    nativeAdLoadingText.setVisibility(View.INVISIBLE);
                    txtStickerApply.setVisibility(View.VISIBLE);
                    txtNativeAdDone.setVisibility(View.VISIBLE);
                    txtNativeAdDone.setText("Done");
                }
                //banner ads using admob
                if (preferences.getString("banner_templatepage", "1").equals("1")) {
                    // The banner loads only after a successful download, when the
                    // "banner_templatepage" preference is "1".
                    loadBannerAd30days();
                }
                try {
                    prepareMaskLayout(item);
                } catch (Exception e) {
                }
            }
        }
    }

    /*#############*Creating bitmaps of the urls which initiate the download of file,then it transformes into bitmap*###################*/
    private void getBitmap(List<Item> imageItems) {
        // Relative URLs are prefixed with the "BASEURL" preference. Plain server items fill
        // imageurlbmp; items with an image URL and a mask add only that mask to imagemaskurlbmp;
        // the remaining masked or subimage items fetch their subimage mask into subimagemaskurlbmp
        // and their own mask, if any, into the list. User and color items download nothing.
        for (int i = 0; i < imageItems.size(); i++) {
            if (imageItems.get(i).getType().equalsIgnoreCase("image")) {
                if (imageItems.get(i).getMask() == null && imageItems.get(i).getSubimage() == null) {
                    String imagesource = String.valueOf(imageItems.get(i).getImagesource());
                    if (!imagesource.equalsIgnoreCase("user") && imagesource.equalsIgnoreCase("server")) {
                        // A server item without a URL downloads nothing and leaves imageurlbmp as
                        // an earlier item set it.
                        if (imageItems.get(i).getImageurl() != null) {
                            Uri uri= Uri.parse(preference.getString("BASEURL","")+imageItems.get(i).getImageurl());
                            try {
                                imageurlbmp = getBitmapFromInternet(uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (imageItems.get(i).getImagesource() != null) {
                            imageItems.get(i).getImagesource();
                        }
                    }
                } else if (imageItems.get(i).getImageurl() != null && imageItems.get(i).getMask() != null) {
                    Uri maskurl = Uri.parse(preference.getString("BASEURL", "") + imageItems.get(i).getMask().getMaskurl());
                    try {
                        // getBitmapFromInternet catches every Exception itself and returns null,
                        // so a failed mask still takes its slot in the list.
                        imagemaskurlbmp.add(getBitmapFromInternet(maskurl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (imageItems.get(i).getSubimage() != null && imageItems.get(i).getSubimage().getMask() != null && imageItems.get(i).getSubimage().getMask().getMaskurl() != null) {
                        Uri subimageMaskUrl = Uri.parse(preference.getString("BASEURL","")+imageItems.get(i).getSubimage().getMask().getMaskurl());
                        try {
                            subimagemaskurlbmp = getBitmapFromInternet(subimageMaskUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (imageItems.get(i).getMask() != null && imageItems.get(i).getMask().getMaskurl() != null) {
                        Uri maskurl = Uri.parse(preference.getString("BASEURL", "") + imageItems.get(i).getMask().getMaskurl());
                        try {
                            imagemaskurlbmp.add(getBitmapFromInternet(maskurl));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /*#############loads a bitmap with Universal Image Loader; Glide and then Picasso are tried only when it throws*###################*/
    private Bitmap getBitmapFromInternet(Uri uri) {
        // Marks that at least one image was requested, which LoadAsync needs to tell a failed
        // download from a template with no images.
        bitmapsAsked = true;
        // One-element array so the anonymous loading listener can write the result.
        final Bitmap[] loadedBitmap = {null};
        try {
            // A blocking load, so this must run on LoadAsync's background thread. When
            // loadImageSync returns null, an asynchronous Universal Image Loader request is
            // started whose listener writes into the same array when it completes.
            loadedBitmap[0] = ImageLoader.getInstance().loadImageSync(uri.toString());
            Log.w("Templates loadImageSync", "imageurlbmp: " + loadedBitmap[0]);
            if (loadedBitmap[0] == null) {
                ImageLoader.getInstance().loadImage(uri.toString(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        loadedBitmap[0] = loadedImage;
                        Log.w("Templates loadImage", "imageurlbmp: " + String.valueOf(loadedBitmap[0]));
                    }
                });
            }
        } catch (Exception e) {
            // Glide is tried only when the first attempt throws, and Picasso only when the Glide
            // block throws something other than the two exceptions it catches itself; a Picasso
            // failure is logged and null is returned.
            try {
                if (loadedBitmap[0] == null) {
                    try {
                        loadedBitmap[0] = Glide.with(this).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(-1, -1).get();
                        Log.w("Templates Glide", "imageurlbmp: " + loadedBitmap[0]);
                    } catch (ExecutionException e1) {
                        e1.printStackTrace();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (Exception e1) {
                try {
                    if (loadedBitmap[0] == null) {
                        loadedBitmap[0] = Picasso.with(getApplicationContext()).load(uri).get();
                        Log.w("Templates Picasso", "imageurlbmp: " + loadedBitmap[0]);
                    }
                } catch (Exception e2) {
                    Log.d("getBitmapFromInternet", "getBitmapFromInternet: " + e2.getMessage());
                }
            }
        }
        return loadedBitmap[0];
    }

    /*#############loads a bitmap trying Universal Image Loader, Glide and Picasso one after another*###################*/
    private Bitmap getBitmapFromPicasso(Uri uri) {
        // Tries the loaders one after another until one gives a bitmap: Universal Image Loader
        // synchronously, with an asynchronous request started when that returns null, then Glide,
        // then Picasso. The SocketTimeoutException catch must precede IOException, its superclass,
        // or the compiler rejects it as unreachable; a timeout is only logged, while another
        // IOException tries Glide again and then starts another asynchronous Universal Image
        // Loader request.
        final Bitmap[] loadedBitmap = {null};
        try {
            loadedBitmap[0] = ImageLoader.getInstance().loadImageSync(uri.toString());
            Log.w("Templates loadImageSync", "imageurlbmp: " + loadedBitmap[0]);
            if (loadedBitmap[0] == null) {
                ImageLoader.getInstance().loadImage(uri.toString(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        loadedBitmap[0] = loadedImage;
                        Log.w("Templates loadImage", "imageurlbmp: " + String.valueOf(loadedBitmap[0]));
                    }
                });
            }
            if (loadedBitmap[0] == null) {
                try {
                    loadedBitmap[0] = Glide.with(this).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(-1, -1).get();
                    Log.w("Templates Glide", "imageurlbmp: " + loadedBitmap[0]);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (loadedBitmap[0] == null) {
                loadedBitmap[0] = Picasso.with(getApplicationContext()).load(uri).get();
                Log.w("Templates Picasso", "imageurlbmp: " + loadedBitmap[0]);
            }
        } catch (SocketTimeoutException e) {
            Log.w("Templates", "Socket Time Out");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            if (loadedBitmap[0] == null) {
                try {
                    loadedBitmap[0] = Glide.with(this).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(-1, -1).get();
                    Log.w("Templates Glide Excn", "imageurlbmp: " + loadedBitmap[0]);
                } catch (ExecutionException e1) {
                    e1.printStackTrace();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
            if (loadedBitmap[0] == null) {
                ImageLoader.getInstance().loadImage(uri.toString(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        loadedBitmap[0] = loadedImage;
                        Log.w("TemplatesExcUNI", "imageurlbmp: " + String.valueOf(loadedBitmap[0]));
                    }
                });
            }
            Log.w("Templates EXcepn", "imageurlbmp: " + loadedBitmap[0]);
        }
        return loadedBitmap[0];
    }

    /*#############compresses the bitmap into png bytes*###################*/
    private byte[] getByteArray(Bitmap bitmap) {
        // PNG is lossless, so compress ignores the quality value 100; the whole encoded image is
        // held in memory.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /*#############:: This method will make the selected image blink with three iterations ::#############*/
    public void makeMeBlink(View view) {
        // Alpha goes from 1 to 0 in 250 ms after a 20 ms offset; REVERSE with repeatCount 3 gives
        // four passes (out, in, out, in), about one second in all, ending fully visible.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(250);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(3);
        view.startAnimation(anim);
    }

    private ArrayList<View> getAllChildren(View v) {
        // A non-group returns a one-element list of itself. A group adds itself before each
        // child's subtree, so group G with leaves A and B gives [G, A, G, B], and a group with no
        // children gives an empty list. onClick only invalidates the listed views, so repeats just
        // invalidate twice.
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }
        ArrayList<View> result = new ArrayList<>();
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            viewArrayList.addAll(getAllChildren(child));
            result.addAll(viewArrayList);
        }
        return result;
    }

    public void DeleteRecursive(File fileOrDirectory) {
        // Deletes depth first because File.delete fails on a directory that still has entries, and
        // removes each path's MediaStore row or file through deleteFromGallery. listFiles returns
        // null for an unreadable directory; that and any other exception are logged and end the
        // walk.
        try {
            if (fileOrDirectory.isDirectory()) {
                for (File child : fileOrDirectory.listFiles()) {
                    DeleteRecursive(child);
                    deleteFromGallery(child.getPath());
                }
            }
            fileOrDirectory.delete();
            deleteFromGallery(fileOrDirectory.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void deleteFromGallery(String path) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Looks up the MediaStore image whose DATA column equals the path; when found its row is
        // deleted through the content URI, otherwise the file is deleted directly and ScanFile
        // refreshes the gallery for that path. Exceptions, a null cursor among them, reach the
        // catch in DeleteRecursive, which calls this.
        String[] projection = { MediaStore.Images.Media._ID };
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] { path };
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor c = contentResolver.query(contentUri, projection, selection, selectionArgs, null);
        if (c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            contentResolver.delete(ContentUris.withAppendedId(contentUri, id),
                    null, null);
        } else {
            File file = new File(path);
            file.delete();
            new ScanFile().refreshGallery(context, path, currentapiVersion);
        }
        c.close();
    }

    /*#####onBackPress*################*/
    @Override
    public void onBackPressed() {
        // The back interstitial shows first when it is loaded and enabled. Then three states
        // follow: on the loading panel with the apply button visible, back acts like apply and
        // reveals the editor; on the loading panel while still waiting, the timer is cancelled and
        // the activity leaves; in the editor, the activity leaves and deletes the Templates
        // folders on external storage, with any failure still ending in finish.
        try {
            if (preferences.getString("inter_alltemplates_backpress", "1").equals("1")) {
                if (mBackPressInterstitialAd != null) {
                    mBackPressInterstitialAd.show(MaskingTemplate.this);
                }
            }
            if (nativeAdRootLayout.getVisibility() == View.VISIBLE && txtStickerApply.getVisibility() == View.VISIBLE) {
                txtStickerApply.setVisibility(View.INVISIBLE);
                txtNativeAdDone.setVisibility(View.INVISIBLE);
                nativeAdRootLayout.setVisibility(View.INVISIBLE);
                MainLinearLayout.setVisibility(View.VISIBLE);
            } else if (nativeAdRootLayout.getVisibility() == View.VISIBLE && txtStickerApply.getVisibility() == View.INVISIBLE) {
                // The timer is cancelled so its onFinish does not run after the activity has gone.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                super.onBackPressed();
                releaseBitmaps();
                finish();
            } else {
                super.onBackPressed();
                try {
                    String path = Environment.getExternalStorageDirectory() + "/Templates/Templates Pictures/";
                    try {
                        releaseBitmaps();
                        File pictures = new File(path);
                        DeleteRecursive(pictures);
                        String downloadpath = Environment.getExternalStorageDirectory() + "/Templates/";
                        File Download = new File(downloadpath);
                        DeleteRecursive(Download);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } catch (Exception q) {
                    super.onBackPressed();
                    q.printStackTrace();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /*#########*Releasing bitmaps to avoid memory leakage*##############*/
    public void releaseBitmaps() {
        // Recycles the shared image and subimage mask and empties the mask list. The fields keep
        // their references, so a second call works because clearBitmap skips bitmaps already
        // recycled.
        try {
            if (imageurlbmp != null) {
                clearBitmap(imageurlbmp);
            }
            if (subimagemaskurlbmp != null) {
                clearBitmap(subimagemaskurlbmp);
            }
            if (imagemaskurlbmp != null) {
                imagemaskurlbmp.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /*########Dismissing the mdialog if it is showing on the screen*/
    private void dismissDialog() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*#######saving the image as a jpg in the BelneBex folder of the external storage for sharing*/
    private String saveImage(int imgQuality, Bitmap mSaveBitmap) {
        // Writes a JPEG into a fixed folder at the root of external storage, creating it when
        // needed; the UUID name makes a clash with an existing file practically impossible. The
        // bitmap is always recycled in finally, so the caller cannot draw it afterwards, and the
        // path is returned whether or not the write succeeded. The media scan makes the file
        // appear in the gallery.
        File storagecard = Environment.getExternalStorageDirectory();
        String path = storagecard + File.separator + "BelneBex" + File.separator;
        String filepath = null;
        FileOutputStream out = null;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            filepath = path + UUID.randomUUID().toString() + ".jpg";
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            out = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(out);

            try {
                // A null bitmap throws NullPointerException here, which is swallowed, leaving an
                // empty file.
                mSaveBitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, bos);
                bos.flush();
            } catch (NullPointerException e) {
            }
            bos.close();
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (FileNotFoundException e) {
            if (mSaveBitmap != null && !mSaveBitmap.isRecycled()) {
                mSaveBitmap.recycle();
            }
        } catch (IOException e) {
            if (mSaveBitmap != null && !mSaveBitmap.isRecycled()) {
                mSaveBitmap.recycle();
            }
        } finally {
            if (mSaveBitmap != null && !mSaveBitmap.isRecycled()) {
                mSaveBitmap.recycle();
            }
        }
        return filepath;
    }

    /*#######saves the captured layout in the background and then opens the share screen*/
    public class FinalTask extends AsyncTask<Bitmap, String, String> {
        /**
         * Saves the captured bitmap off the main thread behind a non-cancellable progress dialog,
         * then opens Photoshare with the saved image's URI, turns text editing back on and shows
         * the template interstitial when one is loaded. The bitmap is the copy onClick made from
         * the drawing cache.
         */
        public Bitmap bitmap = null;
        public ProgressDialog progressDialog;
        public String savedPath;

        private FinalTask() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait, saving image.");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Bitmap... mbytes) {
            bitmap = mbytes[0];
            // Android 10 and later save through MediaStore and leave savedPath null; earlier
            // versions write a file and wrap its path in a file URI. Either way share_imageuri
            // carries the result to onPostExecute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                share_imageuri = saveImagetoGallery(bitmap);
            } else {
                savedPath = saveImage(100, bitmap);
                share_imageuri = Uri.fromFile(new File(savedPath));
            }
            return savedPath;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // On the file path saveImage has already recycled the bitmap, so the isRecycled check
            // prevents a second recycle; on Android 10 and later it is recycled here.
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
            Intent photoShareIntent = new Intent(MaskingTemplate.this, Photoshare.class);
            photoShareIntent.putExtra("NativeAdId",AppUtils.native_share);
            photoShareIntent.setData(share_imageuri);
            // When Photoshare returns RESULT_OK, onActivityResult clears the shared ad flag.
            MaskingTemplate.this.startActivityForResult(photoShareIntent, SHAREACTIVITYREQUESTCODE);
            MaskingTemplate.this.enableall();
            if (preferences.getString("FULL_SCREEN_AD_ID_TEMPLATE", "1").equals("1")) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MaskingTemplate.this);
                }
            }
        }
    }

    //AdsSection Gmsads ADMOB Method call createnativecs
    private void initAdMobNativeAdvancedAd() {
        /* initiating native ads*/
        nativeAdContainer = findViewById(R.id.mNativeAdContainer);
        // The container is looked up before refreshAd so the loaded listener has a view to fill.
        refreshAd();
    }

    /*#######savingimageintogallery*################ */
    private Uri saveImagetoGallery(Bitmap finalBitmap) {
        // Inserts a MediaStore row named by a random UUID under Pictures/APP_NAME; RELATIVE_PATH
        // exists only from Android 10, hence the version check. requireNonNull turns a failed
        // insert into an exception; every exception is swallowed and galleryUri is returned as it
        // stands, null when insert gave none.
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentvalues = new ContentValues();
                contentvalues.put(MediaStore.MediaColumns.DISPLAY_NAME, UUID.randomUUID().toString() + ".jpg");
                contentvalues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentvalues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + APP_NAME);

                galleryUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);
                Objects.requireNonNull(galleryUri);
                FileOutputStream fileOutputStream = (FileOutputStream) resolver.openOutputStream(galleryUri);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                Objects.requireNonNull(fileOutputStream);
                fileOutputStream.close();
            }
        } catch (Exception e) {
        }
        return galleryUri;
    }


    /*#############################Banner ADS Section*####################################################*/
    //**********************ADMOB BANNER ADS***********************//
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The banner's width in dp selects the adaptive size. This runs right after the AdView is
        // created, before layout, so getWidth is 0 and the screen width is used: 1080 pixels at
        // density 2.75 gives 392 dp.
        float adWidthPixels = adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * The ad size and unit id must be set on adView before loading, which loadBannerAd30days does
     * first.
     */
    private void loadBanner() {
        // Create an ad request.
        com.google.android.gms.ads.AdRequest adRequest =
                new com.google.android.gms.ads.AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    //admob banner ads method called
    private void loadBannerAd30days() {
        /* initiating admob banner ads*/
        bannerShimmer = findViewById(R.id.banner_shimmer);
        // A shimmer placeholder runs while online until onAdLoaded hides it; offline it is hidden
        // at once. Each call adds a new AdView to the container.
        if(isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        }else{
            bannerShimmer.setVisibility(View.GONE);
        }
        adView = new com.google.android.gms.ads.AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adClicked = true;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
        loadBanner();
        // Paid events pass the ad value to commonMethod for impression and daily revenue tracking.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                commonMethod.Paid_Ad_Impression(adValue, "YOUR_ADMOB_BANNER_AD_UNIT_ID");
                commonMethod.Daily_Ads_Revenue(adValue);
            }

        });
    }

    /**
     * Loads the interstitial FinalTask shows after sharing; the shared ad flag is true only while
     * this ad is on screen and is cleared on dismissal, show failure or load failure.
     */
    private void setAdmobAds(){
        /* initiating interstitial ads*/
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppUtils.FULL_SCREEN_AD_ID_TEMPLATE, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError ads) {
                super.onAdFailedToLoad(ads);
                Log.e("TAG",ads.getMessage());
                mInterstitialAd = null;
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                    }
                });
                mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                        commonMethod.Paid_Ad_Impression(adValue,AppUtils.FULL_SCREEN_AD_ID_TEMPLATE);
                        commonMethod.Daily_Ads_Revenue(adValue);
                    }
                });
            }
        });
    }

    /**
     * Loads the interstitial onBackPressed shows; unlike the share ad it never sets the shared
     * flag true, and only clears it when dismissed.
     */
    private void setBackPressAdmobAds(){
        /* initiating interstitial ads*/
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppUtils.interstitial_alltemplates_backpress, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError ads) {
                super.onAdFailedToLoad(ads);
                Log.e("TAG",ads.getMessage());
                mBackPressInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mBackPressInterstitialAd = interstitialAd;
                mBackPressInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        commonMethod.Paid_Ad_Impression(adValue,AppUtils.interstitial_alltemplates_backpress);
                        commonMethod.Daily_Ads_Revenue(adValue);
                    }
                });
                mBackPressInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mBackPressInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        mBackPressInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
        });
    }

    public boolean isConnectedToInternet() {
        // True only when an active network exists and reports connected; a missing service or any
        // exception gives false.
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo() ;
            return networkInfo != null && networkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    //ADMOB Native Advanced Ad PopUp
    public void refreshAd() {
        // Nothing loads offline. On load the previous native ad is destroyed before the new one is
        // stored, then the filled ad view replaces whatever the container held; video starts
        // muted. Load failures leave the container as it was.
        if (isConnectedToInternet()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            Log.e("refreshad","rest time refresh ad");
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(com.bramerel.sharekit.R.layout.ad_unified, null);
                            destroyAdObject();
                            MaskingTemplate.this.nativeAd = nativeAd;
                            populateNativeAdView(nativeAd, adView);
                            nativeAdContainer.setVisibility(View.VISIBLE);
                            nativeAdContainer.setBackgroundResource(com.bramerel.sharekit.R.drawable.shape_roundedwhite);
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(adView);
                        }
                    });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /*#################Actual creation of the native ads at the container in popUpActivity*/
        public void populateUnifiedNativeAdView (NativeAd nativeAd, NativeAdView v){

            // Video controller
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });

            // Same binding as populateNativeAdView, except that the headline, body,
            // call-to-action, icon and close views are found by this app's own R ids rather than
            // those of com.bramerel.sharekit.R.
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            MediaView mediaView = (MediaView) v.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_image);
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            layoutParams.height = (int) (screenHeight / 3f);
            mediaView.setLayoutParams(layoutParams);
            v.setMediaView(mediaView);

            v.setHeadlineView(v.findViewById(R.id.popup_appinstall_headline));
            v.setBodyView(v.findViewById(R.id.popup_appinstall_body));
            v.setCallToActionView(v.findViewById(R.id.popup_appinstall_call_to_action));
            v.setIconView(v.findViewById(R.id.popup_appinstall_app_icon));
            View closeAdPopupView = v.findViewById(R.id.close_ad_popup);
            closeAdPopupView.setVisibility(View.INVISIBLE);

            ((TextView) v.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) v.getBodyView()).setText(nativeAd.getBody());
            ((Button) v.getCallToActionView()).setText(nativeAd.getCallToAction());

            // If ad got an icon,if ad did not got a icon then hide it
            if (nativeAd.getIcon() == null) {
                v.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) v.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                v.getIconView().setVisibility(View.VISIBLE);
            }

            v.setNativeAd(nativeAd);
        }

    private void populateNativeAdView(NativeAd nativeAd,NativeAdView adView) {

        /*Create the video controller for the MediaContent and pass the lifecycle events.*/
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

/*Set the height of MediaView to one-third of the device height to keep the ad at a reasonable size.*/
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        MediaView mediaView = (MediaView) adView.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_image);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Example: a 2400-pixel-high screen gives an 800-pixel media view.
        layoutParams.height = (int)(screenHeight / 3f);
        mediaView.setLayoutParams(layoutParams);

// Set the media view and the other asset views on the NativeAdView.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(com.bramerel.sharekit.R.id.popup_appinstall_app_icon));
        View closeAdPopupView = adView.findViewById(com.bramerel.sharekit.R.id.close_ad_popup);
        // The close button in the ad layout has no role on this screen, so it is hidden.
        closeAdPopupView.setVisibility(View.INVISIBLE);

// Populate the views with the corresponding assets of the ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

/*The icon is optional, so hide its view when the ad has none.*/
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

/*You need to explicitly tell the SDK about the assets you have populated in the NativeAdView.*/
        adView.setNativeAd(nativeAd);

    }

    public void destroyAdObject() {
        // Releases the native ad and drops the reference; it does nothing when no ad is held.
        if(nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
    //**********************ADMOB BANNER ADS***********************//

    public class PickedImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * Decodes the picked photo off the main thread and places it in the tapped slot as a new
         * SandboxView. The longest side is limited to two thirds of the screen width, 720 pixels
         * on a 1080-pixel screen. A failed decode leaves the result null, since the log line then
         * throws before anything is assigned, and onPostExecute toasts and closes.
         */
        public Bitmap resultBitmap = null;

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                resultBitmap = getScaledBitmap(imagePath, (int) (displaywidth / 1.5f));
                Log.e("TAG","mcurentBmp: "+resultBitmap.getWidth()+"height: "+resultBitmap.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            dismissDialog();
            if (bitmap != null) {
                View sandboxView = new SandboxView(context, bitmap);
                int id = View.generateViewId();
                sandboxView.setId(id);
                // The new id is registered so taps on the new view can reopen the picker and
                // replace it later.
                SandboxViewIds.add(id);
                    /*##this is the main section sandboxview*/
                if (findViewById(ClickedViewId) instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(ClickedViewId);
                    if (frameLayout.getChildAt(0) instanceof MaskableFrameLayout) {
                        MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) frameLayout.getChildAt(0);
                        if (maskableFrameLayout != null) {
                            maskableFrameLayout.removeAllViews();
                            maskableFrameLayout.addView(sandboxView);
                            SquareLayout squareLayout = (SquareLayout) frameLayout.getParent();
                            // the effects work on a copy, the sandbox view keeps the picked bitmap
                            bitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                            // Effects follow the first template item only, in the order blur,
                            // greyscale, vertical flip, horizontal flip; greyscale and the flips
                            // recycle their input, so each step resets the background to its
                            // newest bitmap. With blur and greyscale both on, the background ends
                            // as a grey copy of the blurred picture.
                            if (item.get(0).getBlur()) {
                                bitmap = blur(bitmap);
                                if(squareLayout!=null)
                                squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                            }
                            if (item.get(0).getGreyscale()) {
                                bitmap = getGrayscale_ColorMatrixColorFilter(bitmap);
                                if(squareLayout!=null)
                                squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                            }
                            // The constant is on the left, so a null flip value matches neither
                            // direction.
                            if ("vertical".equals(item.get(0).getFlip())) {
                                bitmap = getVerticalFlippedBitmap(bitmap);
                                if(squareLayout!=null)
                                squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                            }
                            if ("horizontal".equals(item.get(0).getFlip())) {
                                bitmap= getHorizontalFlippedBitmap(bitmap);
                                if(squareLayout!=null)
                                squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                            }
                        }
                    }else{
                        frameLayout.removeAllViews();
                        frameLayout.addView(sandboxView);
                    }
                }
                else if (findViewById(ClickedViewId) instanceof SandboxView) {
                    SandboxView mSandboxView = (SandboxView) findViewById(ClickedViewId);
                    if(mSandboxView.getParent() instanceof FrameLayout){
                        FrameLayout maskframelayout= (FrameLayout) mSandboxView.getParent();
                        maskframelayout.removeAllViews();
                        maskframelayout.addView(sandboxView);
                            SquareLayout squareLayout = (SquareLayout) maskframelayout.getParent();
                        bitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                        if(item.get(0).getBlur()){
                            bitmap =blur(bitmap);
                            if(squareLayout!=null && bitmap !=null && !bitmap.isRecycled())
                            squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                        }
                        if(item.get(0).getGreyscale()){
                            bitmap = getGrayscale_ColorMatrixColorFilter(bitmap);
                            if(squareLayout!=null)
                            squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                        }
                        if ("vertical".equals(item.get(0).getFlip())) {
                            bitmap = getVerticalFlippedBitmap(bitmap);
                            if(squareLayout!=null)
                            squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                        }
                        if ("horizontal".equals(item.get(0).getFlip())) {
                            bitmap= getHorizontalFlippedBitmap(bitmap);
                            if(squareLayout!=null)
                            squareLayout.setBackground(new BitmapDrawable(context.getResources(),bitmap));
                        }
                    }
                }
            } else {
                // A null result means the decode failed; the activity closes rather than leaving
                // the slot in an unknown state.
                Toast.makeText(MaskingTemplate.this, "Image format not supported.", Toast.LENGTH_SHORT).show();
                releaseBitmaps();
                finish();
            }
        }
    }

    public static class Downloader {

    }
    /************ onClick from here **************/
    @Override
    public void onClick(View v) {
            // Three separate checks run for every click: the apply button reveals the editor, a
            // view tagged 402 starts the share capture, and a user frame opens the picker when the
            // tap landed on gray.
            if (v.getId() == R.id.native_ad_apply_now) {
                txtStickerApply.setVisibility(View.INVISIBLE);
                txtNativeAdDone.setVisibility(View.INVISIBLE);
                nativeAdRootLayout.setVisibility(View.INVISIBLE);
                MainLinearLayout.setVisibility(View.VISIBLE);
            }
            // The tag is parsed as an integer, so a non-numeric tag on a clicked view throws
            // NumberFormatException. Taps within two seconds of the last accepted share are
            // ignored.
            if (v.getTag() != null && Integer.parseInt(v.getTag().toString()) == 402) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                disableall();
                // Every view under fullimageview is invalidated and the drawing cache rebuilt so
                // the capture shows the fields without cursors. The cache is copied with
                // createBitmap before destroyDrawingCache frees it, because FinalTask reads the
                // bitmap later on another thread.
                ArrayList<View> allchild = getAllChildren(fullimageview);
                for (int i = 0; i < allchild.size(); i++) {
                    allchild.get(i).invalidate();
                }
                fullimageview.postInvalidate();
                fullimageview.setDrawingCacheEnabled(true);
                fullimageview.buildDrawingCache();
                Bitmap temp_bmp_dummy = Bitmap.createBitmap(fullimageview.getDrawingCache());
                FinalTask asyncTask = new FinalTask();
                asyncTask.execute(temp_bmp_dummy);
                fullimageview.setDrawingCacheEnabled(false);
                fullimageview.destroyDrawingCache();
            }
            boolean result = false;
            for (Integer id : NormalViewIds) {
                if (id.equals(v.getId())) {
                    result = true;
                    break;
                }
            }
            //Checking want to replace image,if no want then no click listeners
            if (result) {
                //Check for transparency,if not it means click
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                Bitmap bm = v.getDrawingCache();
                // The frame's drawing cache is sampled at the touch-down point stored by onTouch;
                // only an exact Color.GRAY pixel strictly inside the view counts, which is the
                // placeholder's own fill.
                if (positionX > 0 && positionY > 0 && positionX < v.getWidth() && positionY < v.getHeight()) {
                    if (bm.getPixel(positionX, positionY) == Color.GRAY) {
                        ClickedViewId = v.getId();
                        // isClicked blocks repeat launches for one second and is cleared by a
                        // runnable posted on the view.
                        if(isClicked){
                            return;
                        }
                        isClicked = true;
                        Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                MaskingTemplate.this.isClicked = false;
                            }
                        };
                        v.postDelayed(mRunnable, 1000);
                        checkPermissionAndPick();
                    }
                }
                //clean up
                v.destroyDrawingCache();
                if (bm != null) {
                    if (!bm.isRecycled()) {
                        bm.recycle();
                    }
                }
            }
    }

    public boolean dontaccept(String file) {
        return file.endsWith(".GIF")||file.endsWith(".gif");
    }

    private void verifyImagePath(String imagePath) {
        // A null path, a file whose header yields no size, or a GIF ends in a toast and no change;
        // only an accepted path starts PickedImageTask, which reads the imagePath field rather
        // than this argument. runOnUiThread runs the block at once when already on the main
        // thread, as it is for the picker callback and state restore.
        if (imagePath != null) {
            boolean acceptable =verifyImageHeightAndWidth(imagePath);
            if (!acceptable) {
                MaskingTemplate.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else if (dontaccept(imagePath)){
                MaskingTemplate.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else {
                // load the picked image in the background
                new PickedImageTask().execute();
            }
        } else {
            MaskingTemplate.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    private boolean verifyImageHeightAndWidth(String uri) {
        // Header-only decode; a missing file leaves outWidth and outHeight at their initial 0, so
        // the path is refused.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(new FileInputStream(uri), null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        boolean result;
        if (options.outWidth == 0 || options.outHeight == 0) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /*######:: Here this method takes the Bitmap and scales down according to our requirements ::################*/
    private Bitmap getScaledBitmap(String imagename,int max){
        // Order matters: maxResolution and orientation are fields read by the two calls after
        // them, and getAspectRatio must set imageWidth and imageheight before the decode uses
        // them.
        maxResolution=max;
        orientation = getImageOrientation(imagename);
        getAspectRatio(imagename);
        return getResizedOriginalBitmap(imagename);
    }

    /************ onTouch from here **************/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch listener for user frames. Returning true consumes every event, so the frame's own
        // click handling never runs and performClick is called here for short taps instead; the
        // down point stays in positionX and positionY for onClick's pixel test. Example: down at
        // (100, 100) and up at (103, 98) is a click.
        super.onTouchEvent(event);
        // ACTION_MASK strips the pointer index bits that multi-touch actions carry.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                positionX = (int) (event.getX());
                positionY = (int) (event.getY());
                break;

            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();
                if (isAClick(positionX, endX, positionY, endY)) {
                    v.performClick();
                }
            // ACTION_UP falls through to this break.
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        return true;
    }

    public void writeToFile(byte[] data, File file) throws IOException {
        // FileOutputStream truncates an existing file, so the bytes replace its contents.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(data);
        fileOutputStream.close();
    }
}
