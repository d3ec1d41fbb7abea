package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalretix.ImageCamPickCallback;
import com.dalretix.ImageCamPicker;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import java.util.ArrayList;
import net.londatiga.android.QuickAction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import com.dalnera.imageremaker.ImageRemake;
import java.io.File;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnebex.android.util.ScanFile;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.UUID;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bramerel.sharekit.Photoshare;
import com.belnebex.android.util.Utils;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.belnebex.android.SelectImagesActivity;
import java.io.ByteArrayOutputStream;
import yuku.ambilwarna.AmbilWarnaDialog;
import android.graphics.Rect;
import net.londatiga.android.ActionItem;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.belnebex.android.util.TouchManager;
import com.belnebex.android.util.Vector2D;

/**
 * Activity that is itself the listener for clicks, seek bar changes and touches, and the callback
 * for multiple image picks, so all of these events arrive in this one class.
 */
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick
{
	/**
	 * Vertical adjustor IDs run 1 to 6, one for each of mAdjustorVert1 to mAdjustorVert6.
	 */
	private final int ID_ADJUSTOR1_VERT = 1;
	private final int ID_ADJUSTOR2_VERT = 2;
	private final int ID_ADJUSTOR3_VERT = 3;
	private final int ID_ADJUSTOR4_VERT = 4;
	private final int ID_ADJUSTOR5_VERT = 5;
	private final int ID_ADJUSTOR6_VERT = 6;
	/**
	 * Horizontal adjustor IDs are 10, 11, 12, 14 and 15, with 13 not used. They don't overlap the
	 * vertical range 1 to 6, so an ID alone tells the two kinds apart.
	 */
	private final int ID_ADJUSTOR1_HORZ = 10;
	private final int ID_ADJUSTOR2_HORZ = 11;
	private final int ID_ADJUSTOR3_HORZ = 12;
	private final int ID_ADJUSTOR4_HORZ = 14;
	private final int ID_ADJUSTOR5_HORZ = 15;
	private final int NEXT_BUTTON_TAG = 505;
	private boolean isFrameAdjust = false;
	private SharedPreferences preferences;
	private int mLatestWidth9 = 0;
	private int mLatestHeight9 = 0;

	/**
	 * These share the values 1 to 4 with ID_ADJUSTOR1_VERT to ID_ADJUSTOR4_VERT, so an ID from one
	 * set can't be told from the other by its value alone.
	 */
	private static final int ID_EDITOR = 1;
	private static final int ID_CHANGE = 2;
	private static final int ID_DELETE = 3;
	private static final int ID_CANCEL = 4;
	private static Toast message;
	public boolean borderTracking = false;
	private int adjustorWidth = 50;

	public Context context;

	public LinearLayout galleryListLayout;

	public float adjustRatio;

	public ImageView previewImage;
	public MaskFrameLayout maskFrame;
	private MaterialDialog dialog;
	public InterstitialAd interstitialAd;

	public int baseSize;
	public int baseSize2;
	public int currentPosition;

	public float frameScaleX, frameScaleY;

	public MaskFrameLayout backgroundMaskLayout;
	public ImageView maskBackground;
	public RelativeLayout canvasLayout;

	public LinearLayout frameGalleryLayout;
	public LinearLayout galleryPanelB;
	public LinearLayout bgGallery;

	public SeekBar sizeSeekBar;

	public ImageButton actionButton;
	public ImageButton framesButton;

	public ImageButton bottomRightHandle;
	public ImageButton bottomLeftHandle;

	private RelativeLayout.LayoutParams mMainviewParams;

	private final int BASELINE_HEIGHT = 600;
	private final int BASELINE_WIDTH = 700;

	private ViewGroup.LayoutParams mFrame1Params, mFrame2Params, mFrame3Params, mFrame4Params, mFrame5Params, mFrame6Params, mFrame7Params, mFrame8Params, mFrame9Params;

	private int mMoveF1Width = 0, mMoveF1Height = 0;
	private int mLatestWidth1 = 0, mLatestHeight1 = 0;

	private int mMoveF2Width = 0, mMoveF2Height = 0;
	private int mLatestWidth2 = 0, mLatestHeight2 = 0;

	private int mMoveF3Width = 0, mMoveF3Height = 0;
	private int mLatestWidth3 = 0, mLatestHeight3 = 0;

	private int mMoveF4Width = 0, mMoveF4Height = 0;
	private int mLatestWidth4 = 0, mLatestHeight4 = 0;

	private int mMoveF5Width = 0, mMoveF5Height = 0;
	private int mLatestWidth5 = 0, mLatestHeight5 = 0;

	private int mMoveF6Width = 0, mMoveF6Height = 0;
	private int mLatestWidth6 = 0, mLatestHeight6 = 0;

	private int mMoveF7Width = 0, mMoveF7Height = 0;
	private int mLatestWidth7 = 0, mLatestHeight7 = 0;

	private int mMoveF8Width = 0, mMoveF8Height = 0;
	private int mLatestWidth8 = 0, mLatestHeight8 = 0;

	private int LOAD_IMAGE_FOR_FRAME = 1;

	private SharedPreferences msharedPreferences;
	private SharedPreferences.Editor editor;

	public int borderWidth = 5;

	public int frameIndex;

	public int frameHeightValue;
	public Bitmap editBitmap = null;
	public String currentImagePath = null;
	public int frameWidthValue;
	private boolean isPatternApply = false;

	public int mFrameNumber;
	public int mFrameCount;

	private ArrayList<String> mSelectedImages;
	private int mPatternID;
	public int borderAlpha = 125;
	public boolean hasSelection = false;

	public Boolean isCropEnabled = Boolean.FALSE;
	private boolean isBorder = false;

	public int screenHeight;

	/**
	 * Holds 41 entries, pattern1 to pattern41, so valid indices are 0 to 40. The trailing comma
	 * and blank lines add no elements. The element type is Integer rather than int.
	 */
	public Integer[] patternResIds =
			{
					R.drawable.pattern1,
					R.drawable.pattern2,
					R.drawable.pattern3,
					R.drawable.pattern4,
					R.drawable.pattern5,
					R.drawable.pattern6,
					R.drawable.pattern7,
					R.drawable.pattern8,
					R.drawable.pattern9,
					R.drawable.pattern10,
					R.drawable.pattern11,
					R.drawable.pattern12,
					R.drawable.pattern13,
					R.drawable.pattern14,
					R.drawable.pattern15,
					R.drawable.pattern16,
					R.drawable.pattern17,
					R.drawable.pattern18,
					R.drawable.pattern19,
					R.drawable.pattern20,
					R.drawable.pattern21,
					R.drawable.pattern22,
					R.drawable.pattern23,
					R.drawable.pattern24,
					R.drawable.pattern25,
					R.drawable.pattern26,
					R.drawable.pattern27,
					R.drawable.pattern28,
					R.drawable.pattern29,
					R.drawable.pattern30,
					R.drawable.pattern31,
					R.drawable.pattern32,
					R.drawable.pattern33,
					R.drawable.pattern34,
					R.drawable.pattern35,
					R.drawable.pattern36,
					R.drawable.pattern37,
					R.drawable.pattern38,
					R.drawable.pattern39,
					R.drawable.pattern40,
					R.drawable.pattern41,


			};

	/**
	 * Holds 41 entries, p1 to p41, the same length as patternResIds, so an index valid in one
	 * array is valid in the other.
	 */
	public Integer[] pictureResIds =
			{
					R.drawable.p1,
					R.drawable.p2,
					R.drawable.p3,
					R.drawable.p4,
					R.drawable.p5,
					R.drawable.p6,
					R.drawable.p7,
					R.drawable.p8,
					R.drawable.p9,
					R.drawable.p10,
					R.drawable.p11,
					R.drawable.p12,
					R.drawable.p13,
					R.drawable.p14,
					R.drawable.p15,
					R.drawable.p16,
					R.drawable.p17,
					R.drawable.p18,
					R.drawable.p19,
					R.drawable.p20,
					R.drawable.p21,
					R.drawable.p22,
					R.drawable.p23,
					R.drawable.p24,
					R.drawable.p25,
					R.drawable.p26,
					R.drawable.p27,
					R.drawable.p28,
					R.drawable.p29,
					R.drawable.p30,
					R.drawable.p31,
					R.drawable.p32,
					R.drawable.p33,
					R.drawable.p34,
					R.drawable.p35,
					R.drawable.p36,
					R.drawable.p37,
					R.drawable.p38,
					R.drawable.p39,
					R.drawable.p40,
					R.drawable.p41,


			};

	/**
	 * Starts at -1, which is outside every array index, so a valid index here can only come from a
	 * later assignment.
	 */
	public int selectedIndex = -1;
	public ArrayList<Integer> frameIdList = new ArrayList<Integer>();
	// Tag drawable for each frame pattern; null where a pattern has none
	private Integer[] frameTagRes = {
			R.drawable.box1,
			R.drawable.box2,
			R.drawable.box3,
			R.drawable.box4,
			R.drawable.box5,

			R.drawable.box6,
			R.drawable.box7,
			R.drawable.box8,
			R.drawable.box9,
			R.drawable.box10,

			R.drawable.box11,
			R.drawable.box12,
			R.drawable.box13,
			R.drawable.box14,
			R.drawable.box15,

			R.drawable.box16,
			R.drawable.box17,
			R.drawable.box18,
			R.drawable.box19,
			R.drawable.box20,

			R.drawable.box21,
			R.drawable.box22,
			R.drawable.box23,
			R.drawable.box24,
			R.drawable.box25,

			R.drawable.box26,
			R.drawable.box27,
			null,
			null,
			null,

			R.drawable.box31,
			R.drawable.box32,
			R.drawable.box33,
			R.drawable.box34,
			R.drawable.box35,

			null,
			R.drawable.box37,
			R.drawable.box38,
			R.drawable.box39,
			R.drawable.box40,

			R.drawable.box41,
			R.drawable.box42,
			R.drawable.box43,
			R.drawable.box44,
			R.drawable.box45,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			R.drawable.box55,
			R.drawable.box56,
			R.drawable.box57,
			R.drawable.box58,
			R.drawable.box59,
			R.drawable.box60,
			R.drawable.box61,
			R.drawable.box62,
			R.drawable.box63,
			R.drawable.box64,
			R.drawable.box65,
			R.drawable.box66,
			R.drawable.box67,
			R.drawable.box68,
			R.drawable.box69,

			R.drawable.box70,
			R.drawable.box71,
			R.drawable.box72,
			R.drawable.box73,
			R.drawable.box74,
			R.drawable.box75,
			R.drawable.box76,
			R.drawable.box77,
			null,
			null,

			null,
			null,
			R.drawable.s5,
			R.drawable.s3,
			R.drawable.s6,

			R.drawable.s1,
			R.drawable.s8,
			R.drawable.s7,
			R.drawable.s9,
			R.drawable.s12,

			R.drawable.s10,
			R.drawable.s11,
			R.drawable.s4,
			R.drawable.s2,
			R.drawable.s13,

			R.drawable.s14,
			R.drawable.s15,
			R.drawable.s16,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			null,
			null,
			null,
			null,
			null,

			R.drawable.box130,
			R.drawable.box131,
			R.drawable.box132,
			R.drawable.box133,
			R.drawable.box134,

			R.drawable.box135,
			R.drawable.box136,
			R.drawable.box137,
			R.drawable.box138,
			R.drawable.box139,

			R.drawable.box140,
			R.drawable.box141,
			R.drawable.box142,
			R.drawable.box143,
			R.drawable.box144,

			R.drawable.box145,

	};

	private QuickAction mQuickAction = null;

	private Bitmap mBitmapToEdit;

	private FrameLayout mLayoutToEdit;

	private View mAdjustorVert1, mAdjustorVert2, mAdjustorVert3, mAdjustorVert4, mAdjustorVert5, mAdjustorVert6;
	private View mAdjustorHorz1, mAdjustorHorz2, mAdjustorHorz3, mAdjustorHorz4, mAdjustorHorz5;
	private RelativeLayout.LayoutParams adjustor1Params_vert, adjustor2Params_vert, adjustor3Params_vert,
			adjustor4Params_vert, adjustor5Params_vert, adjustor6Params_vert;
	private RelativeLayout.LayoutParams adjustor1Params_horz, adjustor2Params_horz, adjustor3Params_horz,
			adjustor4Params_horz, adjustor5Params_horz, adjustor6Params_horz;

	private float mLastX, mLastY;
	private int dx, dy;
	private int MIN_DISTANCE = 100;

	public Drawable backgroundDrawable;

	private ViewGroup mRatioView;

	private boolean mVerticalRatioApplied;

	private final int RATIO_BUTTON_TAG = 503;

	private boolean mRatioApplied = false;
	private SandboxView mSandboxView = null;

	private int mCount = 0;

	private boolean isImageChosen = false;

	private Bitmap mFinalBitmap = null;
	private final String FINAL_GRID_FILE_NAME = "imageforaddingstickerandtext";

	private boolean nextButtonClick = false;

	public ImageCamPicker imageCamPicker;
	public ArrayList<Uri> imageUris = null;
	public Uri imageUri = null;
	public Uri cameraUri = null;
	public Bitmap currentBitmap = null;
	public GestureDetector singleTapDetector;
	public GestureDetector gestureDetector;

	public FrameLayout firstFrameLayout;

	public FrameLayout secondFrameLayout;

	public FrameLayout thirdFrameLayout;

	public FrameLayout fourthFrameLayout;

	public FrameLayout fifthFrameLayout;

	public FrameLayout sixthFrameLayout;

	public FrameLayout seventhFrameLayout;

	public FrameLayout eigthFrameLayout;

	public FrameLayout ninethFrameLayout;
    /**
     * The border the stored widths and heights belong to. The tracked offsets are correct only if
     * this is the border that was in effect when those sizes were stored.
     */
    private int mLastProgress = 0;
    public FrameLayout firstFrame;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout fourthFrame;
    public FrameLayout fifthFrame;
    public FrameLayout frame6;
    public FrameLayout frame7;
    public FrameLayout eighthFrame;
    public FrameLayout frame9;
    public int sdkVersion;
	public LinearLayout layoutSeekbar;
	public LinearLayout layoutRatio;
	public MaskFrameLayout maskBorder;
	public Drawable drawableMask;
	public LinearLayout layoutGallery;
	public ImageView shapeImage1;
	public ImageButton imageButton, imageFrame;
	public LinearLayout layoutTools;
	public SeekBar seekBar;
	public int selectedColor;
	/**
	 * Holds -1 until a shape is chosen.
	 */
	public int shapeIndex = -1;
    public int currentIndex;
    public ImageView shapeImage2;
    public Uri lastImageUri;
    public Bitmap selectedBitmap;
    public ImageView mainImageView;
    private static final String TEMP = "BelneBexTemp";
    // Only its length is read: frame thumbnails take view ids after the 20 background slots.
    private Integer[] backgroundRes = new Integer[20];

	public float scaleFactor;
	public Uri selectedImageUri;

	public GestureDetector doubleTapDetector;

	public int screenWidth;
	public int patternIndex;
	public FrameLayout secondFrame;
	public FrameLayout thirdFrame;

    // Applies the border width to the frames of the current layout; with border tracking,
    // the sizes the user adjusted before are kept relative to the previous border.
    private void AddBorder(int progress) {
        // The canvas sizes are read from its layout params, so those params must hold explicit
        // pixel sizes. MATCH_PARENT or WRAP_CONTENT would enter the arithmetic as negative
        // numbers.
        int canvasSize = canvasLayout.getLayoutParams().width;
        int canvasHeightSize = canvasLayout.getLayoutParams().height;
        // The border is used directly as a margin in pixels. At 0, every margin is 0 and each
        // split divides the full canvas side.
        int border = progress;
        RelativeLayout.LayoutParams firstLP;
        ViewGroup.MarginLayoutParams secondLP;
        ViewGroup.MarginLayoutParams thirdLP;
        ViewGroup.MarginLayoutParams fourthLP;
        ViewGroup.MarginLayoutParams fifthLP;
        ViewGroup.MarginLayoutParams sixthLP;
        ViewGroup.MarginLayoutParams seventhLP;
        ViewGroup.MarginLayoutParams eighthLP;
        ViewGroup.MarginLayoutParams ninthLP;
        int tempWidth = 0;
        int tempHeight = 0;
        switch (frameIndex) {
            case 1:
                 // Every frame must sit inside a RelativeLayout, because its params are cast to
                 // RelativeLayout.LayoutParams. Any other parent makes the cast throw
                 // ClassCastException.
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                firstLP.setMargins(border, border, border, border);

                // The params object is changed in place, but the view only lays itself out again
                // once setLayoutParams is called.
                firstFrame.setLayoutParams(firstLP);
                break;
            case 2:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                if (borderTracking) {
                    // Every layout uses mLatestWidth1 == 0 to mean "no sizes recorded yet" and
                    // then falls back to the plain even split. This holds even for layouts that
                    // track only heights, so tracked heights apply only while mLatestWidth1 is
                    // non-zero.
                    if (mLatestWidth1 == 0) {
                        // Splitting into N cells leaves N+1 borders: two outer borders and one
                        // between each pair of cells. With canvas 1000 and border 10, two columns
                        // are each (1000-30)/2 = 485.
                        firstLP.width = (canvasSize - (3 * progress)) / 2;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        // The user's earlier resize is kept as an offset from the even split. The
                        // offset is the stored width minus the split at the old border, and it is
                        // added to the split at the new border. For example, with canvas 1000, old
                        // border 20 and stored width 500, the old split is (1000-60)/2 = 470, so
                        // the offset is 30. At border 10 the split is 485, so the width becomes
                        // 515. The offset can be negative if the frame was made smaller.
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                    }
                } else {
                    firstLP.width = (canvasSize - (3 * progress)) / 2;
                }
                // The first frame has no right margin, so the frame beside it supplies the single
                // dividing border. The gap between them is one border wide, not two.
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, border, border, border);
                // The second frame's width is not set here; it keeps whatever size its params
                // already hold. Only the frames written in each case get explicit sizes.
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                setAdjustorParams(firstFrame, progress, 1);
                break;
            case 3:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    } else {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        // The offset here comes from mLatestHeight1, but the test above still
                        // checks mLatestWidth1. A height-only layout therefore needs a non-zero
                        // mLatestWidth1 for its height to be tracked.
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                    }
                } else {
                    firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                }
                // Frames are stacked vertically here. The first frame has no bottom margin, so the
                // frame below it supplies the dividing border.
                firstLP.setMargins(border, border, border, 0);
                secondLP.setMargins(border, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                setAdjustorParams(firstFrame, progress, 10);
                break;
            case 4:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                // The two left columns have no right margin, so each divider is one border wide.
                // Only the last column carries the right edge border.
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        firstLP.width = (canvasSize - (4 * progress)) / 3;
                        secondLP.width = firstLP.width;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        // With three columns there are four borders: with canvas 1000 and border
                        // 10, each column is (1000-40)/3 = 320. Integer division drops the
                        // remainder, so the frames and borders can fall short of the canvas by up
                        // to two pixels. A canvas of 1001 still gives 320.
                        firstLP.width = (mLatestWidth1 - (canvasSize - (4 * mLastProgress)) / 3) + tempWidth;
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - (4 * mLastProgress)) / 3);
                    }
                } else {
                    firstLP.width = (canvasSize - (4 * progress)) / 3;
                    secondLP.width = firstLP.width;
                }
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame2, progress, 2);
                break;
            case 5:

                    firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                    secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                    thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                    if (borderTracking) {

                        if (mLatestWidth1 == 0) {
                            firstLP.width = (canvasSize - (3 * progress)) / 2;
                            firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                        } else {
                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                            firstLP.width = tempWidth;
                            tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                            tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                            firstLP.height = tempHeight;
                        }
                    } else {
                        firstLP.width = (canvasSize - (3 * progress)) / 2;
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    }

                    firstLP.setMargins(border, border, 0, border);
                    secondLP.setMargins(border, border, border, border);
                    thirdLP.setMargins(border, 0, border, border);
                    firstFrame.setLayoutParams(firstLP);
                    frame2.setLayoutParams(secondLP);
                    frame3.setLayoutParams(thirdLP);
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(firstFrame, progress, 10);

                break;
            case 6:

                     firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                     secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                     thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                    if (borderTracking) {
                        if (mLatestWidth1 == 0) {
                            firstLP.width = (canvasSize - (3 * progress)) / 2;
                            secondLP.height = (canvasHeightSize - (3 * progress)) / 2;
                        } else {
                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                            firstLP.width = tempWidth;
                            tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                            tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                            secondLP.height = tempHeight;                        }
                    } else {
                        firstLP.width = (canvasSize - (3 * progress)) / 2;
                        secondLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    }
                    firstLP.setMargins(border, border, border, border);
                    secondLP.setMargins(0, border, border, border);
                    thirdLP.setMargins(0, 0, border, border);
                    firstFrame.setLayoutParams(firstLP);
                    frame2.setLayoutParams(secondLP);
                    frame3.setLayoutParams(thirdLP);
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(frame2, progress, 10);
                break;
            case 7:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        firstLP.width = (canvasSize - (3 * progress)) / 2;
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;                    }
                } else {
                    firstLP.width = (canvasSize - (3 * progress)) / 2;
                    firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(border, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                break;

            case 8:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                // This variable is declared only in case 8, but its scope is the whole switch
                // block, so cases 9, 10 and 11 reuse it without declaring it again. Each of those
                // cases must assign it before use, because Java does not carry the value over
                // between cases. Moving, renaming or removing this declaration stops cases 9 to 11
                // from compiling.
                ViewGroup.MarginLayoutParams fourthframeLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        firstLP.width = (canvasSize - (3 * progress)) / 2;
                        secondLP.height = firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight;
                    }
                } else {
                    firstLP.width = (canvasSize - (3 * progress)) / 2;
                    secondLP.height = firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthframeLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthframeLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);

                break;
            case 9:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthframeLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {

                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        secondLP.width = (canvasSize - (3 * progress)) / 2;
                        secondLP.height = tempHeight;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    secondLP.width = (canvasSize - (3 * progress)) / 2;
                    secondLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, 0, border, border);
                fourthframeLP.setMargins(border, 0, border, border);
                // In this case the adjustor calls come before the params are written back. The new
                // sizes are already on the params objects returned by getLayoutParams, but no
                // layout has been requested for them yet.
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 1);
                setAdjustorParams(frame2, progress, 11);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthframeLP);
                break;
            case 10:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                 fourthframeLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {

                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                        thirdLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    thirdLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthframeLP.setMargins(0, border, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthframeLP);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame3, progress, 2);

                break;
            case 11:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                 fourthframeLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {

                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        thirdLP.height = firstLP.height = (canvasHeightSize - (4 * progress)) / 3;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    thirdLP.height = firstLP.height = (canvasHeightSize - (4 * progress)) / 3;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(border, 0, border, border);
                // Neither the not-yet-recorded branch nor the non-tracking branch writes
                // firstLP.width; they only compute tempWidth. Without this line the first frame
                // would keep its old width in those branches. In the tracked branch, tempWidth
                // still holds the value already assigned above.
                firstLP.width = tempWidth;
                fourthframeLP.setMargins(border, 0, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthframeLP);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame3, progress, 11);

                break;
            case 12:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.height = (canvasHeightSize - (3 * progress)) / 2;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth;
                        // tempHeight holds a width here. It is used only as a scratch value for
                        // the second column.
                        tempHeight = (canvasSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        thirdLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    thirdLP.height = (canvasHeightSize - (3 * progress)) / 2;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, 0, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame3, progress, 10);

                break;
            case 13:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        secondLP.height = tempHeight;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    secondLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(border, 0, border, border);
                // This assigns the same value the branches above already put in firstLP.width,
                // because tempWidth is not changed after that.
                firstLP.width = tempWidth;
                fourthLP.setMargins(0, border, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 11);
                break;
            case 14:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        thirdLP.height = secondLP.height = (canvasHeightSize - (4 * progress)) / 3;

                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    thirdLP.height = secondLP.height = (canvasHeightSize - (4 * progress)) / 3;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, 0, border, border);
                fourthLP.setMargins(0, 0, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame2, progress, 10);
                setAdjustorParams(frame3, progress, 11);
                break;
            case 15:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        thirdLP.width = secondLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    thirdLP.width = secondLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, 0, border, border);
                fourthLP.setMargins(0, 0, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 1);
                setAdjustorParams(frame3, progress, 2);
                break;
            case 16:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        thirdLP.width = secondLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    thirdLP.width = secondLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, border, border, 0);
                thirdLP.setMargins(0, border, border, 0);
                fourthLP.setMargins(0, border, border, 0);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(frame2, progress, 1);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(frame3, progress, 10);

                break;
            case 17:

                    firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                    secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                    thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                    fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                    if (borderTracking) {
                        if (mLatestWidth1 == 0) {
                            // Four columns leave five borders: (1000-50)/4 = 237, and the 2-pixel
                            // remainder is dropped.
                            tempWidth = (canvasSize - (5 * progress)) / 4;
                            firstLP.width = tempWidth;
                            secondLP.width = tempWidth;
                            thirdLP.width = tempWidth;
                        } else {
                            tempWidth = (canvasSize - (5 * progress)) / 4;
                            tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 5 * mLastProgress) / 4);
                            firstLP.width = tempWidth;
                            // tempHeight holds column widths in this branch.
                            tempHeight = (canvasSize - (5 * progress)) / 4;
                            tempHeight = tempHeight + (mLatestWidth2 - (canvasSize - 5 * mLastProgress) / 4);
                            secondLP.width = tempHeight;
                            tempHeight = (canvasSize - (5 * progress)) / 4;
                            tempHeight = tempHeight + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                            thirdLP.width = tempHeight;
                        }
                    } else {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.width = tempWidth;
                    }
                    firstLP.setMargins(border, border, border, border);
                    secondLP.setMargins(0, border, border, border);
                    thirdLP.setMargins(0, border, border, border);
                    fourthLP.setMargins(0, border, border, border);

                    firstFrame.setLayoutParams(firstLP);
                    frame2.setLayoutParams(secondLP);
                    frame3.setLayoutParams(thirdLP);
                    fourthFrame.setLayoutParams(fourthLP);
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(frame2, progress, 2);
                    setAdjustorParams(frame3, progress, 3);
                break;
            case 18:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        thirdLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 3 * mLastProgress) / 2);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    secondLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    thirdLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthLP.setMargins(0, 0, border, border);

                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 11);
                setAdjustorParams(frame3, progress, 1);
                break;


            case 19:

               firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

              secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

              thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

              fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        thirdLP.width = secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    thirdLP.width = secondLP.width = tempWidth;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, border, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthLP.setMargins(0, 0, 0, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                break;
            case 20:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                  fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                  fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();

                   sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                 seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        // Here three borders are shared among three cells: with canvas 1000 and
                        // border 10 this gives (1000-30)/3 = 323. The fourth frame below it uses
                        // four borders, giving 320.
                        tempWidth = (canvasSize - (3 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 3;
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        fourthLP.width = tempWidth;
                        fourthLP.height = (canvasHeightSize - (4 * progress)) / 3;
                        sixthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 3);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(fourthFrame, progress, 2);
                setAdjustorParams(fourthFrame, progress, 11);
                break;
            case 21:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                 fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        thirdLP.width = secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        fifthLP.height = tempHeight;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    thirdLP.width = secondLP.width = tempWidth;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    fifthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, border, border, 0);
                thirdLP.setMargins(border, 0, border, 0);
                fifthLP.setMargins(border, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fifthFrame.setLayoutParams(fifthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(frame3, progress, 11);
                break;
            case 22:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                 fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                 fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                 sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        fourthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    fourthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(fifthFrame, progress, 11);
                break;
            case 23:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                 fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                 fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                 sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.width = tempWidth;
                        // This frame spans two of the three rows, so its height is twice the
                        // single-row height. With a canvas height of 1000 and border 10, the row
                        // height is (1000-30)/3 = 323 and this frame is 646.
                        thirdLP.height = (int) (tempHeight * 2.0f);
                        fourthLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                        // The division by 3 is integer division and runs before the multiplication
                        // by 2.0f. The base is therefore twice the rounded-down row height, which
                        // matches how thirdLP.height is built in the other branches. For example,
                        // (1000-30)/3 = 323 gives 646, not 646.67 truncated.
                        tempHeight = (int) ((canvasHeightSize - (3 * progress)) / 3 * 2.0f);
                        // The old double-row base is rounded in the same way as the new one. If
                        // either side were computed differently, the one-pixel rounding steps
                        // would build up in the offset each time the border changes.
                        tempHeight = tempHeight + (mLatestHeight3 - (int) ((canvasHeightSize - (3 * mLastProgress)) / 3 * 2.0f));
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight5 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        fifthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    thirdLP.width = tempWidth;
                    thirdLP.height = (int) (tempHeight * 2.0f);
                    fourthLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, 0, border);
                fourthLP.setMargins(0, 0, 0, border);
                fifthLP.setMargins(border, border, border, border);
                sixthLP.setMargins(border, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(frame3, progress, 11);
                setAdjustorParams(fifthFrame, progress, 12);
                break;
            case 24:
                 firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                 secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                 thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                 fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                 sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress));
                        // This frame takes 66% of the width left after three borders, not an even
                        // share. With canvas 1000 and border 10 that is (int)(970 * 0.66f) = 640,
                        // because the cast truncates the fraction.
                        firstLP.width = (int) (tempWidth * 0.66f);
                        thirdLP.height = tempHeight;
                        thirdLP.width = (canvasSize - (4 * progress)) / 3;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress));
                        // The old base goes through the same 0.66f scaling and truncation as the
                        // new width, so the offset holds only the user's change and not a rounding
                        // difference.
                        tempWidth = (int) (tempWidth * 0.66f) + (mLatestWidth1 - (int) ((canvasSize - (3 * mLastProgress)) * 0.66f));
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress));
                    firstLP.width = (int) (tempWidth * 0.66f);
                    thirdLP.height = tempHeight;
                    thirdLP.width = (canvasSize - (4 * progress)) / 3;
                }
                // The second frame carries the full border on every side, so the first frame
                // leaves its right margin at 0.
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, border, border, border);
                thirdLP.setMargins(border, 0, border, 0);
                fifthLP.setMargins(border, border, border, border);
                sixthLP.setMargins(0, border, 0, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(frame3, progress, 11);
                break;
            case 25:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, 0, border, 0);
                fourthLP.setMargins(0, 0, border, 0);
                fifthLP.setMargins(0, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fifthFrame.setLayoutParams(fifthLP);
                fourthFrame.setLayoutParams(fourthLP);
                setAdjustorParams(frame2, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(frame3, progress, 11);
                break;
            case 26:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstLP.height = tempHeight;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 3 * mLastProgress) / 2);
                        thirdLP.width = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    firstLP.height = tempHeight;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthLP.setMargins(0, border, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fifthFrame.setLayoutParams(fifthLP);
                fourthFrame.setLayoutParams(fourthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 11);
                break;
            case 27:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();

                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        thirdLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, 0, border);
                sixthLP.setMargins(border, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fifthFrame.setLayoutParams(fifthLP);
                fourthFrame.setLayoutParams(fourthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                break;
            case 28:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                // This layout and case 36 ignore borderTracking and always use the even split.
                tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                firstLP.setMargins(border, border, border, border);
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                secondLP.height = tempHeight;
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                thirdLP.setMargins(border, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame3.setLayoutParams(thirdLP);
                frame2.setLayoutParams(secondLP);
                break;

            case 29:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                firstLP.setMargins(border, border, border, border);
                // Cases 29 and 30 ignore borderTracking. Any sizes the user set are replaced by
                // the even split each time the border changes.
                tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                tempWidth = (canvasSize - (4 * progress)) / 3;
                firstLP.width = tempWidth;
                secondLP.setMargins(border, 0, border, 0);
                secondLP.height = tempHeight;
                thirdLP.height = tempHeight;
                thirdLP.width = tempWidth;
                fourthLP.setMargins(border, 0, border, 0);
                fourthLP.height = tempHeight;
                fifthLP.setMargins(border, border, border, border);
                fifthLP.width = tempWidth;
                firstFrame.setLayoutParams(firstLP);

                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                break;
            case 30:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                firstLP.setMargins(border, border, border, border);
                tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                tempWidth = (canvasSize - (4 * progress)) / 3;
                firstLP.width = tempWidth;
                secondLP.setMargins(border, border, border, border);
                secondLP.height = tempHeight;
                secondLP.width = tempWidth;
                thirdLP.height = tempHeight;
                thirdLP.width = tempWidth;
                fourthLP.setMargins(border, border, border, border);
                fourthLP.width = tempWidth;
                fifthLP.setMargins(border, border, border, border);
                fifthLP.width = tempWidth;
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                break;

            case 31:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();

                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        // Four stacked rows leave five borders: with height 1000 and border 10,
                        // each row is (1000-50)/4 = 237.
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        fifthLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight5 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        fifthLP.height = tempHeight;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    fifthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, 0, border);
                secondLP.setMargins(border, 0, 0, 0);
                thirdLP.setMargins(border, border, 0, border);
                fourthLP.setMargins(border, 0, 0, border);
                fifthLP.setMargins(border, border, border, 0);
                sixthLP.setMargins(border, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 11);
                setAdjustorParams(frame3, progress, 12);
                break;
            case 32:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        thirdLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.width = tempWidth;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempWidth = tempWidth + (mLatestWidth5 - (canvasSize - 5 * mLastProgress) / 4);
                        fifthLP.width = tempWidth;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.height = tempHeight;
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    thirdLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthLP.setMargins(0, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(frame3, progress, 1);
                setAdjustorParams(fourthFrame, progress, 2);
                setAdjustorParams(fifthFrame, progress, 3);
                setAdjustorParams(firstFrame, progress, 10);
                break;
            case 33:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        thirdLP.height = (canvasHeightSize - (5 * progress)) / 4;
                        secondLP.width = tempWidth;
                        fifthLP.height = thirdLP.height;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight5 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        fifthLP.height = tempHeight;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    thirdLP.height = (canvasHeightSize - (5 * progress)) / 4;
                    secondLP.width = tempWidth;
                    fifthLP.height = thirdLP.height;
                }


                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame3, progress, 10);
                setAdjustorParams(fourthFrame, progress, 11);
                setAdjustorParams(fifthFrame, progress, 12);
                break;
            case 34:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        thirdLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.width = tempWidth;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempWidth = tempWidth + (mLatestWidth5 - (canvasSize - 5 * mLastProgress) / 4);
                        fifthLP.width = tempWidth;
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.height = tempHeight;
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    thirdLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(border, border, border, 0);
                fourthLP.setMargins(0, border, border, 0);
                fifthLP.setMargins(0, border, border, 0);
                sixthLP.setMargins(0, border, border, 0);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                setAdjustorParams(frame3, progress, 1);
                setAdjustorParams(fourthFrame, progress, 2);
                setAdjustorParams(fifthFrame, progress, 3);
                setAdjustorParams(frame3, progress, 10);
                break;
            case 35:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();

                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
               eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();

                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        // This layout mixes four rows with two-column and three-column widths.
                        // Each size uses the border count for its own row or column split.
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstLP.height =tempHeight;
                        firstLP.width = tempWidth;
                        eighthLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        thirdLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fourthLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        eighthLP.height = tempHeight;
                    } else {
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width =  tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight2 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        secondLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 4 * mLastProgress) / 3);
                        thirdLP.width =  tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight4 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        fourthLP.height  = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.width  = tempWidth;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight6 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        sixthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempWidth = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.width  = tempWidth;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight8 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        eighthLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth8 - (canvasSize - 3 * mLastProgress) / 2);
                        eighthLP.width  = tempWidth;
                    }
                } else {
                    tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    firstLP.height = tempHeight;
                    // The first and eighth frames share the two-column width.
                    firstLP.width = eighthLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    thirdLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fourthLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    eighthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, 0);
                thirdLP.setMargins(border, 0, border, 0);
                fourthLP.setMargins(border, border, border, 0);
                sixthLP.setMargins(border, border, border, 0);
                seventhLP.setMargins(border, border, border, 0);
                eighthLP.setMargins(border, border, border, border);
                ninthLP.setMargins(0, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                frame9.setLayoutParams(ninthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(fifthFrame, progress, 3);
                setAdjustorParams(eighthFrame, progress, 4);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 11);
                setAdjustorParams(frame6, progress, 12);
                setAdjustorParams(fifthFrame, progress, 14);
                break;

            case 36:

                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                firstLP.setMargins(border, border, border, border);
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                secondLP.height = tempHeight;
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                thirdLP.setMargins(border, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame3.setLayoutParams(thirdLP);
                frame2.setLayoutParams(secondLP);
                break;

            // Cases 37 to 45 and 55 to 77 share the mask branch. Cases 46 to 54 are not listed, so
            // they reach default and change nothing.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                // Shaped layouts: a centered square mask shrunk by the seek bar, the first frame fills the canvas
                FrameLayout.LayoutParams maskFrameLP = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                // The mask is a square whose side is one canvas side minus five times the seek
                // bar's current progress, not AddBorder's progress argument. mVerticalRatioApplied
                // picks the canvas width, otherwise the height is used. With side 1000 and
                // progress 10, the square is 950 by 950.
                maskFrameLP.width = ( mVerticalRatioApplied ? canvasSize : canvasHeightSize) - (5 * sizeSeekBar.getProgress());
                maskFrameLP.height = ( mVerticalRatioApplied ? canvasSize : canvasHeightSize) - (5 * sizeSeekBar.getProgress());
                maskFrameLP.gravity = Gravity.CENTER;
                maskFrame.setLayoutParams(maskFrameLP);

                // In these shaped layouts, the first frame is sized to the full canvas and its
                // margins are left as they were. Only the mask shows the border.
                firstLP.width = canvasSize;
                firstLP.height = canvasHeightSize;
                firstFrame.setLayoutParams(firstLP);
                break;

            // These braces keep the lower-case params variables local to this case. Variables
            // declared in an unbraced case stay in scope for the rest of the switch, as
            // fourthframeLP does.
            case 130: {
                    RelativeLayout.LayoutParams firstlp = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                    RelativeLayout.LayoutParams secondlp = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                    RelativeLayout.LayoutParams thirdlp = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                    RelativeLayout.LayoutParams fourthlp = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                    RelativeLayout.LayoutParams fifthlp = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();

                    RelativeLayout.LayoutParams sixthlp = (RelativeLayout.LayoutParams) frame6.getLayoutParams();

                    RelativeLayout.LayoutParams seventhlp = (RelativeLayout.LayoutParams) frame7.getLayoutParams();

                    if (borderTracking) {
                        if (mLatestWidth1 == 0) {
                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            firstlp.width = tempWidth;
                            tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                            firstlp.height = tempHeight;
                            secondlp.width = tempWidth;
                            secondlp.height = tempHeight;
                            seventhlp.width = tempWidth;
                            seventhlp.height = tempHeight;
                            tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            thirdlp.height = tempHeight;
                            fourthlp.height = tempHeight;
                            fifthlp.height = tempHeight;
                            sixthlp.height = tempHeight;
                        } else {
                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            tempWidth += (mLatestWidth1 - (canvasSize - (3 * mLastProgress))  / 2);
                            firstlp.width = tempWidth;

                            tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                            tempHeight += (mLatestHeight1 - (canvasHeightSize - (4 * mLastProgress))  / 3);
                            firstlp.height = tempHeight;

                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            tempWidth += (mLatestWidth2 - (canvasSize - (3 * mLastProgress))  / 2);
                            secondlp.width = tempWidth;

                             tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                            tempHeight += (mLatestHeight2 - (canvasHeightSize - (4 * mLastProgress))  / 3);
                            secondlp.height = tempHeight;

                             tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            tempHeight += (mLatestHeight3 - (canvasHeightSize - (5 * mLastProgress))  / 4);
                            thirdlp.height = tempHeight;

                            tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            tempHeight += (mLatestHeight4 - (canvasHeightSize - (5 * mLastProgress))  / 4);
                            fourthlp.height = tempHeight;

                            tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            tempHeight += (mLatestHeight5 - (canvasHeightSize - (5 * mLastProgress))  / 4);
                            fifthlp.height = tempHeight;

                            tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            tempHeight += (mLatestHeight6 - (canvasHeightSize - (5 * mLastProgress))  / 4);
                            sixthlp.height = tempHeight;

                            tempWidth = (canvasSize - (3 * progress)) / 2;
                            tempWidth += (mLatestWidth7 - (canvasSize - (3 * mLastProgress))  / 2);
                            seventhlp.width = tempWidth;

                            tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                            tempHeight += (mLatestHeight7 - (canvasHeightSize - (4 * mLastProgress))  / 3);
                            seventhlp.height = tempHeight;
                        }
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        firstlp.width = tempWidth;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstlp.height = tempHeight;
                        secondlp.width = tempWidth;
                        secondlp.height = tempHeight;
                        seventhlp.width = tempWidth;
                        seventhlp.height = tempHeight;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        thirdlp.height = tempHeight;
                        fourthlp.height = tempHeight;
                        fifthlp.height = tempHeight;
                        sixthlp.height = tempHeight;
                    }

                    firstlp.setMargins(border, border, border, border);
                    secondlp.setMargins(border, 0, border, border);
                    thirdlp.setMargins(0, border, border, border);
                    fourthlp.setMargins(0, 0, border, border);
                    fifthlp.setMargins(0, 0, border, border);
                    seventhlp.setMargins(border, 0, border, border);
                    sixthlp.setMargins(0, 0, border, border);

                    firstFrame.setLayoutParams(firstlp);
                    frame2.setLayoutParams(secondlp);
                    frame3.setLayoutParams(thirdlp);
                    fourthFrame.setLayoutParams(fourthlp);
                    fifthFrame.setLayoutParams(fifthlp);
                    frame6.setLayoutParams(sixthlp);
                    frame7.setLayoutParams(seventhlp);
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(frame3, progress, 10);
                    setAdjustorParams(fourthFrame, progress, 11);
                    setAdjustorParams(fifthFrame, progress, 12);
                    setAdjustorParams(firstFrame, progress, 14);
                    setAdjustorParams(frame2, progress, 15);
                break;
            }
            case 131:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        seventhLP.width = tempWidth;
                        seventhLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 3 * mLastProgress) / 2);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 3 * mLastProgress) / 2);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 3 * mLastProgress) / 2);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 3 * mLastProgress) / 2);
                        seventhLP.height = tempHeight + (mLatestHeight7 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    seventhLP.width = tempWidth;
                    seventhLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(border, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame2, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(fourthFrame, progress, 3);
                setAdjustorParams(fourthFrame, progress, 11);
                break;
            case 132:
            case 133:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.height = tempHeight;
                        seventhLP.width = canvasSize - (2 * progress);
                        seventhLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        // This frame spans the full canvas width between the outer borders, so
                        // only two borders are subtracted: with canvas 1000 and border 10 it is
                        // 980. Its offset uses the same full-width base at the old border.
                        seventhLP.width = canvasSize - (2 * progress) + (mLatestWidth7 - (canvasSize - 2 * mLastProgress));
                        seventhLP.height = tempHeight + (mLatestHeight7 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.height = tempHeight;
                    seventhLP.width = canvasSize - (2 * progress);
                    seventhLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                // Cases 132 and 133 share the sizing; only the seventh frame's margins differ
                // here. In case 132 it has no top margin, and in case 133 it has no bottom margin,
                // so the neighbour on the other side supplies that dividing border.
                if (frameIndex == 132) {
                    seventhLP.setMargins(border, 0, border, border);
                } else {
                    seventhLP.setMargins(border, border, border, 0);
                }
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                // Which adjustors are placed also depends on whether this is case 132 or case 133.
                if (frameIndex == 132) {
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(frame2, progress, 10);
                    setAdjustorParams(frame2, progress, 2);
                    setAdjustorParams(fourthFrame, progress, 3);
                    setAdjustorParams(fifthFrame, progress, 4);
                    setAdjustorParams(frame7, progress, 11);
                } else {
                    setAdjustorParams(firstFrame, progress, 1);
                    setAdjustorParams(firstFrame, progress, 10);
                    setAdjustorParams(frame2, progress, 2);
                    setAdjustorParams(frame7, progress, 11);
                }
                break;
            case 134:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        // The fourth frame is a full-width row: canvas width minus the left and
                        // right borders.
                        fourthLP.width = canvasSize - (2 * progress);
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        seventhLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        fourthLP.width = canvasSize - (2 * progress) + (mLatestWidth4 - (canvasSize - 2 * mLastProgress));
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fourthLP.width = canvasSize - (2 * progress);
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    seventhLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(border, 0, border, border);
                sixthLP.setMargins(border, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame6, progress, 3);
                setAdjustorParams(frame7, progress, 4);
                setAdjustorParams(fourthFrame, progress, 11);
                setAdjustorParams(fifthFrame, progress, 12);
                break;
            case 135:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        seventhLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    seventhLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                fourthLP.setMargins(border, 0, 0, border);
                fifthLP.setMargins(border, 0, border, border);
                sixthLP.setMargins(border, 0, border, border);
                seventhLP.setMargins(0, 0, 0, border);
                eighthLP.setMargins(border, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame6, progress, 3);
                setAdjustorParams(fourthFrame, progress, 11);
                break;
            case 136:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        seventhLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    firstLP.height = tempHeight;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    seventhLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, 0, border);
                thirdLP.setMargins(border, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(border, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame7, progress, 3);
                setAdjustorParams(fourthFrame, progress, 11);
                break;
            case 137:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        sixthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        seventhLP.width = tempWidth;
                        seventhLP.height = tempHeight;
                        eighthLP.width = tempWidth;
                        eighthLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 3 * mLastProgress) / 2);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 3 * mLastProgress) / 2);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 4 * mLastProgress) / 3);
                        seventhLP.height = tempHeight + (mLatestHeight7 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        eighthLP.width = tempWidth + (mLatestWidth8 - (canvasSize - 4 * mLastProgress) / 3);
                        eighthLP.height = tempHeight + (mLatestHeight8 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    sixthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    seventhLP.width = tempWidth;
                    seventhLP.height = tempHeight;
                    eighthLP.width = tempWidth;
                    eighthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(border, 0, border, 0);
                fifthLP.setMargins(0, 0, border, 0);
                sixthLP.setMargins(border, border, border, border);
                seventhLP.setMargins(0, border, border, border);
                eighthLP.setMargins(0, border, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(fourthFrame, progress, 3);
                setAdjustorParams(fourthFrame, progress, 11);
                setAdjustorParams(frame6, progress, 4);
                setAdjustorParams(frame7, progress, 5);
                break;
            case 138:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.height = tempHeight;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.width = tempWidth;
                        thirdLP.height = (int) (tempHeight * 2.0f);
                        fourthLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        seventhLP.width = tempWidth;
                        // The seventh frame spans two rows, just as the third does, and uses the
                        // same doubled row height.
                        seventhLP.height = (int) (tempHeight * 2.0f);
                        eighthLP.width = tempWidth;
                    } else {
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 5 * mLastProgress) / 4);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        // As in case 23, the old double-row base is truncated per row before it is
                        // doubled, so that the old and new bases round the same way.
                        thirdLP.height = (int) (tempHeight * 2.0f) + (mLatestHeight3 - (int) ((canvasHeightSize - (3 * mLastProgress)) / 3 * 2.0f));
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 5 * mLastProgress) / 4);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 5 * mLastProgress) / 4);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 5 * mLastProgress) / 4);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 5 * mLastProgress) / 4);
                        seventhLP.height = (int) (tempHeight * 2.0f) + (mLatestHeight7 - (int) ((canvasHeightSize - (3 * mLastProgress)) / 3 * 2.0f));
                        eighthLP.width = tempWidth + (mLatestWidth8 - (canvasSize - 5 * mLastProgress) / 4);
                    }
                } else {
                    tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                    firstLP.height = tempHeight;
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    thirdLP.width = tempWidth;
                    thirdLP.height = (int) (tempHeight * 2.0f);
                    fourthLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    seventhLP.width = tempWidth;
                    seventhLP.height = (int) (tempHeight * 2.0f);
                    eighthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, 0, border);
                fourthLP.setMargins(0, 0, 0, border);
                fifthLP.setMargins(border, border, 0, border);
                sixthLP.setMargins(border, 0, 0, border);
                seventhLP.setMargins(border, border, border, border);
                eighthLP.setMargins(border, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame3, progress, 2);
                setAdjustorParams(fifthFrame, progress, 3);
                setAdjustorParams(frame3, progress, 11);
                setAdjustorParams(fifthFrame, progress, 12);
                setAdjustorParams(frame7, progress, 14);
                break;
            case 139:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 5 * mLastProgress) / 4);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 2);
                    }
                } else {
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, border, border, border);
                fifthLP.setMargins(border, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame3, progress, 3);
                setAdjustorParams(firstFrame, progress, 10);
                break;
            case 140:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 3 * mLastProgress) / 2);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 5 * mLastProgress) / 4);
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(border, 0, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, border, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 11);
                setAdjustorParams(frame3, progress, 12);
                break;
            case 141:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.height = tempHeight;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.height = tempHeight;
                    } else {
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 4 * mLastProgress) / 3);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 4 * mLastProgress) / 3);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 4 * mLastProgress) / 3);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.height = tempHeight;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.height = tempHeight;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(border, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(border, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                ninthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                frame9.setLayoutParams(ninthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(fourthFrame, progress, 11);
                break;
            case 142:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        // Five columns leave six borders: with canvas 1000 and border 10, each
                        // column is (1000-60)/5 = 188.
                        tempWidth = (canvasSize - (6 * progress)) / 5;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        ninthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (6 * progress)) / 5;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 6 * mLastProgress) / 5);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 6 * mLastProgress) / 5);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 6 * mLastProgress) / 5);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        ninthLP.width = tempWidth + (mLatestWidth9 - (canvasSize - 6 * mLastProgress) / 5);
                    }
                } else {
                    tempWidth = (canvasSize - (6 * progress)) / 5;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    ninthLP.width = tempWidth;
                }
                // The ninth frame is the only one with a left border, so it is set first and every
                // other frame has a left margin of 0.
                ninthLP.setMargins(border, border, border, border);
                firstLP.setMargins(0, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, border, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                frame9.setLayoutParams(ninthLP);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                setAdjustorParams(frame9, progress, 1);
                setAdjustorParams(firstFrame, progress, 2);
                setAdjustorParams(frame2, progress, 3);
                setAdjustorParams(frame3, progress, 4);
                setAdjustorParams(firstFrame, progress, 10);
                break;
            case 143:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        // The eighth frame uses the two-column width, unlike the three-column
                        // frames above it.
                        eighthLP.width = (canvasSize - (3 * progress)) / 2;
                    } else {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 5 * mLastProgress) / 4);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 5 * mLastProgress) / 4);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 4 * mLastProgress) / 3);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 4 * mLastProgress) / 3);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        eighthLP.width = (canvasSize - (3 * progress)) / 2 + (mLatestWidth8 - (canvasSize - 3 * mLastProgress) / 2);
                    }
                } else {
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    eighthLP.width = (canvasSize - (3 * progress)) / 2;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, border, border, border);
                fifthLP.setMargins(border, 0, border, border);
                sixthLP.setMargins(0, 0, 0, border);
                seventhLP.setMargins(border, 0, border, border);
                eighthLP.setMargins(border, 0, border, border);
                ninthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                frame9.setLayoutParams(ninthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame6, progress, 11);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame3, progress, 3);
                setAdjustorParams(fifthFrame, progress, 4);
                setAdjustorParams(frame6, progress, 5);
                setAdjustorParams(eighthFrame, progress, 6);
                break;
            case 144:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.width = tempWidth;
                        firstLP.height = tempHeight;
                        secondLP.width = tempWidth;
                        secondLP.height = tempHeight;
                        thirdLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        fourthLP.width = tempWidth;
                        fourthLP.height = tempHeight;
                        // The fifth and sixth frames switch to two columns and three rows, and
                        // frames seven to nine use three columns.
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        fifthLP.width = tempWidth;
                        fifthLP.height = tempHeight;
                        sixthLP.width = tempWidth;
                        sixthLP.height = tempHeight;
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        seventhLP.width = tempWidth;
                        eighthLP.width = tempWidth;
                        ninthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 5 * mLastProgress) / 4);
                        secondLP.height = tempHeight + (mLatestHeight2 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        thirdLP.width = tempWidth + (mLatestWidth3 - (canvasSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight + (mLatestHeight3 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 5 * mLastProgress) / 4);
                        fourthLP.height = tempHeight + (mLatestHeight4 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 3 * mLastProgress) / 2);
                        fifthLP.height = tempHeight + (mLatestHeight5 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 3 * mLastProgress) / 2);
                        sixthLP.height = tempHeight + (mLatestHeight6 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        tempWidth = (canvasSize - (4 * progress)) / 3;
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 4 * mLastProgress) / 3);
                        eighthLP.width = tempWidth + (mLatestWidth8 - (canvasSize - 4 * mLastProgress) / 3);
                        ninthLP.width = tempWidth + (mLatestWidth9 - (canvasSize - 4 * mLastProgress) / 3);
                    }
                } else {
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    tempHeight = (canvasHeightSize - (3 * progress)) / 3;
                    firstLP.width = tempWidth;
                    firstLP.height = tempHeight;
                    secondLP.width = tempWidth;
                    secondLP.height = tempHeight;
                    thirdLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    fourthLP.width = tempWidth;
                    fourthLP.height = tempHeight;
                    tempWidth = (canvasSize - (3 * progress)) / 2;
                    tempHeight = (canvasHeightSize - (4 * progress)) / 3;
                    fifthLP.width = tempWidth;
                    fifthLP.height = tempHeight;
                    sixthLP.width = tempWidth;
                    sixthLP.height = tempHeight;
                    tempWidth = (canvasSize - (4 * progress)) / 3;
                    seventhLP.width = tempWidth;
                    eighthLP.width = tempWidth;
                    ninthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(0, border, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, border, border, border);
                fifthLP.setMargins(border, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(border, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                ninthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                frame9.setLayoutParams(ninthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(frame6, progress, 11);
                setAdjustorParams(frame2, progress, 2);
                setAdjustorParams(frame3, progress, 3);
                setAdjustorParams(frame7, progress, 4);
                setAdjustorParams(eighthFrame, progress, 5);
                break;
            case 145:
                firstLP = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();
                secondLP = (RelativeLayout.LayoutParams) frame2.getLayoutParams();
                thirdLP = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
                fourthLP = (RelativeLayout.LayoutParams) fourthFrame.getLayoutParams();
                fifthLP = (RelativeLayout.LayoutParams) fifthFrame.getLayoutParams();
                sixthLP = (RelativeLayout.LayoutParams) frame6.getLayoutParams();
                seventhLP = (RelativeLayout.LayoutParams) frame7.getLayoutParams();
                eighthLP = (RelativeLayout.LayoutParams) eighthFrame.getLayoutParams();
                ninthLP = (RelativeLayout.LayoutParams) frame9.getLayoutParams();
                if (borderTracking) {
                    if (mLatestWidth1 == 0) {
                        tempWidth = (canvasSize - (3 * progress)) / 4;
                        firstLP.width = tempWidth;
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 3;
                        secondLP.width = tempWidth;
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        fourthLP.width = tempWidth;
                        fourthLP.height = (canvasHeightSize - (4 * progress)) / 3;
                        sixthLP.width = tempWidth;
                        fifthLP.width = tempWidth;
                        seventhLP.width = tempWidth;
                        eighthLP.width = tempWidth;
                        ninthLP.width = tempWidth;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 4;
                        firstLP.width = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 4);
                        firstLP.height = (canvasHeightSize - (3 * progress)) / 3 + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 3);
                        secondLP.width = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 4);
                        tempWidth = (canvasSize - (5 * progress)) / 4;
                        fourthLP.width = tempWidth + (mLatestWidth4 - (canvasSize - 5 * mLastProgress) / 4);
                        fourthLP.height = (canvasHeightSize - (4 * progress)) / 3 + (mLatestHeight4 - (canvasHeightSize - 4 * mLastProgress) / 3);
                        fifthLP.width = tempWidth + (mLatestWidth5 - (canvasSize - 5 * mLastProgress) / 4);
                        sixthLP.width = tempWidth + (mLatestWidth6 - (canvasSize - 5 * mLastProgress) / 4);
                        seventhLP.width = tempWidth + (mLatestWidth7 - (canvasSize - 5 * mLastProgress) / 4);
                        eighthLP.width = tempWidth + (mLatestWidth8 - (canvasSize - 5 * mLastProgress) / 4);
                        ninthLP.width = tempWidth + (mLatestWidth9 - (canvasSize - 5 * mLastProgress) / 4);
                    }
                } else {
                    tempWidth = (canvasSize - (3 * progress)) / 4;
                    firstLP.width = tempWidth;
                    firstLP.height = (canvasHeightSize - (3 * progress)) / 3;
                    secondLP.width = tempWidth;
                    tempWidth = (canvasSize - (5 * progress)) / 4;
                    fourthLP.width = tempWidth;
                    fourthLP.height = (canvasHeightSize - (4 * progress)) / 3;
                    sixthLP.width = tempWidth;
                    fifthLP.width = tempWidth;
                    seventhLP.width = tempWidth;
                    eighthLP.width = tempWidth;
                    ninthLP.width = tempWidth;
                }
                firstLP.setMargins(border, border, border, border);
                secondLP.setMargins(border, 0, border, border);
                thirdLP.setMargins(0, border, border, border);
                fourthLP.setMargins(0, 0, border, border);
                fifthLP.setMargins(0, 0, border, border);
                sixthLP.setMargins(0, 0, border, border);
                seventhLP.setMargins(0, 0, border, border);
                eighthLP.setMargins(0, 0, border, border);
                ninthLP.setMargins(0, 0, border, border);
                firstFrame.setLayoutParams(firstLP);
                frame2.setLayoutParams(secondLP);
                frame3.setLayoutParams(thirdLP);
                fourthFrame.setLayoutParams(fourthLP);
                fifthFrame.setLayoutParams(fifthLP);
                frame6.setLayoutParams(sixthLP);
                frame7.setLayoutParams(seventhLP);
                eighthFrame.setLayoutParams(eighthLP);
                frame9.setLayoutParams(ninthLP);
                setAdjustorParams(firstFrame, progress, 1);
                setAdjustorParams(firstFrame, progress, 10);
                setAdjustorParams(fourthFrame, progress, 2);
                setAdjustorParams(fourthFrame, progress, 11);
                setAdjustorParams(fifthFrame, progress, 3);
                break;
            default:
                // Indices 82 to 129 pass the border on to changeBorderForMaskFrame. Every other
                // value not named by a case, including 0 and negatives, changes nothing.
                if (frameIndex >= 82 && frameIndex < 130) {
                    changeBorderForMaskFrame(border);
                }
                break;
        }
    }

	/**
	 * Inflates the template chosen by frameIndex into canvasLayout, sizes selected cells as
	 * fractions of the canvas, calls addAdjustorToFrames with per-template codes, sets click
	 * listeners and records the cell count. It finishes with SetColorToFrame(mFrameNumber).
	 * Nothing here removes earlier children of canvasLayout, so each call adds one more inflated
	 * layout to it.
	 */
	private void AddFrame() {

		// Read from the canvas's layout params rather than its measured size, so the canvas must
		// already carry explicit pixel sizes. With the sentinels MATCH_PARENT (-1) or WRAP_CONTENT
		// (-2), every fraction below truncates to 0 (for example -1 / 2.1F = -0.47, which becomes
		// 0).
		int canvasWidth = canvasLayout.getLayoutParams().width;
		int canvasHeight = canvasLayout.getLayoutParams().height;

		// Case labels need not be in numeric order; the case matching frameIndex runs. Any other
		// value, such as 0, 46 to 54, 78 to 81, 98 to 129 or above 145, skips every case and falls
		// through to SetColorToFrame with the previous mFrameNumber.
		switch (frameIndex) {
		case 1:
			// li1 and rl1 are declared here, but the whole switch body is one scope. Later cases
			// therefore assign them without redeclaring them, and each case must assign them
			// before use, because a jump straight to a later case skips this declaration's
			// initializer.
			LayoutInflater li1 = getLayoutInflater();
			// Passing canvasLayout as the parent lets the root's layout_ attributes be turned into
			// RelativeLayout params. Without a parent those attributes would be dropped. Passing
			// false keeps the view unattached so that addView below attaches it exactly once.
			View rl1 = li1.inflate(R.layout.frame_inflate1, canvasLayout,
					false);

			// The addView call requests a layout pass. Size changes written into the cells' live
			// params later in this case are picked up by that pending pass without a further
			// requestLayout.
			canvasLayout.addView(rl1);

			// The lookup is scoped to rl1, so frame1 resolves to the view in the layout just
			// inflated, not to a same-id view left in canvasLayout by an earlier call.
			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			// The cast needs frame1's parent in frame_inflate1 to be a RelativeLayout. Any other
			// parent type makes it throw ClassCastException.
			RelativeLayout.LayoutParams mparams = (RelativeLayout.LayoutParams) firstFrame
					.getLayoutParams();
			// Margins are raw pixels, not dp, so the visible gap changes with screen density.
			mparams.setMargins(6, 6, 6, 6);
			// Reapplying the params requests a fresh layout so the new margins take effect.
			firstFrame.setLayoutParams(mparams);
			firstFrame.setOnClickListener(this);

			// One cell, matching the single click listener set above.
			mFrameNumber = 1;
			break;
		case 2:
			// Plain assignment rather than a declaration, since li1 and rl1 are already in scope
			// from case 1. A second declaration with the same name would not compile.
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate2, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			// Only frame1 and frame2 are looked up here. frame3 to frame9 keep whatever an earlier
			// call stored.
			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);

			// The value is the view's own params object. Setting width on it resizes frame1 in the
			// pending layout pass, with no setLayoutParams call needed.
			mFrame1Params = firstFrame.getLayoutParams();
			// The division is integer before the float conversion, so odd widths lose the half:
			// 1001 / 2 = 500, and w holds 500.0.
			float w = canvasWidth / 2;
			mFrame1Params.width = (int) w;

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);

			mFrameNumber = 2;
			// In every case that calls addAdjustorToFrames, the cell sizes are written before the
			// call. Keep that order when editing or adding a case.
			addAdjustorToFrames(1);

			break;
		case 3:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate3, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);

			mFrame1Params = firstFrame.getLayoutParams();
			// Dividing by 2.1 rather than 2 leaves a remainder. A height of 1000 gives 476.19,
			// truncated to 476, so two such cells take 952 px.
			float h = canvasHeight / 2.1f;
			mFrame1Params.height = (int) h;

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);

			mFrameNumber = 2;
			addAdjustorToFrames(10);

			break;
		case 4:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate4, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Float-to-int casts truncate toward zero. A width of 1000 / 3.1F = 322.58 gives 322,
			// so frames 1 and 2 together take 644 px.
			mFrame1Params.width = (int) (canvasWidth / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 5:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate5, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Both axes are sized. A 1000 x 800 canvas gives 476 x 380.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 6:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate6, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Only the width of frame1 and the height of frame2 are set here. All other dimensions
			// come from the layout XML.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 7:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate7, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Same sizing as case 5, but addAdjustorToFrames gets its codes in the order 10 then
			// 1.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(10);
			addAdjustorToFrames(1);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 8:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame4_inflate8,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			// The fourth cell first appears in this case. Its size comes entirely from
			// frame4_inflate8.
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 9:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate9, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			// Thirds without slack: 1000 / 3F = 333.33, which becomes 333, so three rows cover 999
			// px.
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);
			// Half the canvas width: 1000 / 2F = 500.
			mFrame2Params.width = (int) (canvasWidth / 2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			// Here the click listeners are set before addAdjustorToFrames. The sizes are still
			// written first.
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(1);

			mFrameNumber = 4;
			break;
		case 10:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate10, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			// frame1 is half high and a third wide. For 1000 x 900 that is 450 high and 333 wide.
			mFrame1Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(10);
			addAdjustorToFrames(1);
			addAdjustorToFrames(2);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 11:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate11, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			// frame1 is a third high and half wide. For 1000 x 900 that is 300 high and 500 wide.
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 12:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate12,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			// Only frame3's height is changed. Its width stays as the XML gives it.
			mFrame3Params.height = (int) (canvasHeight / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 13:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate13,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 14:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate14,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 15:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate15,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 16:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate16,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 17:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate17,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			// Quarters with slack: 1000 / 4.1F = 243.9, which becomes 243, so three sized columns
			// take 729 px and the XML sizes frame4.
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 18:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate18,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			// The third cell takes half the width; the first two take a third of the height each.
			mFrame3Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 19:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate19,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			// Here frame3 uses 3.2F while frame2 uses 3F. For a width of 1000 that is 312 against
			// 333 px.
			mFrame3Params.width = (int) (canvasWidth / 3.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 20:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate20,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3.1F);
			mFrame1Params.height = (int) (canvasHeight / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			// The width is copied from frame1's already truncated value rather than recomputed, so
			// frames 1 and 2 always get identical widths.
			mFrame2Params.width = mFrame1Params.width;

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.1F);
			// Same arithmetic as frame1, so frame4 matches its size. For 1000 x 800 that is 322 x
			// 258.
			mFrame4Params.height = (int) (canvasHeight / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			// Seven cells, matching the seven click listeners above. frame8 and frame9 are not
			// touched.
			mFrameNumber = 7;

			break;
		case 21:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate21,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// frame5 is a third of the height, like frame1. For a height of 900 both are 300.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 22:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate22,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// Six cells are looked up, but only frames 1, 2, 4 and 5 are resized here.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 23:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate23,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3.1F);
			mFrame1Params.height = (int) (canvasHeight / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3.1F);
			// The height is a multiplier rather than a divisor: 1000 * 0.62F = 620, about two of
			// the 3.1 rows (2 x 322 = 644).
			mFrame3Params.height = (int) (canvasHeight * 0.62F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.1F);
			mFrame5Params.height = (int) (canvasHeight / 3.1F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			// Code 12 is added only for this template among cases 20 to 26.
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;

		case 24:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate24,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// 0.66 of the width: 1000 * 0.66F = 660, about two thirds and 7 px less than 2 x 333.
			mFrame1Params.width = (int) (canvasWidth * 0.66F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 25:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate25,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 26:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate26,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 27:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate27,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// With a height of 1000, 2.2F gives 454 per row, so two rows take 908 px. With a width
			// of 1000, 3.2F gives 312 per column.
			mFrame1Params.height = (int) (canvasHeight / 2.2F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 2.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 28:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate28,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// A width of 1000 / 1.7F gives 588 px per cell, more than half the canvas. The cells
			// therefore overlap horizontally unless they are offset.
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 1.7F);

			// The cast needs frame2's parent in frame_inflate28 to be a RelativeLayout, because
			// leftMargin is set through it. The name mParams differs from case 1's mparams only by
			// case; both are in the same switch scope.
			RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();
			// The offset is a quarter of the width: 1000 / 4F = 250, so frame2 spans 250 to 838 of
			// a 1000 px canvas.
			mParams.leftMargin = (int) (canvasWidth / 4.0F);
			mParams.height = (int) (canvasHeight / 3.2F);
			mParams.width = (int) (canvasWidth / 1.7F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 1.7F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 29:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate29,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			// Every cell here uses 3.2F: 1000 / 3.2F = 312.5, which becomes 312.
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3.2F);
			mFrame2Params.width = (int) (canvasWidth / 3.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3.2F);
			mFrame3Params.height = (int) (canvasHeight / 3.2F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3.2F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 30:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate30,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3.2F);

			mFrame3Params = frame3.getLayoutParams();
			// frame3 uses 3F while its neighbours use 3.2F. For 1000 px that gives 333 against
			// 312.
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 31:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate31,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// Quarter-height rows with slack: 1000 / 4.1F = 243. Half-width columns: 1000 / 2.1F =
			// 476.
			mFrame1Params.height = (int) (canvasHeight / 4.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// frame5 is half high (476 for a height of 1000), not a quarter like frames 1 and 3.
			mFrame5Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 32:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate32,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 33:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate33,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 34:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate34,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;

			// 9 VIEWS

		case 35:
			// Nine cells. frame5 gets only a width and frame7 and frame9 keep their XML sizes.
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame9_inflate35,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl1.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl1.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			// 4.2F rows: 1000 / 4.2F = 238, so four rows take 952 px. 2.2F columns: 1000 / 2.2F =
			// 454.
			mFrame1Params.height = (int) (canvasHeight / 4.2F);
			mFrame1Params.width = (int) (canvasWidth / 2.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 4.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.2F);
			mFrame3Params.width = (int) (canvasWidth / 3.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 4.2F);
			mFrame4Params.width = (int) (canvasWidth / 3.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.1F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 4.2F);
			mFrame6Params.width = (int) (canvasWidth / 3.1F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 4.2F);
			// frame8 repeats frame1's size, so the two match for any canvas.
			mFrame8Params.width = (int) (canvasWidth / 2.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 36:

			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame3_inflate36,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 1.7F);

			// The cast needs frame2's parent in frame3_inflate36 to be a RelativeLayout. The
			// distinct name pmparams avoids clashing with mparams and mParams, which are already
			// declared in this switch scope.
			RelativeLayout.LayoutParams pmparams = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();
			// Same geometry as case 28: for a width of 1000, the margin is 250 and the width 588.
			pmparams.leftMargin = (int) (canvasWidth / 4F);
			pmparams.height = (int) (canvasHeight / 3.2F);
			pmparams.width = (int) (canvasWidth / 1.7F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 1.7F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			// Three cells here, matching the three click listeners.
			mFrameNumber = 3;
			break;
		case 37:

			// These single-cell templates do no inflation or sizing in this method. Everything for
			// them is left to addSingleFrame, and mFrameNumber is set only after it returns.
			addSingleFrame();

			// Assigned after addSingleFrame, so during that call mFrameNumber still holds the
			// previous template's count.
			mFrameNumber = 1;
			break;
		case 38:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 39:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 40:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 41:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 42:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 43:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 44:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 45:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 82:

			// Here mFrameNumber is assigned before addMultipleFrames runs, the reverse of the
			// single-frame cases. Keep this order when editing.
			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 83:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 84:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 85:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 86:

			// Cases 86 to 91 and 94 to 97 use three cells; cases 82 to 85, 92 and 93 use five.
			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 87:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 88:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 89:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 90:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 91:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 92:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 93:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 94:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 95:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 96:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 97:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		// This label comes after 97 in the source, which has no effect: switch matching ignores
		// label order.
		case 55:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 56:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 57:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 58:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 59:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 60:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 61:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 62:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 63:
			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 64:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 65:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 66:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 67:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 68:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 69:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 70:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 71:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 72:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 73:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 74:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 75:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 76:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 77:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		// The layout resources from this case on are named frame130 and similar, not
		// frame_inflateN. The R.layout name must match the resource exactly.
		case 130:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame130, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			// A third of the height and just under half the width. For 1000 x 900 that is 290 high
			// and 476 wide.
			mFrame1Params.height = (int) (canvasHeight / 3.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame7Params = frame7.getLayoutParams();
			// frame7 repeats frame1's size, so the two match.
			mFrame7Params.height = (int) (canvasHeight / 3.1F);
			mFrame7Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);
			addAdjustorToFrames(15);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 131:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame131, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			// Half width and third height: a 1000 x 900 canvas gives 500 x 300 for frames 4 to 7.
			mFrame4Params.width = (int) (canvasWidth / 2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 2F);
			mFrame7Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 132:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame132, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			// Dividing by 1F gives the full canvas width, so the bottom row spans the whole
			// canvas.
			mFrame7Params.width = (int) (canvasWidth / 1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 133:
			li1 = getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame133, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			mFrame7Params.width = (int) (canvasWidth / 1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 134:

			// New names (li293, rl293 and the following ones) are needed because li1 and rl1 are
			// already declared in this switch scope and cannot be declared again.
			LayoutInflater li293 = getLayoutInflater();
			View rl293 = li293.inflate(R.layout.frame46, canvasLayout,
					false);

			canvasLayout.addView(rl293);

			firstFrame = (FrameLayout) rl293.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl293.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl293.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl293.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl293.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl293.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl293.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl293.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			// Third width and quarter height: 1000 x 800 gives 333 x 200.
			mFrame1Params.height = (int) (canvasHeight / 4F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 4F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);
			mFrame6Params.height = (int) (canvasHeight / 4F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 135:

			LayoutInflater li294 = getLayoutInflater();
			View rl294 = li294.inflate(R.layout.frame43, canvasLayout,
					false);

			canvasLayout.addView(rl294);

			firstFrame = (FrameLayout) rl294.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl294.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl294.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl294.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl294.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl294.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl294.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl294.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3F);
			// frame5 gets the same third-by-third size as frame1.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 136:

			LayoutInflater li295 = getLayoutInflater();
			View rl295 = li295.inflate(R.layout.frame42, canvasLayout,
					false);

			canvasLayout.addView(rl295);

			firstFrame = (FrameLayout) rl295.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl295.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl295.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl295.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl295.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl295.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl295.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl295.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 137:

			LayoutInflater li296 = getLayoutInflater();
			View rl296 = li296.inflate(R.layout.frame137, canvasLayout,
					false);

			canvasLayout.addView(rl296);

			firstFrame = (FrameLayout) rl296.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl296.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl296.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl296.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl296.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl296.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl296.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl296.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3.2F);
			mFrame7Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 3.2F);
			mFrame8Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 138:

			LayoutInflater li61 = getLayoutInflater();
			View rl61 = li61.inflate(R.layout.frame148, canvasLayout,
					false);

			canvasLayout.addView(rl61);

			firstFrame = (FrameLayout) rl61.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl61.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl61.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl61.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl61.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl61.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl61.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl61.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 4F);
			mFrame1Params.height = (int) (canvasHeight / 4F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4F);
			// Integer arithmetic with the multiply first keeps precision: 1002 * 3 / 4 = 751,
			// whereas 1002 / 4 * 3 would give 750.
			mFrame3Params.height = canvasHeight * 3 / 4;

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 4F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4F);
			mFrame5Params.height = (int) (canvasHeight / 4F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 4F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 4F);
			// frame7 repeats frame3's tall quarter-width column, for example 250 x 750 on a 1000 x
			// 1000 canvas.
			mFrame7Params.height = canvasHeight * 3 / 4;

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 4F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 139:

			LayoutInflater li298 = getLayoutInflater();
			View rl298 = li298.inflate(R.layout.frame38, canvasLayout,
					false);

			canvasLayout.addView(rl298);

			firstFrame = (FrameLayout) rl298.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl298.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl298.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl298.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl298.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl298.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl298.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl298.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			// Half high with 4.1F columns: 1000 x 1000 gives 243 wide and 500 high for frames 1 to
			// 3.
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 140:

			LayoutInflater li299 = getLayoutInflater();
			View rl299 = li299.inflate(R.layout.frame37, canvasLayout,
					false);

			canvasLayout.addView(rl299);

			firstFrame = (FrameLayout) rl299.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl299.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl299.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl299.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl299.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl299.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl299.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl299.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 4F);
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2F);
			mFrame2Params.height = (int) (canvasHeight / 4F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 2F);
			// Three half-width, quarter-height cells. A 1000 x 800 canvas gives 500 x 200 each.
			mFrame3Params.height = (int) (canvasHeight / 4F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 141:

			LayoutInflater li300 = getLayoutInflater();
			View rl300 = li300.inflate(R.layout.frame47, canvasLayout,
					false);

			canvasLayout.addView(rl300);

			firstFrame = (FrameLayout) rl300.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl300.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl300.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl300.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl300.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl300.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl300.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl300.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl300.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 142:

			LayoutInflater li301 = getLayoutInflater();
			View rl301 = li301.inflate(R.layout.frame48, canvasLayout,
					false);

			canvasLayout.addView(rl301);

			firstFrame = (FrameLayout) rl301.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl301.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl301.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl301.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl301.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl301.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl301.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl301.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl301.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame9Params = frame9.getLayoutParams();
			// frame9 is a fifth of the width (200 for 1000), narrower than the 243 px columns
			// above it.
			mFrame9Params.width = (int) (canvasWidth / 5F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 143:

			LayoutInflater li302 = getLayoutInflater();
			View rl302 = li302.inflate(R.layout.frame143, canvasLayout,
					false);

			canvasLayout.addView(rl302);

			firstFrame = (FrameLayout) rl302.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl302.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl302.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl302.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl302.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl302.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl302.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl302.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl302.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3F);
			mFrame4Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 3F);
			// frame8 is half wide and a third high. For 1000 x 900 that is 500 x 300.
			mFrame8Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(6);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;
		case 144:

			LayoutInflater li303 = getLayoutInflater();
			View rl303 = li303.inflate(R.layout.frame144, canvasLayout,
					false);

			canvasLayout.addView(rl303);

			firstFrame = (FrameLayout) rl303.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl303.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl303.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl303.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl303.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl303.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl303.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl303.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl303.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3F);
			mFrame4Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);
			// frames 5 and 6 are half wide, and frames 7 to 9 use 3.2F (312 for 1000).
			mFrame5Params.width = (int) (canvasWidth / 2F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			mFrame7Params.width = (int) (canvasWidth / 3.2F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 3F);
			mFrame8Params.width = (int) (canvasWidth / 3.2F);

			mFrame9Params = frame9.getLayoutParams();
			mFrame9Params.height = (int) (canvasHeight / 3F);
			mFrame9Params.width = (int) (canvasWidth / 3.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;

		case 145:

			LayoutInflater li304 = getLayoutInflater();
			View rl304 = li304.inflate(R.layout.frame145, canvasLayout,
					false);

			canvasLayout.addView(rl304);

			firstFrame = (FrameLayout) rl304.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl304.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl304.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl304.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl304.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl304.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl304.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl304.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl304.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 4.1F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 4.1F);
			mFrame8Params.height = (int) (canvasHeight / 3F);

			mFrame9Params = frame9.getLayoutParams();
			mFrame9Params.width = (int) (canvasWidth / 4.1F);
			mFrame9Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;

		}

		// Runs after every frameIndex, including values that match no case, when it receives the
		// count left by the previous call.
		SetColorToFrame(mFrameNumber);
	}

	// Gives the first 'param' frames the frame background; some layouts
	// (chosen by frameIndex) keep a frame transparent.
	private void SetColorToFrame(int param) {

		switch (param) {
		case 1:
			// For frameIndex 37 to 81, a one-frame layout leaves firstFrame transparent. Every
			// other value, including 36 and 82, gets framebg.
			if (frameIndex > 36 && frameIndex < 82) {
				firstFrame.setBackgroundColor(getResources().getColor(
						R.color.transparent));
			} else {
				firstFrame.setBackgroundColor(getResources().getColor(
						R.color.framebg));
			}
			break;
		case 2:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 3:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			// From frameIndex 82 upward the third frame of a three-frame layout stays transparent.
			if (frameIndex < 82) {
				frame3.setBackgroundColor(getResources().getColor(
						R.color.framebg));
			} else {
				frame3.setBackgroundColor(getResources().getColor(
						R.color.transparent));
			}
			break;
		case 4:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 5:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			// From frameIndex 82 upward frame3 is not set here, so it keeps whatever background it
			// already had.
			if (frameIndex < 82) {
				frame3.setBackgroundColor(getResources().getColor(
						R.color.framebg));
			}
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 6:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 7:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 8:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			eighthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;
		case 9:
			firstFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			eighthFrame.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			frame9.setBackgroundColor(getResources().getColor(
					R.color.framebg));
			break;

		// A param outside 1 to 9 changes nothing. No case resets frames past param, so earlier
		// colors remain on them.
		default:
			break;
		}
	}

	/**
	 * Creates one hidden drag handle, and its view id equals param. Values 1 to 6 give vertical
	 * handles with adjustor1. Values 10, 11, 12, 14 and 15 give horizontal handles with adjustor.
	 * Any other value, including 13, creates nothing. Calling twice with the same param adds a
	 * second view to canvasLayout and the field then points only at the newer one.
	 */
	private void addAdjustorToFrames(int param) {
		if (param == 1) {
			mAdjustorVert1 = new View(this);
			mAdjustorVert1
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert1.setId(1);
			mAdjustorVert1.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert1);
			// The handle is in the layout but stays GONE until something makes it visible.
			mAdjustorVert1.setVisibility(View.GONE);
		}

		if (param == 10) {
			mAdjustorHorz1 = new View(this);
			mAdjustorHorz1
					.setBackgroundResource(R.drawable.adjustor);
			mAdjustorHorz1.setId(10);
			mAdjustorHorz1.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz1);
			mAdjustorHorz1.setVisibility(View.GONE);
		}

		if (param == 11) {
			mAdjustorHorz2 = new View(this);
			mAdjustorHorz2
					.setBackgroundResource(R.drawable.adjustor);
			mAdjustorHorz2.setId(11);
			mAdjustorHorz2.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz2);
			mAdjustorHorz2.setVisibility(View.GONE);
		}

		if (param == 12) {
			mAdjustorHorz3 = new View(this);
			mAdjustorHorz3
					.setBackgroundResource(R.drawable.adjustor);
			mAdjustorHorz3.setId(12);
			mAdjustorHorz3.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz3);
			mAdjustorHorz3.setVisibility(View.GONE);
		}

		if (param == 14) {
			mAdjustorHorz4 = new View(this);
			mAdjustorHorz4
					.setBackgroundResource(R.drawable.adjustor);
			mAdjustorHorz4.setId(14);
			mAdjustorHorz4.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz4);
			mAdjustorHorz4.setVisibility(View.GONE);
		}

		if (param == 15) {
			mAdjustorHorz5 = new View(this);
			mAdjustorHorz5
					.setBackgroundResource(R.drawable.adjustor);
			mAdjustorHorz5.setId(15);
			mAdjustorHorz5.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz5);
			mAdjustorHorz5.setVisibility(View.GONE);
		}

		if (param == 2) {
			mAdjustorVert2 = new View(this);
			mAdjustorVert2
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert2.setId(2);
			mAdjustorVert2.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert2);
			mAdjustorVert2.setVisibility(View.GONE);
		}

		if (param == 3) {
			mAdjustorVert3 = new View(this);
			mAdjustorVert3
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert3.setId(3);
			mAdjustorVert3.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert3);
			mAdjustorVert3.setVisibility(View.GONE);
		}

		if (param == 4) {
			mAdjustorVert4 = new View(this);
			mAdjustorVert4
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert4.setId(4);
			mAdjustorVert4.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert4);
			mAdjustorVert4.setVisibility(View.GONE);
		}

		if (param == 5) {
			mAdjustorVert5 = new View(this);
			mAdjustorVert5
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert5.setId(5);
			mAdjustorVert5.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert5);
			mAdjustorVert5.setVisibility(View.GONE);
		}

		if (param == 6) {
			mAdjustorVert6 = new View(this);
			mAdjustorVert6
					.setBackgroundResource(R.drawable.adjustor1);
			mAdjustorVert6.setId(6);
			mAdjustorVert6.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert6);
			mAdjustorVert6.setVisibility(View.GONE);
		}

	};

	/**
	 * Depth-first, so each directory is emptied before its own delete. File.delete fails on a
	 * non-empty directory. The return value of delete is ignored, so a failed delete goes
	 * unnoticed.
	 */
	private void DeleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				DeleteRecursive(child);
				deleteFromGallery(child.getPath());
			}
		}
		fileOrDirectory.delete();
		deleteFromGallery(fileOrDirectory.getPath());
		// The scan runs after the delete, for this path only. Its completion callback does
		// nothing.
		MediaScannerConnection.scanFile(this,
				new String[] { fileOrDirectory.getPath() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
	}

	/**
	 * Returns null if data is null, if it carries no Uri, or if loading throws. Every exception is
	 * swallowed, so callers must check for null.
	 */
	private Bitmap GetImageImageRemaker(Intent data) {
		Bitmap bitmap = null;
		try {
			Uri uri = data.getData();

			if (uri != null) {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
						uri);
			}
		} catch (Exception e) {

		}
		return bitmap;
	}

	private void StartImageRemaker(Uri imageUri) {

		String[] toolstitle = { "EFFECTS", "VINTAGE", "OVERLAY" };

		// The image goes as the intent data, and the three tool titles go as a String array under
		// "tool_title".
		Intent remakeIntent = new Intent(this, ImageRemake.class);
		remakeIntent.setData(imageUri);
		remakeIntent.putExtra("tool_title", toolstitle);

		// Request code 5 is the value onActivityResult receives for this launch, so both must stay
		// in step.
		startActivityForResult(remakeIntent, 5);
		// This must come right after startActivityForResult, or the slide animation does not apply
		// to this transition.
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

    /**
     * Routes one divider drag to the helper that resizes the cells around it, picked by template
     * and by the dragged view's id. The id tests inside a case are not chained with else, but each
     * compares against a different id, so at most one helper runs per call. A view whose id is not
     * listed under the current template is ignored. Frame arguments are positional, and one frame
     * may fill several slots.
     */
    private void adjustFrame(View view, int moveFrame, int sentFrame, float leftMargin, float topMargin,
                             float xCoord, float yCoord) {
        // frameIndex selects the layout template; the view id tells which divider was dragged
        // (ids 1..6 move frames vertically, ids 10 and up move them horizontally)
        switch (frameIndex) {
            case 2:
                if (view.getId() == 1) {

                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, null, null);
                }
                // Every case must end in break. The same ids (1, 2, 10, 11...) recur in many
                // templates, so falling through would also run the next template's helper for the
                // same drag.
                break;
            case 3:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, null, null);
                }
                break;
            case 4:
                if (view.getId() == 1) {
                    // frame2 fills both the second and the fourth frame slot here. The helper
                    // receives the same cell twice, and both positions must stay if the call is
                    // edited.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 5:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                break;
            case 6:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 7:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);

                }
                break;
            // Template 8 passes exactly the same arguments as template 7 for both of its dividers.
            // Change them together if the two templates should keep behaving alike.
            case 8:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);

                }
                break;
            case 9:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);

                }
                // First template that uses id 11. Horizontal ids run 10, 11, 12, 14, 15 across the
                // templates, and no template handles id 13.
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, fourthFrame, null, frame2, null);

                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);

                }
                break;
            // This case value is the template number, not a divider id. Template 10 and divider id
            // 10 are unrelated, even though both appear on the next line.
            case 10:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 11:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);

                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 12:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame3, null);
                }
                break;
            case 13:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 14:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 15:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 16:
                if (view.getId() == 10) {
                    // The "3" variant takes mMoveF3Height in its last slot where the "2" variant
                    // takes a frame, and its first frame slot is null here. Template 34 makes this
                    // identical call for divider 10.
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, firstFrame, null, firstFrame, null, frame3, mMoveF3Height);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, frame3, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                break;
            case 17:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 18:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame3, null);

                }
                break;
            case 19:
                if (view.getId() == 1) {
                    // Templates 19 and 21 make this identical call for divider 1, with
                    // mMoveF1Width in the last slot and a null first frame slot.
                    adjustFramesVertically3(view, moveFrame, sentFrame, null, frame2, frame3, frame2, null, firstFrame, mMoveF1Width);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                break;
            case 20:
                if (view.getId() == 1) {
                    // In template 20, dividers 1 and 10 pass the same frames in the same slots and
                    // differ only in the helper called. Template 145 repeats this pattern.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, null, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);

                }
                break;
            case 21:
                if (view.getId() == 1) {
                    adjustFramesVertically3(view, moveFrame, sentFrame, null, frame2, frame3, frame2, null, firstFrame, mMoveF1Width);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, fifthFrame, null, fifthFrame, null, frame3, mMoveF3Height);
                }
                break;
            case 22:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                break;
            case 23:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, fifthFrame);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                break;
            case 24:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, frame3, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, null);
                }
                break;
            case 25:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, frame3, null);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, frame3, frame2);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, null);
                }
                break;
            case 26:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 27:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);

                }
                break;
            // No case exists for 28, 29 or 30, so drags under those template numbers do nothing.
            case 31:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, frame3, firstFrame, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 32:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, firstFrame, null);

                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, null);
                }
                break;
            case 33:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);

                }
                break;
            case 34:
                if (view.getId() == 10) {
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, firstFrame, null, firstFrame, null, frame3, mMoveF3Height);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, null, null);
                }
                break;
            // Nine-cell template. Dividers 10 and 14 go through adjustFrameHorizontallySpclCase35
            // with a cell chosen at drag time from the current heights of frame3 and frame6.
            case 35:
                if (view.getId() == 10) {
                    // Shorter of frame3 and frame6. On equal heights frame6 is chosen, which
                    // includes both being 0 before the first layout pass. Example: frame3 at 420
                    // px and frame6 at 380 px picks frame6.
                    FrameLayout frameLayout = (frame3.getHeight() < frame6.getHeight() ?
                            frame3 : frame6);
                    // The chosen cell goes into the sixth frame slot here, while divider 14 puts
                    // its choice into the eighth slot.
                    adjustFrameHorizontallySpclCase35(view, moveFrame, sentFrame, firstFrame, frame2, frame3, frame6, null,
                            frameLayout, null, null, frame3, fifthFrame, firstFrame);

                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 14) {
                    // Opposite test from divider 10: fourthFrame is chosen only when frame3 is
                    // strictly taller. With 420 px and 380 px the two dividers use frame6 and
                    // fourthFrame. With equal heights they use frame6 and frame7.
                    FrameLayout frameLayout = (frame3.getHeight() > frame6.getHeight() ?
                            fourthFrame : frame7);
                    // eighthFrame fills both the sixth and the tenth frame slot, and the chosen
                    // cell sits in the eighth.
                    adjustFrameHorizontallySpclCase35(view, moveFrame, sentFrame, fourthFrame, null, null, null, null,
                            eighthFrame, null, frameLayout, fifthFrame, eighthFrame, null);

                }
                // Vertical ids are tested after the horizontal ones in this template. The order
                // has no effect, since only one id can match.
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fifthFrame, null, fifthFrame, null, frame3, fifthFrame);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, frame6, fifthFrame);

                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);

                }
                break;
            // No case exists for 36 to 129, so drags under those template numbers do nothing.
            case 130:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                // This template skips horizontal id 13 and uses 14 and 15 after 12, so a view with
                // id 13 is ignored here as everywhere.
                if (view.getId() == 14) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 15) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame7, null, null, null);
                }
                break;
            case 131:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);
                }
                break;
            case 132:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame7, null, frame7, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, fourthFrame, null, fourthFrame, null, fourthFrame, null);
                }
                break;
            case 133:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, firstFrame, null, firstFrame, null, firstFrame, null);
                }
                break;
            case 134:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, frame6, null);
                }
                // Vertical ids 3 and 4 come after the horizontal ones here. The order does not
                // matter, because each test checks a distinct id.
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, frame6, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                break;
            case 135:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    // the narrower of frame2 and frame7 decides which pair follows the divider
                    FrameLayout nextFrame;
                    FrameLayout narrowerFrame;
                    // Strict less-than: equal widths take the frame7/eighthFrame branch, and so
                    // does the state before layout, when both widths are 0. Example: frame2 at 300
                    // px and frame7 at 360 px picks frame2 with frame3.
                    if (frame2.getWidth() < frame7.getWidth()) {
                        nextFrame = frame3;
                        narrowerFrame = frame2;
                    } else {
                        nextFrame = eighthFrame;
                        narrowerFrame = frame7;
                    }
                    // Only this template uses adjustFramesVerticallyCase135. The narrower cell
                    // goes into the second frame slot and nextFrame into the fifth, so both
                    // choices must stay in those positions.
                    adjustFramesVerticallyCase135(view, moveFrame, sentFrame, frame2, narrowerFrame, null, null, nextFrame, null,
                            fourthFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 136:
                if (view.getId() == 1) {
                    // Same narrower-of-frame2-and-frame7 test as template 135, and ties also
                    // resolve to frame7. Example: both at 250 px picks frame7. Here the result
                    // goes into the sixth frame slot of adjustFramesVerticallySpclCase.
                    FrameLayout frameLayout = (frame2.getWidth() < frame7.getWidth() ?
                            frame2 : frame7);
                    // firstFrame fills both the first and the eleventh frame slot of this call.
                    adjustFramesVerticallySpclCase(view, moveFrame, sentFrame, firstFrame, frame6, frame2, frame7, null,
                            frameLayout, null, null, firstFrame, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 137:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, null, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, frame6);
                }
                break;
            case 138:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fifthFrame, null, fifthFrame, null, frame3, fifthFrame);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame7, null, fifthFrame, frame7);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, fifthFrame, null);
                }
                if (view.getId() == 14) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                break;
            case 139:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 140:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 141:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame7, null, null, null);
                }
                break;
            case 142:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame9, firstFrame, null, firstFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 143:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, frame6, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, null, null, frame7, null, frame6, null);
                }
                if (view.getId() == 6) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, fifthFrame, eighthFrame);
                }
                break;
            case 144:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame3, firstFrame, frame3, null, frame6, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, eighthFrame, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, frame7, null);
                }
                break;
            case 145:
                if (view.getId() == 1) {
                    // Same pairing as template 20: dividers 1 and 10 pass identical frames,
                    // firstFrame and fourthFrame, in identical slots.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);
                }
                break;
        }
    }
    
    /**
     * Sets the canvas background to the pattern at position; an out-of-range position throws
     * before any state changes.
     */
    private void applyPattern(int position) {
    	canvasLayout.refreshDrawableState();
    	canvasLayout.setBackgroundResource(patternResIds[position]);
    	
    	// Applying a pattern clears the current selection.
    	selectedIndex = -1;
    		
		mPatternID = patternResIds[position];
    	isPatternApply = true;
    	
    	// Border width is reapplied only for frameIndex 82 to 129.
    	if (frameIndex >= 82 && frameIndex < 130) {
			changeBorderForMaskFrame(borderWidth);
		}
    	// Since && binds tighter than ||, this holds for every frameIndex up to 130 inclusive.
    	if (frameIndex >= 36 && frameIndex < 82 || frameIndex <= 130) {
    		canvasLayout.setBackgroundResource(patternResIds[position]);
		}
    	
	}
    
    /**
     * Moves a horizontal divider: child3 grows by delta2 and child4 shrinks by it, so their total
     * height stays the same.
     */
    private void adjustFramesHorizontally3(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			int childHeight) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			// The caller's childHeight is used only when child3 is null.
			childHeight = layoutParams1.height; // Update childHeight
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}

		// A missing frame counts as 0, so the limit falls back to MIN_DISTANCE alone.
		int child5Height = 0, child6Height = 0, child7Height = 0;
		if (child5 != null) {
			child5Height = child5.getHeight();
		}
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child6 != null) {
			child6Height = child6.getHeight();
		}
		// Dragging down shrinks child6 toward child7Height + MIN_DISTANCE. The move is skipped
		// entirely once child6 is already at or under that limit.
		if (delta2 > 0) {
			if (child6Height > child7Height + MIN_DISTANCE) {
				if (child6Height != child7Height + MIN_DISTANCE) {
					// Cuts the overshoot, e.g. child6 200, child7 100, MIN_DISTANCE 50, delta2 80:
					// expected 120, diff 30, delta2 50, so child6 stops at 150.
					int expectedNewHeight = child6Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				// Receives the clamped delta; axis code 2 goes with height changes, 1 with width
				// changes.
				moveAdjustor(child8, touchedView, delta1, delta2, 2, null, null);
			}
		} else {
			// Dragging up shrinks child3 toward child5Height + MIN_DISTANCE.
			if (childHeight > child5Height + MIN_DISTANCE) {

				if (childHeight != child5Height + MIN_DISTANCE) {
					int expectedNewHeight = childHeight - Math.abs(delta2);
					if (expectedNewHeight <= child5Height + MIN_DISTANCE) {
						// delta2 is negative here, so adding diff brings it toward zero, e.g.
						// child3 180, child5 100, MIN_DISTANCE 50, delta2 -60: diff 30, delta2
						// -30, child3 ends at 150.
						int diff = child5Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, null, null);
			}
		}

	}

	/**
	 * Width version of adjustFramesHorizontally3, driven by delta1. moveAdjustor runs before the
	 * widths are changed here, the reverse of the height versions.
	 */
	private void adjustFramesVertically3(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			int childWidth) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childWidth = layoutParams1.width; // Update childWidth
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}
		// Neighbour sizes come from getWidth(), the last laid-out size, while child3 uses its
		// layout params; the two can differ until the next layout pass.
		int child5Width = 0, child6Width = 0, child7Width = 0;

		if (child5 != null) {
			child5Width = child5.getWidth();
		}
		if (child7 != null) {
			child7Width = child7.getWidth();
		}
		if (child6 != null) {
			child6Width = child6.getWidth();
		}
		if (delta1 > 0) {
			if (child6Width > child7Width + MIN_DISTANCE) {
				if (child6Width != child7Width + MIN_DISTANCE) {
					int expectedNewHeight = child6Width - Math.abs(delta1);
					if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
						int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff;
					}
				}
				moveAdjustor(child8, touchedView, delta1, delta2, 1, null, null);

				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		} else {
			if (childWidth > child5Width + MIN_DISTANCE) {
				if (childWidth != child5Width + MIN_DISTANCE) {
					int expectedNewHeight = childWidth - Math.abs(delta1);
					if (expectedNewHeight <= child5Width + MIN_DISTANCE) {
						int diff = child5Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff;
					}
				}
				moveAdjustor(child8, touchedView, delta1, delta2, 1, null, null);
				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		}
	}
	
	/**
	 * Same as adjustFramesHorizontally3, but child3's height starts at 0 when child3 is null and
	 * child9 is passed on to moveAdjustor.
	 */
	private void adjustFramesHorizontally2(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		int childHeight = 0, child5Height = 0, child6Height = 0, child7Height = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childHeight = layoutParams1.height; // Update childHeight
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}

		if (child5 != null) {
			child5Height = child5.getHeight();
		}
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child6 != null) {
			child6Height = child6.getHeight();
		}
		if (delta2 > 0) {
			if (child6Height > child7Height + MIN_DISTANCE) {

				if (child6Height != child7Height + MIN_DISTANCE) {
					int expectedNewHeight = child6Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, child9, null);

			}
		} else {
			if (childHeight > child5Height + MIN_DISTANCE) {
				if (childHeight != child5Height + MIN_DISTANCE) {
					int expectedNewHeight = childHeight - Math.abs(delta2);
					if (expectedNewHeight <= child5Height + MIN_DISTANCE) {
						int diff = child5Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff;
					}
				}
				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, child9, null);

			}
		}
	}
	
	/**
	 * Width counterpart of adjustFramesHorizontally2; a null child3 leaves childWidth at 0, which
	 * blocks the negative branch.
	 */
	private void adjustFramesVertically2(View touchedView, int delta1,
			int delta2, FrameLayout child3, FrameLayout child4,
			FrameLayout child5, FrameLayout child6, FrameLayout child7,
			FrameLayout child8, FrameLayout child9) {
	
			ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
			int childWidth = 0, child5Width = 0, child6Width = 0, child7Width = 0;

			if (child3 != null) {
				layoutParams1 = child3.getLayoutParams();
				childWidth = layoutParams1.width;
			}
			if (child4 != null) {
				layoutParams2 = child4.getLayoutParams();
			}

			if (child5 != null) {
				child5Width = child5.getWidth();
			}
			if (child7 != null) {
				child7Width = child7.getWidth();
			}
			if (child6 != null) {
				child6Width = child6.getWidth();
			}
			if (delta1 > 0) {
				if (child6Width > child7Width + MIN_DISTANCE) {

					if (child6Width != child7Width + MIN_DISTANCE) {
						int expectedNewHeight = child6Width - Math.abs(delta1);
						if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
							int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
							delta1 -= diff;
						}
					}

					moveAdjustor(child8, touchedView, delta1, delta2, 1, child9, null);
					if (layoutParams2 != null) {
						layoutParams2.width -= delta1;
						child4.setLayoutParams(layoutParams2);
					}
					if (layoutParams1 != null) {
						layoutParams1.width += delta1;
						child3.setLayoutParams(layoutParams1);
					}
				}
			} else {
				if (childWidth > child5Width + MIN_DISTANCE) {
					if (childWidth != child5Width + MIN_DISTANCE) {
						int expectedNewHeight = childWidth - Math.abs(delta1);
						if (expectedNewHeight <= child5Width + MIN_DISTANCE) {
							int diff = child5Width + MIN_DISTANCE - expectedNewHeight;
							delta1 += diff;
						}
					}
					moveAdjustor(child8, touchedView, delta1, delta2, 1, child9, null);

					if (layoutParams2 != null) {
						layoutParams2.width -= delta1;
						child4.setLayoutParams(layoutParams2);
					}
					if (layoutParams1 != null) {
						layoutParams1.width += delta1;
						child3.setLayoutParams(layoutParams1);
					}
				}
			}

	}
	
	/**
	 * Here child5, not child4, is the frame that shrinks opposite child3, and child7 and child8
	 * give the limit for positive deltas.
	 */
	private void adjustFramesVerticallyCase135(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		int childWidth = 0, child6Width = 0, child7Width = 0, child8Width = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childWidth = layoutParams1.width;
		}
		if (child5 != null) {
			layoutParams2 = child5.getLayoutParams();
		}

		if (child6 != null) {
			child6Width = child6.getWidth();
		}
		if (child8 != null) {
			child8Width = child8.getWidth();
		}
		if (child7 != null) {
			child7Width = child7.getWidth();
		}

		if (delta1 > 0) {

			if (child7Width > child8Width + MIN_DISTANCE) {

				if (child7Width != child8Width + MIN_DISTANCE) {
					int expectedNewHeight = child7Width - Math.abs(delta1);
					if (expectedNewHeight <= child8Width + MIN_DISTANCE) {
						int diff = child8Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff; // if diff == 0; then delta1 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child9, touchedView, delta1, delta2, 1, child10, null);
				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child5.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		} else {
			// For negative deltas the limit is measured on child4's width, yet child3 and child5
			// are the frames resized.
			if (child4 != null) {
				childWidth = child4.getWidth();
			}

			if (childWidth > child6Width + MIN_DISTANCE) {

				if (childWidth != child6Width + MIN_DISTANCE) {
					int expectedNewHeight = childWidth - Math.abs(delta1);
					if (expectedNewHeight <= child6Width + MIN_DISTANCE) {
						int diff = child6Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff; // if diff == 0; then delta1 + 0 -- as
										// expected
					}
				}
				moveAdjustor(child9, touchedView, delta1, delta2, 1, child10, null);

				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child5.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		}
	}
	
	/**
	 * Moves a divider shared by two frame pairs: child3 and child4 grow together while child5 and
	 * child6 shrink by the same delta2.
	 */
	private void adjustFrameHorizontallySpclCase35(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10, FrameLayout child11,
			FrameLayout child12, FrameLayout child13) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null, layoutParams3 = null, layoutParams4 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
		}
		if (child5 != null) {
			layoutParams3 = child5.getLayoutParams();
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
			// child6's params are read only when child4 is present.
			layoutParams4 = child6.getLayoutParams();
		}
		int child7Height = 0, child8Height = 0, child9Height = 0;
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child9 != null) {
			child9Height = child9.getHeight();
		}
		if (child8 != null) {
			child8Height = child8.getHeight();
		}
		if (delta2 > 0) {

			if (child8Height > child9Height + MIN_DISTANCE) {

				if (child8Height != child9Height + MIN_DISTANCE) {
					int expectedNewHeight = child8Height - Math.abs(delta2);
					if (expectedNewHeight <= child9Height + MIN_DISTANCE) {
						int diff = child9Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff; // if diff == 0; then delta2 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 2, child12, child13);

				if (layoutParams3 != null) {
					layoutParams3.height -= delta2;
					child5.setLayoutParams(layoutParams3);
					if (layoutParams4 != null) {
						layoutParams4.height -= delta2;
						child6.setLayoutParams(layoutParams4);
					}
				}
				// child4 grows only when child3 is also present.
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);

					if (layoutParams2 != null) {
						layoutParams2.height += delta2;
						child4.setLayoutParams(layoutParams2);
					}
				}

			}
		} else {
			// With child10 missing, mMoveF1Height stands in as the size being shrunk.
			int child10Height;
			if (child10 != null) {
				child10Height = child10.getHeight();
			} else {
				child10Height = mMoveF1Height;
			}
			if (child10Height > child7Height + MIN_DISTANCE) {
				if (child10Height != child7Height + MIN_DISTANCE) {
					int expectedNewHeight = child10Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff; // if diff == 0; then delta2 + 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 2, child12, child13);

				if (layoutParams3 != null) {
					layoutParams3.height -= delta2;
					child5.setLayoutParams(layoutParams3);
					if (layoutParams4 != null) {
						layoutParams4.height -= delta2;
						child6.setLayoutParams(layoutParams4);
					}
				}
				if (layoutParams1 != null) {

					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);

					if (layoutParams2 != null) {
						layoutParams2.height += delta2;
						child4.setLayoutParams(layoutParams2);
					}
				}
			}
		}
	}
	
	/**
	 * Width version of the two-pair adjust: child3 and child4 gain delta1 while child5 and child6
	 * lose it; each frame is updated only if it is non-null.
	 */
	private void adjustFramesVerticallySpclCase(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10, FrameLayout child11,
			FrameLayout child12, FrameLayout child13) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null, layoutParams3 = null, layoutParams4 = null;
		int childWidth = 0, child7Width = 0, child8Width = 0, child9Width = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childWidth = layoutParams1.width;
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}
		if (child5 != null) {
			layoutParams3 = child5.getLayoutParams();
		}
		if (child6 != null) {
			layoutParams4 = child6.getLayoutParams();
		}

		if (child7 != null) {
			child7Width = child7.getWidth();
		}
		if (child9 != null) {
			child9Width = child9.getWidth();
		}
		if (child8 != null) {
			child8Width = child8.getWidth();
		}

		if (delta1 > 0) {

			if (child8Width > child9Width + MIN_DISTANCE) {

				if (child8Width != child9Width + MIN_DISTANCE) {
					int expectedNewHeight = child8Width - Math.abs(delta1);
					if (expectedNewHeight <= child9Width + MIN_DISTANCE) {
						int diff = child9Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff; // if diff == 0; then delta1 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 1, child12, null);
				if (layoutParams3 != null) {
					layoutParams3.width -= delta1;
					child5.setLayoutParams(layoutParams3);
				}
				if (layoutParams4 != null) {
					layoutParams4.width -= delta1;
					child6.setLayoutParams(layoutParams4);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
				if (layoutParams2 != null) {
					layoutParams2.width += delta1;
					child4.setLayoutParams(layoutParams2);
				}

			}
		} else {
			// With child10 missing, mMoveF1Width stands in for the gate check.
			int child10Width;
			if (child10 != null) {
				child10Width = child10.getWidth();
			} else {
				child10Width = mMoveF1Width;
			}

			if (child10Width > child7Width + MIN_DISTANCE) {

				// The clamp is computed from child3's layout width, while the gate above uses
				// child10Width.
				if (childWidth != child7Width + MIN_DISTANCE) {
					int expectedNewHeight = childWidth - Math.abs(delta1);
					if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
						int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff; // if diff == 0; then delta1 + 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 1, child12,null);

				if (layoutParams3 != null) {
					layoutParams3.width -= delta1;
					child5.setLayoutParams(layoutParams3);
				}
				if (layoutParams4 != null) {
					layoutParams4.width -= delta1;
					child6.setLayoutParams(layoutParams4);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
				if (layoutParams2 != null) {
					layoutParams2.width += delta1;
					child4.setLayoutParams(layoutParams2);
				}
			}
		}
	}

    /**
     * Sizes the square mask frame, the side frames and the centred frame3 so that each gap equals
     * border. For example, with a 1000x1000 canvas, border 10 and divisor 2, frame3 is 500x500
     * with 250 margins, the mask side is 500 - 25 = 475, and each half frame is (1000 - 30) / 2 =
     * 485.
     */
    private void changeBorderForMaskFrame(int border) {

        int topHeight = canvasLayout.getLayoutParams().height;
        int topWidth = canvasLayout.getLayoutParams().width;

        if (isPatternApply) {
            backgroundMaskLayout.setPatternForBorder(getResources().getDrawable(mPatternID));
            canvasLayout.setBackgroundResource(mPatternID);
        } else {
            backgroundMaskLayout.setmDrawableMask(backgroundDrawable);
        }

        // Get device density
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int iDensity = dm.densityDpi;

        // The divisor sets the centre frame to about half the canvas. At 240 dpi it is 2.1, so the
        // frame is slightly smaller.
        float divisor = 2;
        if (iDensity == DisplayMetrics.DENSITY_HIGH)
            divisor = 2.1f;
        int size = (int) (topWidth / divisor);
        int size2 = (int) (topHeight / divisor);
        FrameLayout.LayoutParams rel_btn2 = (FrameLayout.LayoutParams) maskFrame
                .getLayoutParams();
        RelativeLayout.LayoutParams rel_btn3 = (RelativeLayout.LayoutParams) frame3
                .getLayoutParams();

        // The square follows height unless the vertical ratio is applied, and then it follows
        // width.
        if (!mVerticalRatioApplied) {

            rel_btn2.height = size2 - 5 * border / 2;
            rel_btn2.width = rel_btn2.height;
            maskFrame.setLayoutParams(rel_btn2);

            rel_btn3.width = size2;
            rel_btn3.height = size2;
        } else {
            rel_btn2.width = size - 5 * border / 2;
            rel_btn2.height = rel_btn2.width;
            maskFrame.setLayoutParams(rel_btn2);

            rel_btn3.width = size;
            rel_btn3.height = size;
        }
        frame3.setLayoutParams(rel_btn3);

        // Calculating frame size according to border size
        RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) firstFrame
                .getLayoutParams();
        RelativeLayout.LayoutParams rel_btn1 = (RelativeLayout.LayoutParams) frame2
                .getLayoutParams();

        // Index above 93 stacks the two frames vertically (height halved). Otherwise they sit side
        // by side (width halved). The factor of 3 covers the outer, middle and outer borders.
        if (frameIndex > 93) {
            rel_btn.setMargins(border, border, border, 0);
            rel_btn.height = (topHeight - 3 * border) / 2;
            rel_btn1.setMargins(border, border, border, border);
        } else {
            rel_btn.setMargins(border, border, 0, border);
            rel_btn.width = (topWidth - 3 * border) / 2;
            rel_btn1.setMargins(border, border, border, border);
        }

        // Four or more frames form a 2x2 grid. Shared edges get a 0 margin so neighbours are
        // separated by one border, not two. This block overrides the margins set just above.
        if (mFrameNumber >3) {
            RelativeLayout.LayoutParams rel_btn2_bg = (RelativeLayout.LayoutParams) fourthFrame
                    .getLayoutParams();
            RelativeLayout.LayoutParams rel_btn3_bg = (RelativeLayout.LayoutParams) fifthFrame
                    .getLayoutParams();

            rel_btn.setMargins(border, border, border, border);
            rel_btn1.setMargins(0, border, border, border);
            rel_btn2_bg.setMargins(border, 0, border, border);
            rel_btn3_bg.setMargins(0, 0, border, border);

            rel_btn.setMargins(border, border, border, border);
            rel_btn.width = (topWidth - 3 * border) / 2;
            rel_btn.height = (topHeight - 3 * border) / 2;

            rel_btn1.setMargins(0, border, border, border);
            rel_btn1.height = rel_btn.height;

            rel_btn2_bg.setMargins(border, 0, border, border);
            rel_btn3_bg.setMargins(0, 0, border, border);

            fourthFrame.setLayoutParams(rel_btn2_bg);
            fifthFrame.setLayoutParams(rel_btn3_bg);

            if (!mVerticalRatioApplied) {

                rel_btn2.height = size2 - 5 * border / 2;
                rel_btn2.width = rel_btn2.height;
                maskFrame.setLayoutParams(rel_btn2);
            } else {
                rel_btn2.width = size - 5 * border / 2;
                rel_btn2.height = rel_btn2.width;
                maskFrame.setLayoutParams(rel_btn2);
            }
        }

        // Calculating layout margin for frame
        int margin = (topWidth / 2) - (frame3.getLayoutParams().width / 2);
        int margin2 = (topHeight / 2) - (frame3.getLayoutParams().height / 2);

        rel_btn3.setMargins(margin, margin2, margin, margin2);
        frame3.setLayoutParams(rel_btn3);

        firstFrame.setOnClickListener(this);
        frame2.setOnClickListener(this);


        // a drawing view inside the mask frame handles its own touches
        if (maskFrame.getChildAt(0) instanceof SandboxView) {
            maskFrame.setOnClickListener(null);
            frame3.setOnClickListener(null);
        } else
            maskFrame.setOnClickListener(this);

        firstFrame.setOnTouchListener(this);
        frame2.setOnTouchListener(this);
        maskFrame.setOnTouchListener(this);

        if (mFrameNumber > 3) {

            fourthFrame.setOnClickListener(this);
            fifthFrame.setOnClickListener(this);
        }

        firstFrame.setLayoutParams(rel_btn);
        frame2.setLayoutParams(rel_btn1);

        // frameIndex 82 and above take a solid colour, but only when no pattern is applied.
        if (!isPatternApply && frameIndex >= 82) // not apply solid color if
        // pattern already
        {
            if (selectedIndex == -1)
                canvasLayout.setBackgroundColor(Color.WHITE);
            else {
                backgroundMaskLayout.setmColor(selectedIndex);
                backgroundMaskLayout.applyColor();
            }
        }
    }

    /**
     * Removes the MediaStore row matching this file path when one exists. Otherwise it deletes the
     * file directly and asks the gallery to rescan that path so no stale entry is shown.
     */
    private void deleteFromGallery(String imagePath) {

        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{imagePath};
        final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver contentResolver = getContentResolver();
        Cursor c = contentResolver.query(contentUri, projection, selection, selectionArgs, null);

        if (c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
            Uri deleteUri = ContentUris.withAppendedId(contentUri, id);
            contentResolver.delete(deleteUri, null, null);
        } else {
            File file = new File(imagePath);
            file.delete();
            ScanFile scanGallery = new ScanFile();
            scanGallery.refreshGallery(context, imagePath, sdkVersion);
        }

        c.close();
    }

    private void disableAllGalleryLayouts() {
        // Closing the panels also clears the ratio-applied flag.
        mRatioApplied = false;
        if (frameGalleryLayout.getVisibility() == View.VISIBLE)
            frameGalleryLayout.setVisibility(View.GONE);
        if (bgGallery.getVisibility() == View.VISIBLE)
            bgGallery.setVisibility(View.GONE);
        if (galleryListLayout.getVisibility() == View.VISIBLE)
            galleryListLayout.setVisibility(View.GONE);
        if (galleryPanelB.getVisibility() == View.VISIBLE)
            galleryPanelB.setVisibility(View.GONE);
    }

    // send event to view inside layout
    private void dispatchEventToView(FrameLayout frame, MotionEvent event) {
        if (frame.getChildAt(0) instanceof SandboxView)
            frame.getChildAt(0).dispatchTouchEvent(event);
        else
            frame.dispatchTouchEvent(event);
    }

    /**
     * Entries are parsed as content Uris. mFrameCount is set to the 1-based slot before
     * setImageInFrame runs. An undecodable entry is removed from the caller's list and i steps
     * back, so the next entry moves into the same slot and later images stay packed.
     */
    private void fillFramesWithImages(ArrayList<String> imgPathFile) {
        for (int i = 1; i <= imgPathFile.size(); i++) {
            try {
                ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(imgPathFile.get(i - 1)), "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                currentBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            mFrameCount = i;

            if (currentBitmap != null) {
                setImageInFrame(currentBitmap);
            } else {
                imgPathFile.remove(i - 1);
                i--;
                Toast.makeText(getApplicationContext(), "image format not supported", Toast.LENGTH_SHORT).show();
            }
            // Cleared after each entry, so a failed open on the next entry is treated as
            // undecodable instead of reusing this bitmap.
            currentBitmap = null;
        }
    }

    /**
     * Reads only the image bounds and sets one frame side to baseSize, scaling the other side by
     * the width/height ratio. For example, with baseSize 600 and a 1200x800 image, the ratio is
     * 1.5, so height is 600 and width is 400.
     */
    private void getAspectRatio(String filePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        float imageHW = (float) imageWidth / (float) imageHeight;

        if (imageHW > 1.00f) { // image is wider than tall
            frameHeightValue = baseSize;
            frameWidthValue = (int) ((float) frameHeightValue / imageHW);
        } else {
            frameWidthValue = baseSize;
            frameHeightValue = (int) ((float) frameWidthValue * imageHW);

        }
    }

    // opens the gallery to pick an image for a frame
    private void getImage() {
        if (bgGallery.getVisibility() == View.VISIBLE) {
            bgGallery.setVisibility(View.GONE);
        }
        if (galleryListLayout.getVisibility() == View.VISIBLE) {
            galleryListLayout.setVisibility(View.GONE);
        }
        if (galleryPanelB.getVisibility() == View.VISIBLE) {
            galleryPanelB.setVisibility(View.GONE);
        }

        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        pickIntent.setType("image/*");

        // EXTRA_LOCAL_ONLY is available from API level 11, so it is only added there.
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
            pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        }
        // The picked image comes back with request code LOAD_IMAGE_FOR_FRAME.
        startActivityForResult(pickIntent, LOAD_IMAGE_FOR_FRAME);

    }

    /**
     * Flipped or transposed orientations, and files whose EXIF cannot be read, all give 0.
     */
    private float getImageOrientation(String imagePath) {//Return angle according to orientation
        float rotate = 0;
        try {

            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotate = 90f;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotate = 180f;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotate = 270f;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Gson returns null when the key was never stored.
     */
    private ArrayList<String> getListInSharePreference() {
        Gson gson = new Gson();
        String jsonText = msharedPreferences.getString("imagePathList", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        return gson.fromJson(jsonText, type);
    }

    /**
     * Decodes with a power-of-two sample size, then scales to the requested size and rotates by
     * adjustRatio. Any failure, including a missing file, returns null.
     */
    private Bitmap getResizedOriginalBitmap(String imagePath) {

        try {
            // Decode inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            int reqWidth = frameHeightValue;
            int reqHeight = frameWidthValue;
            Bitmap resizedBitmap;

            BitmapFactory.decodeStream(new FileInputStream(imagePath), null,
                    options);

            // Calculate inSampleSize
            int sampleSize = 1;
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            // Halves only while half the width still exceeds reqWidth. For example, a 4000 width
            // with reqWidth 600 goes to 2000 and then 1000, stopping with sampleSize 4. imageWidth
            // and imageHeight then estimate the decoded size used by the matrix scale.
            while (imageWidth / 2 > reqWidth) {// Largest power of 2 that
                // keeps the width above the requested width
                imageWidth /= 2;
                imageHeight /= 2;
                sampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inSampleSize = sampleSize;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap imgBitmap = BitmapFactory.decodeStream(new FileInputStream(
                            imagePath), null, options);

            Matrix matrix = new Matrix();
            matrix.postScale((float) reqWidth / imageWidth,
                    (float) reqHeight / imageHeight);
            matrix.postRotate(adjustRatio);

            resizedBitmap = Bitmap.createBitmap(imgBitmap, 0, 0,
                    imgBitmap.getWidth(), imgBitmap.getHeight(), matrix, true);

            return resizedBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any adjustor that was never assigned is skipped.
     */
    private void hideAllAdjustor() {
        if (mAdjustorVert1 != null) {
            mAdjustorVert1.setVisibility(View.GONE);
        }
        if (mAdjustorVert2 != null) {
            mAdjustorVert2.setVisibility(View.GONE);
        }
        if (mAdjustorVert3 != null) {
            mAdjustorVert3.setVisibility(View.GONE);
        }
        if (mAdjustorVert4 != null) {
            mAdjustorVert4.setVisibility(View.GONE);
        }
        if (mAdjustorVert5 != null) {
            mAdjustorVert5.setVisibility(View.GONE);
        }
        if (mAdjustorVert6 != null) {
            mAdjustorVert6.setVisibility(View.GONE);
        }

        if (mAdjustorHorz1 != null) {
            mAdjustorHorz1.setVisibility(View.GONE);
        }
        if (mAdjustorHorz2 != null) {
            mAdjustorHorz2.setVisibility(View.GONE);
        }
        if (mAdjustorHorz3 != null) {
            mAdjustorHorz3.setVisibility(View.GONE);
        }
        if (mAdjustorHorz4 != null) {
            mAdjustorHorz4.setVisibility(View.GONE);
        }
        if (mAdjustorHorz5 != null) {
            mAdjustorHorz5.setVisibility(View.GONE);
        }
    }

    // Moves the dragged adjustor for the current layout (x) and re-centres the linked
    // adjustors on the given frames. Ids 1-6 are vertical adjustors, ids from 10 horizontal ones.
    private void moveAdjustor(FrameLayout frame1, View v, int touchX, int touchY, int index,
            FrameLayout frame2, FrameLayout frame3) {
        // All six centres are read before any adjustor is moved in this call. setLayoutParams only
        // requests a new layout pass, so the frame bounds read here are still those from the
        // previous pass. A linked adjustor therefore trails the drag by one touch event.
        int frameVerticalCenterPosition1 = 0;
        int frameHorizontalCenterPosition1 = 0;
        // A null frame leaves both of its centres at 0, so any adjustor the current layout links
        // to that frame goes to margin 0, the parent's top or left edge. Before the first layout
        // pass all frame bounds are 0, and the centre then works out to minus half of v's size.
        if (frame1 != null) {
            int frameHeight1 = frame1.getBottom() - frame1.getTop();
            // This is the top margin that centres a view of v's height inside frame1, in the
            // parent's coordinates. For example, top 100 and bottom 500 give a height of 400, and
            // with v 40 high the result is 100 + 200 - 20 = 280. Integer division drops the half,
            // so an odd height of 401 also gives 200.
            frameVerticalCenterPosition1 = frame1.getTop() + frameHeight1 / 2 - v.getHeight() / 2;
            int frameWidth1 = frame1.getRight() - frame1.getLeft();
            // The same centring along x: left 0, right 360 and v 20 wide give 0 + 180 - 10 = 170.
            // The offset uses the size of the dragged view v, not the size of the adjustor that is
            // later placed with this value.
            frameHorizontalCenterPosition1 =
                    frame1.getLeft() + frameWidth1 / 2 - v.getWidth() / 2;
        }

        int frameVerticalCenterPosition2 = 0;
        int frameHorizontalCenterPosition2 = 0;
        if (frame2 != null) {
            int frameHeight2 = frame2.getBottom() - frame2.getTop();
            frameVerticalCenterPosition2 = frame2.getTop() + frameHeight2 / 2 - v.getHeight() / 2;
            int frameWidth2 = frame2.getRight() - frame2.getLeft();
            frameHorizontalCenterPosition2 =
                    frame2.getLeft() + frameWidth2 / 2 - v.getWidth() / 2;
        }

        int frameVerticalCenterPosition3 = 0;
        int frameHorizontalCenterPosition3 = 0;
        if (frame3 != null) {
            int frameHeight3 = frame3.getBottom() - frame3.getTop();
            frameVerticalCenterPosition3 = frame3.getTop() + frameHeight3 / 2 - v.getHeight() / 2;
            int frameWidth3 = frame3.getRight() - frame3.getLeft();
            frameHorizontalCenterPosition3 =
                    frame3.getLeft() + frameWidth3 / 2 - v.getWidth() / 2;
        }
        // frameIndex picks the frame layout. Values 2 to 27, 31 to 35 and 130 to 145 are handled. Any other
        // value, including 28 to 30, changes nothing, although the centres above were still
        // computed. Within a case every id test is a separate if, and v has one id, so at most one
        // branch runs and the order of the tests has no effect.
        switch (frameIndex) {
            // Layouts 2 to 4 have no links. The dragged adjustor moves alone and the frame
            // arguments are not used.
            case 2:
                if (v.getId() == 1) {
                    // touchX is a step added to the running margin, not an absolute position, so
                    // the caller must pass the movement since the previous event. Nothing bounds
                    // the sum here, and the margin can go negative or past the parent's width.
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    // Re-applying the same params object is what makes the new margin take effect.
                    // Changing a margin field alone does not request a layout.
                    v.setLayoutParams(adjustor1Params_vert);
                }
                break;
            case 3:
                if (v.getId() == 10) {
                    // A horizontal adjustor only ever changes its top margin and a vertical one
                    // only its left margin. The other component of each drag is ignored, so every
                    // adjustor moves along one axis.
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;
            case 4:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }

                break;
            // From here on, a drag can also move a crossing adjustor. In layout 5, horizontal 1
            // and vertical 1 keep each other centred on frame1: moving one re-centres the other
            // along the axis it cannot be dragged on.
            case 5:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // A linked adjustor is assigned the centre outright, not added to it. Every
                    // move of horizontal 1 therefore snaps vertical 1 back to the vertical middle
                    // of frame1, whatever offset it had before.
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // In layout 6 only dragging vertical 1 moves horizontal 1. Dragging horizontal 1
            // leaves vertical 1 where it is.
            case 6:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // Layouts 7 and 8 link the pair both ways, as layout 5 does.
            case 7:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            case 8:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // Layout 9 has two horizontals. Either of them re-centres vertical 1 on frame1, while
            // dragging vertical 1 re-centres horizontal 2, not horizontal 1.
            case 9:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    // v receives the params field that matches its id. The view with id 11 must
                    // therefore be the one the recentring code reaches as mAdjustorHorz2, or one
                    // params object ends up on two views.
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 10 links vertical 1 and horizontal 1 both ways. Vertical 2 moves alone.
            case 10:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 11 links vertical 1 and horizontal 1 both ways. Horizontal 2 moves alone.
            case 11:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // In layout 12 it is vertical 2, not vertical 1, whose drag re-centres horizontal 1.
            // Dragging horizontal 1 re-centres nothing.
            case 12:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;

            case 13:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    // Both horizontals take frame1's horizontal centre, so after this step they
                    // sit one above the other at the same left margin.
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 14 links like layout 13 but without the link from horizontal 1 back to
            // vertical 1.
            case 14:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;

            // In layout 15 only horizontal 1 has links. It puts both verticals on frame1's
            // vertical centre, so they end at the same top margin.
            case 15:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            case 16:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                // In layout 16, whichever vertical is dragged, horizontal 1 is placed on frame1's
                // horizontal centre.
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 17 has three verticals and no links.
            case 17:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;

            case 18:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                }
                break;
            case 19:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Here vertical 2 is centred on frame1 and vertical 1 on frame2, the reverse
                    // of the usual pairing. The caller must pass the frames in the order this
                    // layout expects. Layouts 24 and 25 do the same.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 20 uses two frames. Horizontal 2 is placed on frame2 when vertical 1 is
            // dragged but on frame1 when vertical 2 is dragged. What each frame argument means
            // therefore depends on which adjustor is moving.
            case 20:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    // Vertical 2 likewise goes on frame2 when horizontal 1 moves, but on frame1
                    // when horizontal 2 moves.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 21 matches layout 20 except that vertical 1 no longer re-centres horizontal
            // 2.
            case 21:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // In layout 22, horizontal 2 and vertical 2 move alone. Horizontal 1 puts both
            // verticals on frame1, and vertical 1 puts horizontal 1 on frame1 and horizontal 2 on
            // frame2.
            case 22:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 23 adds horizontal 3 (id 12), which moves alone. Horizontal 2 goes on frame2
            // when vertical 1 is dragged but on frame1 when vertical 2 is dragged, and vertical 2
            // also places horizontal 3 on frame2.
            case 23:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 12) {//horz 3
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // In layout 24, vertical 1 centres horizontal 1 on frame1. Horizontal 1 centres
            // vertical 1 on frame2 and vertical 2 on frame1. Vertical 2 and horizontal 2 re-centre
            // each other on frame1.
            case 24:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 11) {//horz 2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // In layout 25 vertical 1 re-centres horizontal 2 rather than horizontal 1. Both
            // verticals place horizontal 2 on frame1.
            case 25:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {//horz2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 26 links exactly as layout 13 does.
            case 26:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {//horz2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 27 is layout 16 except that dragging vertical 2 moves nothing else.
            case 27:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 31 has three horizontals. Dragging vertical 1 lines all three up on frame1's
            // horizontal centre, and only horizontal 1 re-centres vertical 1.
            case 31:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // Layout 32 has three verticals. Horizontal 1 puts all three on frame1's vertical
            // centre, and dragging vertical 2 re-centres horizontal 1.
            case 32:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // In layout 33, vertical 1 re-centres all three horizontals, and it is horizontal 2,
            // not horizontal 1, that re-centres vertical 1.
            case 33:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // Layout 34 is layout 32 with vertical 1, instead of vertical 2, re-centring
            // horizontal 1.
            case 34:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 35 uses four adjustors on each axis and is the only layout that reads frame3.
            case 35:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    // Horizontal 4 is placed on frame2 by both vertical 2 and vertical 3, so those
                    // two drags leave it at the same left margin.
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Each vertical gets a different frame here: vertical 2 on frame1, vertical 3
                    // on frame2 and vertical 1 on frame3. A null frame3 puts vertical 1 at top
                    // margin 0.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition3;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                // Horizontal adjustor 4 answers to id 14. No branch in this method tests id 13.
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // Layouts 130 to 145 form a second numbered group. Layout 130 has five horizontals and
            // one vertical.
            case 130:

                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    // Horizontals 1 to 3 go on frame1's horizontal centre and horizontals 4 and 5
                    // on frame2's, so a null frame2 sends the last two to left margin 0.
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                    adjustor5Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz5.setLayoutParams(adjustor5Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                // In layout 130 it is horizontal 4, not horizontal 1, that re-centres vertical 1.
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 15) {
                    adjustor5Params_horz.topMargin = adjustor5Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor5Params_horz);
                }
                break;
            // In layout 131, verticals 1 and 2 each re-centre horizontal 1, and vertical 3
            // re-centres horizontal 2. Horizontal 1 puts verticals 1 and 2 on frame1 and vertical
            // 3 on frame2, while horizontal 2 puts vertical 3 on frame1.
            case 131:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // In layout 132, horizontal 1 centres verticals 1 and 2 and horizontal 2 centres
            // verticals 3 and 4, all on frame1.
            case 132:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // In layout 133, either horizontal re-centres both verticals on frame1.
            case 133:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // In layout 134, horizontal 3 (id 12) re-centres verticals 3 and 4, while those two
            // verticals move alone.
            case 134:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // In layout 135, horizontal 1 centres verticals 1 and 2 and horizontal 2 centres
            // vertical 3, all on frame1. Vertical 3 moves alone.
            case 135:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 136 is layout 135 except that vertical 1 re-centres both horizontals and
            // vertical 2 moves alone.
            case 136:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 137 has five verticals. Horizontal 1 centres verticals 1 and 2 on frame1 and
            // vertical 3 on frame2. Horizontal 2 centres vertical 3 on frame1 and verticals 4 and
            // 5 on frame2.
            case 137:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                break;
            // In layout 138, each of verticals 1 to 3 spreads two horizontals across frame1 and
            // frame2. Horizontal 4 (id 14) moves alone.
            case 138:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                }
                break;
            // In layout 139, horizontal 1 centres three verticals on frame1, and verticals 2 and 3
            // move alone.
            case 139:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 140 links exactly as layout 31 does.
            case 140:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // In layout 141, vertical 1 puts both horizontals on frame1 and horizontal 1 puts both
            // verticals on frame1. The other two adjustors move alone.
            case 141:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            case 142:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Horizontal 1 re-centres verticals 2, 3 and 4 but leaves vertical 1 where it
                    // is, even though vertical 1 exists in this layout.
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                break;

            // Layout 143 is the only layout with six verticals, and the only user of
            // mAdjustorVert6 and its params.
            case 143:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 6) {
                    adjustor6Params_vert.leftMargin = adjustor6Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor6Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    // Verticals 4 and 5 take frame2 here while 1 to 3 take frame1. Dragging
                    // horizontal 2 instead puts 4 and 5 on frame1 and vertical 6 on frame2.
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                    adjustor6Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert6.setLayoutParams(adjustor6Params_vert);
                }
                break;
            // In layout 144, horizontal 1 centres verticals 1 to 3 and horizontal 2 centres
            // verticals 4 and 5, all on frame1.
            case 144:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                break;
            // In layout 145, dragging horizontal 1 centres vertical 1 on frame1 but verticals 2
            // and 3 on frame2. Dragging horizontal 2 centres verticals 2 and 3 on frame1.
            case 145:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }

                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }

                // This id 11 branch comes after the vertical ones. The order does not matter,
                // because only one id can match.
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }

                break;
        }
    }


	/**
	 * Resets the stored latest widths and heights of all existing frames.
	 *
	 * This method is used to reset the remembered sizes of the frames to zero.
	 */
	private void resetLayoutWidths() {
		// Only frames that exist are reset. Sizes stored for null frames keep their previous
		// values.
		if (firstFrame != null) {
			mLatestWidth1 = 0;
			mLatestHeight1 = 0;
		}
		if (frame2 != null) {
			mLatestWidth2 = 0;
			mLatestHeight2 = 0;
		}
		if (frame3 != null) {
			mLatestWidth3 = 0;
			mLatestHeight3 = 0;
		}
		if (fourthFrame != null) {
			mLatestWidth4 = 0;
			mLatestHeight4 = 0;
		}
		if (fifthFrame != null) {
			mLatestWidth5 = 0;
			mLatestHeight5 = 0;
		}
		if (frame6 != null) {
			mLatestWidth6 = 0;
			mLatestHeight6 = 0;
		}
		if (frame7 != null) {
			mLatestWidth7 = 0;
			mLatestHeight7 = 0;
		}
		if (eighthFrame != null) {
			mLatestWidth8 = 0;
			mLatestHeight8 = 0;
		}
		if (frame9 != null) {
			mLatestWidth9 = 0;
			mLatestHeight9 = 0;
		}
	}



	/**
	 * Releases resources and resets the edit bitmap and canvas layout.
	 *
	 * This method is used to release resources and reset the edit bitmap and canvas layout.
	 */
	private void releaseEditBitmap() {
		// Only runs when a bitmap is held. Dropping the reference lets the bitmap be collected,
		// and System.gc() is only a request to the runtime.
		if (editBitmap != null) {
			editBitmap = null;
			canvasLayout.clearDisappearingChildren();
			canvasLayout.destroyDrawingCache();
			System.gc();
		}
	}

	/**
	 * Saves a Bitmap as JPEG to the external storage with a given file name and quality.
	 *
	 * @param fileName The name of the file to save the Bitmap to.
	 * @param quality The quality of the image from 0-100, 0 low and 100 high.
	 * @param bitmap The Bitmap to be saved.
	 * @return The path of the file.
	 */
	private String saveBitmap(String fileName, int quality,Bitmap bitmap) {
		File externalStorage = Environment.getExternalStorageDirectory();
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		File file = null;
		// The file is written directly in the external storage root, not in a subfolder.
		String path = externalStorage.toString() + "//";
		File extPath = new File(path);
		extPath.mkdirs();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 5;
		path = path + fileName + ".jpg";
		file = new File(path);
		// A file with the same name is deleted and recreated, so each save overwrites the previous
		// image of that name.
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
		try {
			fileOutputStream = new FileOutputStream(file);
			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality,
						bufferedOutputStream);
				bufferedOutputStream.flush();
			} catch (NullPointerException e) {
			}
			bufferedOutputStream.close();
			// The scan makes the new JPEG visible to gallery apps. The completion callback does
			// nothing.
			MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String s, Uri uri) {

				}
			});
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The path is returned whether or not the write succeeded, so callers cannot tell failure
		// from this value.
		return path;
	}



	/**
	 * Saves an image under a randomly named file in the given folder of the external storage
	 * and then releases the edit bitmap.
	 *
	 * @param fileName  The name of the folder to save the image in.
	 * @param quality   The quality of the image from 0-100, 0 low and 100 high.
	 * @param bitmap    The Bitmap to be saved.
	 * @return The path of the file.
	 */
	private String saveImageForShare(final String fileName, final int quality, final Bitmap bitmap) {

		// The folder is created under the external storage root on every call; mkdirs does nothing
		// if it already exists.
		String path = null;

		String rootPath = String.valueOf(Environment.getExternalStorageDirectory());

		path = rootPath + File.separator + fileName + File.separator;

		File dirPath = new File(path);
		dirPath.mkdirs();

		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;

		File file = null;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inSampleSize = 5;

		// A random UUID name gives each share its own file, so the exists() branch below is rarely
		// taken.
		path = path + UUID.randomUUID().toString() + ".jpg";

		file = new File(path);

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


		try {
			fileOutputStream = new FileOutputStream(file);

			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			try {

				// A null bitmap throws here. The NullPointerException is swallowed, so the empty
				// file is still closed and scanned.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream);
				bufferedOutputStream.flush();

			}catch (NullPointerException e){
			}

			bufferedOutputStream.close();

			MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String s, Uri uri) {

				}
			});

			// The edit bitmap is released only after the file has been written and closed. If an
			// IOException is thrown, releaseEditBitmap() is skipped and the path is still returned.
			releaseEditBitmap();


		} catch (IOException e) {
		}

		return path;

	}

	/**
	 * Saves an image under a randomly named file in the given folder of the external storage.
	 *
	 * @param fileName The name of the folder to save the image in.
	 * @param quality The quality of the image from 0-100, 0 low and 100 high.
	 * @param bitmap The Bitmap to be saved.
	 * @return The path of the file.
	 */
	private String saveImageToSdcard(final String fileName, final int quality, final Bitmap bitmap) {

		String path = null;

		String rootPath = String.valueOf(Environment.getExternalStorageDirectory());

		path = rootPath + File.separator + fileName + File.separator;

		File dirPath = new File(path);
		dirPath.mkdirs();

		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;

		File file = null;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inSampleSize = 5;

		// Each call gets a fresh UUID name, so earlier saves in the same folder are never
		// overwritten.
		path = path + UUID.randomUUID().toString() + ".jpg";

		file = new File(path);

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


		try {
			fileOutputStream = new FileOutputStream(file);

			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			try {

				// As in the share path, a null bitmap results in an empty file whose path is still
				// returned.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream);
				bufferedOutputStream.flush();

			}catch (NullPointerException e){
			}

			bufferedOutputStream.close();

			MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String path, Uri uri) {

				}
			});


		} catch (IOException e) {
		}

		return path;

	}


	/**
	 * Saves a bitmap to the gallery (Android 10 and above only).
	 *
	 * @param fileName The name of the folder under Pictures to save the bitmap in.
	 * @param bitmap The bitmap to be saved.
	 * @param displayName The display name of the saved image, without extension.
	 * @return The URI of the saved file or null if the save was unsuccessful.
	 */
	private Uri saveImagetoGallery(final String fileName, final Bitmap bitmap, final String displayName) {

		Uri imageUri = null;

		try {

			// Below Android 10 nothing is written and the method returns null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

				ContentResolver resolver = getContentResolver();
				ContentValues contentValues = new ContentValues();
				// The display name is given a .jpg extension, matching the JPEG data written
				// below.
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".jpg");
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
				// RELATIVE_PATH places the image under Pictures/<fileName> and is only accepted on
				// Android 10 and above.
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + fileName);

				imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);


				FileOutputStream outputStream = null;

				// If insert returned null, requireNonNull throws here. The catch below handles it
				// and the method returns null.
				outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));

				// Gallery saves always use the highest JPEG quality, 100, whatever quality other
				// save paths use.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				Objects.requireNonNull(outputStream);
				outputStream.close();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return imageUri;

	}


	/**
	 * This method is used to scan a file into the media store.
	 *
	 * @param file the file to be scanned
	 * @param deleteAfterScan a boolean indicating whether the scanned media entry should be deleted
	 */
	private void scanFile(String file, final boolean deleteAfterScan) {
		// Exceptions thrown while starting the scan are only logged. The caller is never told
		// whether the scan happened.
		try {
			MediaScannerConnection.scanFile(getApplicationContext(), new String[] { file }, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String path, Uri uri) {
					// if delete after scan is true, delete the image
					if (deleteAfterScan && uri != null) {
						getApplicationContext().getContentResolver().delete(uri, null, null);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Selects a ratio button based on its id.
	 *
	 * @param id The id of the ratio button to be selected.
	 */
	private void selectRatioButton(int id){

		for (int i = 0; i < layoutRatio.getChildCount(); i++){

			// Each child of layoutRatio must be a ViewGroup whose first child is a TextView, or
			// the casts throw ClassCastException.
			mRatioView = (ViewGroup)layoutRatio.getChildAt(i);
			TextView textView = (TextView) mRatioView.getChildAt(0);

			// Exactly one button is highlighted at a time: the matching one turns dark grey and
			// all others turn white. An id that matches nothing leaves every button white.
			if(textView.getId() == id){
				textView.setTextColor(Color.parseColor("#494949"));

			}else {

				textView.setTextColor(Color.parseColor("#ffffff"));

			}

		}

	}

	/**
	 * Sets the parameters for an adjustor.
	 *
	 * @param frameLayout The frame layout for the adjustor.
	 * @param deviation The deviation value.
	 * @param type The type of adjustor.
	 */
	private void setAdjustorParams(final FrameLayout frameLayout, final int deviation, final int type){

		// Every listener call repositions only the single adjustor chosen by type, using this
		// frame's bounds.
		// The listener removes itself before doing anything, so it runs once per call and reads
		// the size only after the frame has been laid out. Measuring earlier would give zero width
		// and height.
		frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int width  = frameLayout.getMeasuredWidth();
				int height = frameLayout.getMeasuredHeight();


				// Types 1 to 6 place vertical handles on the right edge, and types 10, 11, 12, 14
				// and 15 place horizontal handles on the bottom edge. Any other type leaves every
				// adjustor untouched.
				if(type ==1){
					//Vertical adjustor 1
					secondActivity.setAdjustor1VertParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					// The handle is centred on the frame's right edge and shifted by half the
					// deviation. For example, left 0, width 300, adjustor width 60 and deviation
					// 10 give 0 + 300 - 30 + 5 = 275.
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					// The handle is centred vertically on the frame. For example, top 0, height
					// 400 and adjustor width 60 give 0 + 200 - 30 = 170.
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor1VertParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor1VertParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert1View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor1VertParams(secondActivity.this));
					secondActivity.getAdjustorVert1View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==10){
					//Horizontal adjustor 1
					secondActivity.setAdjustor1HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					// Horizontal adjustors are centred across the frame's width, so left 0, width
					// 300 and adjustor width 60 give 120.
					int leftMargin = (frameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					// The handle is centred on the frame's bottom edge, and half the deviation is
					// added downward. With integer division, a deviation of 5 adds 2.
					int topMargin = (frameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor1HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor1HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz1View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor1HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz1View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==11){
					//Horizontal adjustor 2
					secondActivity.setAdjustor2HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (frameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor2HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor2HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz2View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor2HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz2View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==12){
					//Horizontal adjustor 3
					secondActivity.setAdjustor3HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (frameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor3HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor3HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz3View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor3HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz3View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==14){
					//Horizontal adjustor 4
					secondActivity.setAdjustor4HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (frameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor4HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor4HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz4View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor4HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz4View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==15){
					//Horizontal adjustor 5
					secondActivity.setAdjustor5ParamsHorz(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (frameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor5HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor5HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz5(secondActivity.this).setLayoutParams(secondActivity.getAdjustor5HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz5(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==2){
					//Vertical adjustor 2
					secondActivity.setAdjustor2ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor2ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor2ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert2(secondActivity.this).setLayoutParams(secondActivity.getAdjustor2ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert2(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==3){
					//Vertical adjustor 3
					secondActivity.setAdjustor3ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor3ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor3ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert3(secondActivity.this).setLayoutParams(secondActivity.getAdjustor3ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert3(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==4){
					//Vertical adjustor 4
					secondActivity.setAdjustor4ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor4ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor4ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert4(secondActivity.this).setLayoutParams(secondActivity.getAdjustor4ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert4(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==5){
					//Vertical adjustor 5
					secondActivity.setAdjustor5ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor5ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor5ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert5(secondActivity.this).setLayoutParams(secondActivity.getAdjustor5ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert5(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==6){
					//Vertical adjustor 6
					secondActivity.setAdjustor6ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (frameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (frameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor6ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor6ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert6View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor6ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert6View(secondActivity.this).setVisibility(View.VISIBLE);

				}

			}
		});

	}

    /**
     * interstitialAd holds the loaded ad only until it is dismissed or fails to show or load.
     * After that it is null, so a new load is needed before the next show.
     */
    private void setAdmobAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, Utils.interstitial_share_backpress, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                interstitialAd = null;
                                // The full screen flag is cleared on every outcome so other
                                // screens are not held back waiting for this ad.
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG",loadAdError.getMessage());
                        interstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;


                    }
                });
    }

    private void setDrawableMaskToMaskFrame(int selectedResId) {
        // previewImage follows the selection only for frameIndex 82 to 129, while shapeImage2 and
        // backgroundDrawable always do.
        if (frameIndex >= 82 && frameIndex < 130) previewImage.setImageResource(selectedResId);
        shapeImage2.setImageResource(selectedResId);
        backgroundDrawable = getResources().getDrawable(selectedResId);
    }

    private void showDialog() {
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.downloading_file)
                .backgroundColor(ContextCompat.getColor(this, R.color.white))
                .titleColor(ContextCompat.getColor(this, R.color.textColorSecondary))
                .content(R.string.please_wait)
                .contentColor(ContextCompat.getColor(this, R.color.textColorSecondary))
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }
    /**
     * Places one bitmap into the slot chosen by mFrameCount (1 to 9); any other value places
     * nothing and leaves mCount unchanged. Every successful placement adds exactly one to mCount.
     */
    private void setImageInFrame(Bitmap selectedBitmap) {
        // The first SandboxView is only a probe: if building it throws NullPointerException,
        // nothing is placed and no slot is cleared. Its instance is then dropped and each slot
        // builds its own.
        mSandboxView = null;
        // Bail out when the bitmap cannot be turned into a view
        try {
            mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap);
        } catch (NullPointerException ex) {
            return;
        }
        mSandboxView = null;
        switch (mFrameCount) {
            case 1:
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, firstFrame);
                // frameIndex 37 to 81 draws slot 1 through maskFrame; every other index replaces
                // the content of firstFrame directly.
                if (!(frameIndex > 36 && frameIndex < 82)) {
                    firstFrame.removeAllViews();
                    firstFrame.addView(mSandboxView);
                    // A white backing is set for frameIndex up to 36, from 82 to 97, and from 130
                    // up.
                    if (frameIndex <= 36 || frameIndex >= 130 || frameIndex >= 82 && frameIndex <= 97)
                        firstFrame.setBackgroundColor(Color.WHITE);
                } else {
                    // Child 1 of maskFrame holds the previous picture, so it is removed first to
                    // replace it rather than stack a second SandboxView on top.
                    if (maskFrame.getChildAt(1) instanceof SandboxView) {
                        maskFrame.removeViewAt(1);
                    }
                    // The mask background must be set before reading getMaskBitmap, so the new
                    // view is clipped by the current shape.
                    setMaskBackground();
                    mSandboxView.setMaskBitmap(maskFrame.getMaskBitmap());
                    maskFrame.addView(mSandboxView);
                    // Clearing both listeners stops taps on the filled slot from reopening a pick.
                    maskFrame.setOnClickListener(null);
                    firstFrame.setOnClickListener(null);

                }
                mCount++;

                break;
            case 2:
                frame2.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, frame2);
                frame2.addView(mSandboxView);
                mCount++;
                // The white backing is skipped for frameIndex 37 to 129, except 82 to 97, which
                // still get it; slot 4 uses the same rule.
                if ((frameIndex > 36 && frameIndex < 130) && !(frameIndex >= 82 && frameIndex <= 97))
                    break;
                frame2.setBackgroundColor(Color.WHITE);
                break;
            case 3:
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, frame3);
                // frameIndex 82 to 129 draws slot 3 through maskFrame, replacing an earlier
                // SandboxView at child 1, as slot 1 does for 37 to 81.
                if (!(frameIndex >= 82 && frameIndex < 130)) {
                    frame3.removeAllViews();
                    frame3.addView(mSandboxView);
                } else {
                    if (maskFrame.getChildAt(1) instanceof SandboxView) {
                        maskFrame.removeViewAt(1);
                    }
                    setMaskBackground();
                    mSandboxView.setMaskBitmap(maskFrame.getMaskBitmap());
                    maskFrame.addView(mSandboxView);
                    maskFrame.setOnClickListener(null);
                    frame3.setOnClickListener(null);
                }

                mCount++;
                // Unlike slots 2 and 4, slot 3 gets no white backing anywhere in 37 to 129,
                // including 82 to 97.
                if ((frameIndex > 36 && frameIndex < 130))
                    break;
                frame3.setBackgroundColor(Color.WHITE);
                break;
            case 4:
                fourthFrame.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, fourthFrame);
                fourthFrame.addView(mSandboxView);
                mCount++;
                if ((frameIndex > 36 && frameIndex < 130) && !(frameIndex >= 82 && frameIndex <= 97))
                    break;
                fourthFrame.setBackgroundColor(Color.WHITE);
                break;
            case 5:
                fifthFrame.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, fifthFrame);
                fifthFrame.addView(mSandboxView);
                mCount++;
                fifthFrame.setBackgroundColor(Color.WHITE);
                break;
            case 6:
                frame6.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, frame6);
                frame6.addView(mSandboxView);
                mCount++;
                frame6.setBackgroundColor(Color.WHITE);
                break;
            case 7:
                frame7.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, frame7);
                frame7.addView(mSandboxView);
                mCount++;
                frame7.setBackgroundColor(Color.WHITE);
                break;
            case 8:
                eighthFrame.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, eighthFrame);
                eighthFrame.addView(mSandboxView);
                mCount++;
                eighthFrame.setBackgroundColor(Color.WHITE);
                break;
            case 9:
                frame9.removeAllViews();
                mSandboxView = new SandboxView(getApplicationContext(), selectedBitmap, frame9);
                frame9.addView(mSandboxView);
                mCount++;
                frame9.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    /**
     * The list is stored as one JSON array string under "imagePathList". apply() writes in the
     * background, and editor must already be set.
     */
    private void setListInSharedPreference(ArrayList<String> selectedPathList){
        Gson gson = new Gson();
        String imagePathListJson = gson.toJson(selectedPathList);

        // Save the JSON string to SharedPreferences
        editor.putString("imagePathList", imagePathListJson);
        editor.apply();

    }

    /**
     * Path i fills slot i + 1, so the list order decides which picture lands in which frame. An
     * empty list places nothing. Past nine paths, the bitmap is still loaded but no slot accepts
     * it.
     */
    private void setMultipleImages(ArrayList<String> selectedPathList){
        for (int i = 0; i < selectedPathList.size(); i++) {

            mFrameCount = i+1;
            // adjustRatio and getAspectRatio are set for each path before its bitmap is placed.
            adjustRatio = getImageOrientation(selectedPathList.get(i));
            getAspectRatio(selectedPathList.get(i));
            setImageInFrame(getResizedOriginalBitmap(selectedPathList.get(i)));
        }
    }
    /**
     * Only frameIndex 82 to 97 change shapeImage2. Any other index keeps the shape already shown.
     */
    private void setMaskBackground() {
        switch (frameIndex) {
            case 82:
                shapeImage2.setImageResource(R.drawable.circle_transparent);
                break;
            case 83:
                shapeImage2.setImageResource(R.drawable.rombus_w);
                break;
            case 84:
                shapeImage2.setImageResource(R.drawable.square_w);
                break;
            case 85:
                shapeImage2.setImageResource(R.drawable.hex_w);
                break;
            case 86:
                shapeImage2.setImageResource(R.drawable.circle_transparent);
                break;
            case 87:
                shapeImage2.setImageResource(R.drawable.square_w);
                break;
            case 88:
                shapeImage2.setImageResource(R.drawable.heart1_w);
                break;
            case 89:
                shapeImage2.setImageResource(R.drawable.hex_w);
                break;
            case 90:
                shapeImage2.setImageResource(R.drawable.rombus_w);
                break;
            case 91:
                shapeImage2.setImageResource(R.drawable.star1_w);
                break;
            case 92:
                shapeImage2.setImageResource(R.drawable.heart1_w);
                break;
            case 93:
                shapeImage2.setImageResource(R.drawable.star1_w);
                break;
            case 94:
                shapeImage2.setImageResource(R.drawable.square_w);
                break;
            case 95:
                shapeImage2.setImageResource(R.drawable.rombus_w);
                break;
            case 96:
                shapeImage2.setImageResource(R.drawable.circle_transparent);
                break;
            case 97:
                shapeImage2.setImageResource(R.drawable.hex_hw);
                break;
        }
    }

    private void setPatternBackground() {
        // Each icon's id is set to its array index, so the click handler passes that index to
        // applyPatternTo.
        for (int i = 0; i < pictureResIds.length; ++i) {
            View bg_view = getLayoutInflater().inflate(R.layout.gallery_bg_layout, null);
            final ImageView icon_tmp = (ImageView) bg_view.findViewById(R.id.bg_icon_iv);
            icon_tmp.setId(i);
            icon_tmp.setImageResource(pictureResIds[i]);
            bgGallery.addView(bg_view);
            icon_tmp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    applyPatternTo(secondActivity.this, icon_tmp.getId());
                }
            });
        }
    }

    /**
     * The labels in ratioId must stay in the same order as the switch cases below, because each
     * button's id is its index and picks the case.
     */
    private void setRatioGallery() {

        String[] ratioId = {"1:1", "3:2", "2:3", "4:3", "3:4", "2:1", "1:2"};

        for (int i = 0; i < 7; ++i) {
            mRatioView = (ViewGroup) getLayoutInflater().inflate(R.layout.pic_crop_layout, null);
            final TextView cropButton = (TextView) mRatioView.findViewById(R.id.crop_btn);
            cropButton.setId(i);
            cropButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            cropButton.setText(ratioId[i]);
            galleryPanelB.addView(mRatioView);
            cropButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    borderTracking = false;
                    // Widths are reset and border tracking stopped before the new size, then the
                    // border is reapplied at the new size.
                    resetWidths(secondActivity.this);

                    // Sizes use integer math with the multiply done first. For example, baseSize2
                    // = 900 gives 3:2 as 900 x 600, 3:4 as 675 x 900 and 2:1 as 900 x 450.
                    switch (cropButton.getId()) {
                        case 0:
                            setVerticalRatioApplied(secondActivity.this,true);
                            getMainviewParams(secondActivity.this).width  = baseSize2;
                            getMainviewParams(secondActivity.this).height  = baseSize2;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 0);
                            break;
                        case 1:
                            setVerticalRatioApplied(secondActivity.this,false);
                            getMainviewParams(secondActivity.this).width = baseSize2;
                            getMainviewParams(secondActivity.this).height = baseSize2 * 2 / 3;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 1);
                            break;
                        case 2:
                            setVerticalRatioApplied(secondActivity.this,true);
                            getMainviewParams(secondActivity.this).width = baseSize2 * 2 / 3;
                            getMainviewParams(secondActivity.this).height = baseSize2;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 2);
                            break;
                        case 3:
                            setVerticalRatioApplied(secondActivity.this,false);
                            getMainviewParams(secondActivity.this).width   = baseSize2;
                            getMainviewParams(secondActivity.this).height  = baseSize2 * 3 / 4;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 3);
                            break;
                        case 4:
                            setVerticalRatioApplied(secondActivity.this,true);
                            getMainviewParams(secondActivity.this).width = baseSize2 * 3 / 4;
                            getMainviewParams(secondActivity.this).height = baseSize2;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 4);
                            break;
                        case 5:
                            setVerticalRatioApplied(secondActivity.this,false);
                            getMainviewParams(secondActivity.this).width = baseSize2;
                            getMainviewParams(secondActivity.this).height = baseSize2 * 1 / 2;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 5);

                            canvasLayout.requestLayout();
                            break;
                        case 6:
                            setVerticalRatioApplied(secondActivity.this,true);
                            getMainviewParams(secondActivity.this).width = baseSize2 * 1 / 2;
                            getMainviewParams(secondActivity.this).height = baseSize2;
                            canvasLayout.setLayoutParams(getMainviewParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderWidth);
                            selectRatio(secondActivity.this, 6);
                            break;
                    }
                }
            });
        }
    }

    /**
     * The shape becomes a centred square of side paramSize minus margin. For example, 500 and 40
     * give 460 x 460.
     */
    private void setShapeMargin(FrameLayout.LayoutParams params, int paramSize, int margin) {
        params.height = params.width = paramSize - margin;
        params.gravity = Gravity.CENTER;
    }

    private void shareimage_sharekit() {
            String imagename = saveImageForShare(
                    "PicFrame", 100, editBitmap);

            File file = new File(imagename);
            Uri bmpUri = null;
            // bmpUri stays null when the saved file does not exist, and the share screen then
            // receives no data.
            if (file.exists()) {
                bmpUri = Uri.fromFile(file);
            }

            Intent share = new Intent(this, Photoshare.class);
            share.setData(bmpUri);
            share.putExtra("NativeAdId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The request code passed back to onActivityResult is the current borderAlpha value,
            // 125 unless it was changed.
            startActivityForResult(share, borderAlpha);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
        System.gc();
    }

    /**
     * Any adjustor may be null, and only the ones present are made visible.
     */
    private void showAllAdjustor() {
        if (mAdjustorVert1 != null)
            mAdjustorVert1.setVisibility(View.VISIBLE);
        if (mAdjustorVert2 != null)
            mAdjustorVert2.setVisibility(View.VISIBLE);
        if (mAdjustorVert3 != null)
            mAdjustorVert3.setVisibility(View.VISIBLE);
        if (mAdjustorVert4 != null)
            mAdjustorVert4.setVisibility(View.VISIBLE);
        if (mAdjustorVert5 != null)
            mAdjustorVert5.setVisibility(View.VISIBLE);
        if (mAdjustorVert6 != null)
            mAdjustorVert6.setVisibility(View.VISIBLE);

        if (mAdjustorHorz1 != null)
            mAdjustorHorz1.setVisibility(View.VISIBLE);
        if (mAdjustorHorz2 != null)
            mAdjustorHorz2.setVisibility(View.VISIBLE);
        if (mAdjustorHorz3 != null)
            mAdjustorHorz3.setVisibility(View.VISIBLE);
        if (mAdjustorHorz4 != null)
            mAdjustorHorz4.setVisibility(View.VISIBLE);
        if (mAdjustorHorz5 != null)
            mAdjustorHorz5.setVisibility(View.VISIBLE);
    }

    // Removes the image views from frames that have no selected image left.
    private void vacantFrames() {
        // Frames are numbered from 1, so this walks the frames past the last selected image. For
        // example, 2 images in 4 frames clears frame3 and frame4. When the list is at least
        // mFrameNumber long, the loop does nothing.
        for (int i = mSelectedImages.size() + 1; i <= mFrameNumber; i++) {
            FrameLayout frameLayout = (FrameLayout) findViewById(getResources()
                    .getIdentifier("frame" + i, "id", getPackageName()));
            // For frameIndex 82..129, only frame 3 is tied to the mask frame. Other frame numbers
            // in that range fall through to the generic check at the bottom of the chain.
            if (frameIndex >= 82 && frameIndex < 130 && i == 3) {
                // This removes only when a SandboxView is at child index 1, so a second call is a
                // no-op. The listeners are put back because the now empty mask frame must still
                // respond.
                if (maskFrame.getChildAt(1) instanceof SandboxView) {
                    maskBackground.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(this);
                    maskFrame.setOnTouchListener(this);
                }
            } else if (frameIndex > 36 && frameIndex < 82) {
                if (maskFrame.getChildAt(1) instanceof SandboxView) {
                    maskBackground.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(this);
                    maskFrame.setOnTouchListener(this);
                }
            } else if (frameLayout.getChildAt(0) instanceof SandboxView) {
                frameLayout.removeViewAt(0);
                frameLayout.setBackgroundColor(getResources().getColor(R.color.framebg));
            }
        }
    }
    
    /**
     * The view's tag must be a numeric string, or parseInt throws. Each case hides the other
     * panels and toggles its own.
     */
    public void ButtonClick(View v) {
        switch (Integer.parseInt(v.getTag().toString()))

        {
            case 500://Theme
                mRatioApplied = false;

                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
			
			    
			  showColorPickerDialog();
             
                break;

            case 501://Border
                
                mRatioApplied = false;
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);
                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);
                }
                

               
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);
                }
                else{
                	 bgGallery.setVisibility(View.VISIBLE);  
                	
                }
                
               
                break;

            case 502://Background
                
                mRatioApplied = false;
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }

                // When the background list is closed, launchSeekbar is called instead of setting
                // its visibility here.
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);
                } else {
                	
                   
                    launchSeekbar();
                    

                }
               
                break;

            // Unlike the other cases, this one does not clear mRatioApplied first. Closing the
            // panel leaves the flag as it was, and opening it sets the flag and stops border
            // tracking.
            case RATIO_BUTTON_TAG://Ratio
                

                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                } else {
                    galleryPanelB.setVisibility(View.VISIBLE);
                    mRatioApplied = true;
                    borderTracking=false;
                }

                break;

            case 504://Frame
              
                mRatioApplied = false;
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
                
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);
                } else {
                    frameGalleryLayout.setVisibility(View.VISIBLE);
                  

                }
                break;
            case NEXT_BUTTON_TAG:
               if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                }
                
                // mCount must reach mFrameNumber before anything is saved. Otherwise the user only
                // gets a toast.
                if(mCount<mFrameNumber){
                	Toast.makeText(getApplicationContext(), "Please fill all the images.", Toast.LENGTH_SHORT).show();
                	
                    }
                else{
                	// Once set, this flag makes every later tap return early. That includes the
                	// case where the file was not written and no ShareActivity was started.
                	if (nextButtonClick)
                        return;
                    nextButtonClick = true;
                    
                    // These run before the drawing cache is taken, so nothing they hide is
                    // captured in the composite.
                    hideAllAdjustor();
                    disableAllGalleryLayouts();
                    
                    // getDrawingCache returns a bitmap owned by the view, and destroyDrawingCache
                    // recycles it. The bitmap must therefore be fully written out before
                    // destroyDrawingCache runs in either branch below.
                    canvasLayout.setDrawingCacheEnabled(true);
                    mFinalBitmap = canvasLayout.getDrawingCache();
                    Uri uri;
                    // From API 29 the composite goes through saveImagetoGallery and its returned
                    // Uri is shared. Below that, a file path is written and shared as a file Uri,
                    // but only if the file exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        uri = saveImagetoGallery(Utils.APP_NAME, mFinalBitmap, "imageedit");  // mFinalBitmap is a bitmap

                    canvasLayout.destroyDrawingCache();
                    Intent shareIntent = new Intent(this,ShareActivity.class);
                    shareIntent.setData(uri);
                    startActivity(shareIntent);
                    }else {
                    String fileName = saveBitmap("imageforaddingstickerandtext", 100, mFinalBitmap);
                    canvasLayout.destroyDrawingCache();
                    File file = new File(fileName);
                    if (file.exists()) {
                      
                        uri = Uri.fromFile(file);
                        Intent shareIntent = new Intent(this,ShareActivity.class);
                        shareIntent.setData(uri);
                        startActivity(shareIntent);
                    }
                }
               
                }
            break;
            default:
                mRatioApplied = false;

        }

    }

   
/**
 * This builds the multi-frame shape layout that vacantFrames and the colour picker treat as
 * frameIndex 82..129, and rebinds the frame fields to the new views.
 */
public void addMultipleFrames(){
	
	View bgView=null;
	
	// More than three frames always uses inflate60. Otherwise frameIndex above 93 picks inflate62
	// and the rest inflate61.
	if(mFrameNumber>3){
		bgView = getLayoutInflater().inflate(R.layout.shape1_inflate60, canvasLayout, false);
	}
	else {
		if(frameIndex>93){
			bgView = getLayoutInflater().inflate(R.layout.shape1_inflate62, canvasLayout, false);
		}
		else{
			bgView = getLayoutInflater().inflate(R.layout.shape1_inflate61, canvasLayout, false);
		}
	}
	
	
             canvasLayout.addView(bgView);
            firstFrame= (FrameLayout) bgView.findViewById(R.id.frame1);
			
			frame2= (FrameLayout) bgView.findViewById(R.id.frame2);
			frame3= (FrameLayout) bgView.findViewById(R.id.frame3);
			
			if(mFrameNumber>3){
				// frame4 and frame5 exist only in the five-frame layout, so they stay unassigned
				// otherwise.
				fourthFrame= (FrameLayout) bgView.findViewById(R.id.frame4);
				fifthFrame = (FrameLayout) bgView.findViewById(R.id.frame5);
			}
			
			backgroundMaskLayout = (MaskFrameLayout) bgView.findViewById(R.id.maskFrameBorder);	
            maskFrame = (MaskFrameLayout) bgView.findViewById(R.id.maskFrame);
			
			backgroundMaskLayout.setmColor(Color.WHITE);
            backgroundMaskLayout.setMode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            
			maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			
			previewImage =(ImageView) bgView.findViewById(R.id.shape1);
		shapeImage2 = maskBackground =(ImageView) bgView.findViewById(R.id.shape2);	
				
			// Only 82..97 set a mask here. Any other index leaves whatever backgroundDrawable
			// already holds, and that value is what the two setmDrawableMask calls below use.
			switch (frameIndex) {
            case 82:
            	setDrawableMaskToMaskFrame(R.drawable.c1);
                break;
            case 83:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 84:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 85:
            	setDrawableMaskToMaskFrame(R.drawable.hex);
                break;
            case 86:
            	setDrawableMaskToMaskFrame(R.drawable.c1);
                break;
            case 87:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 88:
            	setDrawableMaskToMaskFrame(R.drawable.heart1);
                break;
            case 89:
            	setDrawableMaskToMaskFrame(R.drawable.hex);
                break;
            case 90:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 91:
            	setDrawableMaskToMaskFrame(R.drawable.star1);
                break;
            case 92:
            	setDrawableMaskToMaskFrame(R.drawable.heart1);
                break;
            case 93:
            	setDrawableMaskToMaskFrame(R.drawable.star1);
                break;
            case 94:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 95:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 96:
            	setDrawableMaskToMaskFrame(R.drawable.circle);
                break;
            case 97:
            	setDrawableMaskToMaskFrame(R.drawable.hex_h);
                break;
           }
			backgroundMaskLayout.setMaskName("Border");	
            maskFrame.setMaskName("internal");
            // Both the border and the inner mask use the same drawable.
            backgroundMaskLayout.setmDrawableMask(backgroundDrawable);
            maskFrame.setmDrawableMask(backgroundDrawable);
           
           
           DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            
            // The frame side is derived from baseSize2. For baseSize2 = 660, a screen of 320 dpi
            // or more gives 660/2.2 = 300, and a lower density gives 660/2.1, truncated to 314.
            float sizeD = 1;
            if (metrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            	sizeD = baseSize2 /2.2f;
               
            } else{
            	  sizeD = baseSize2 /2.1f;
            }
            
            
            int size =(int)sizeD;
             ViewGroup.LayoutParams layoutParams = firstFrame.getLayoutParams();
           
            // layoutParams is frame1's. Above frame 93 its height is fixed, otherwise its width.
            if(frameIndex>93) layoutParams.height = size;
            else layoutParams.width = size;
          
            ViewGroup.LayoutParams layoutParams1 = frame2.getLayoutParams();
            if(mFrameNumber>3) {
            	// With more than three frames, frame1 also gets the height, and frame2's height is
            	// set to match.
            	layoutParams.height = size;
               layoutParams1.height=size;
            }
              ViewGroup.LayoutParams layoutParams2 = frame3.getLayoutParams();
               layoutParams2.width = size;
              layoutParams2.height = size;
              
              
              // rParams and layoutParams2 are the same object, frame3's params. The margins
              // therefore apply to frame3, and the cast holds only while frame3 sits directly in a
              // RelativeLayout.
              RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
              FrameLayout.LayoutParams fParams =(FrameLayout.LayoutParams) maskFrame.getLayoutParams();  
              
              // The shape margin scales with density. For example, 480 dpi passes 40.
              setShapeMargin(fParams, size, metrics.densityDpi/12);
            
              // For example, baseSize2 = 500 gives 125, plus 6 because it is under 600, so 131. A
              // baseSize2 of 800 gives 200.
              int margin = baseSize2/4;
              if(baseSize2<600) margin = margin+6;
             rParams.setMargins(margin, margin, margin, margin);

    	   // frame3 itself gets no listeners, since maskFrame takes them. frame4 and frame5 get
    	   // click only, with no touch listener.
    	   firstFrame.setOnClickListener(this);
       	frame2.setOnClickListener(this);
       	maskFrame.setOnClickListener(this);
       	firstFrame.setOnTouchListener(this);
       	frame2.setOnTouchListener(this);
       	maskFrame.setOnTouchListener(this);
       	if(mFrameNumber>3) {
       		
       		fourthFrame.setOnClickListener(this);
       	fifthFrame.setOnClickListener(this);
       	}

	}



  
    /**
     * This builds the single-frame masked layout, inflate63. vacantFrames and the colour picker
     * treat it as frameIndex 37..81.
     */
    public void addSingleFrame(){
    	  	
  	  View bgView1 = getLayoutInflater().inflate(R.layout.shape1_inflate63, canvasLayout, false);
  	  
  	  
    canvasLayout.addView(bgView1);   
    
      firstFrame= (FrameLayout) bgView1.findViewById(R.id.frame1);
      
      
		 maskFrame = (MaskFrameLayout) bgView1.findViewById(R.id.maskFrame1);	
		
		
      maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      
		shapeImage2 = maskBackground =(ImageView) bgView1.findViewById(R.id.shape2);	
		
		// This maps frameIndex 37..77 to a mask; the cases are not in numeric order. An index
		// missing here keeps the previous backgroundDrawable.
		switch (frameIndex) {
        case 37:
        	setDrawableMaskToMaskFrame(R.drawable.love);
            break;
        case 62:
        	setDrawableMaskToMaskFrame(R.drawable.baar);
            break;
        case 74:
        	setDrawableMaskToMaskFrame(R.drawable.rhombusback1);
            break;
        case 57:
        	setDrawableMaskToMaskFrame(R.drawable.overlapedheart);
            break;
        case 38:
        	setDrawableMaskToMaskFrame(R.drawable.xmas);
            break;
        case 39:
        	setDrawableMaskToMaskFrame(R.drawable.watermark);
            break;
        case 40:
        	setDrawableMaskToMaskFrame(R.drawable.apple);
            break;
        case 41:
        	setDrawableMaskToMaskFrame(R.drawable.bigflower);
            break;
        case 42:
        	setDrawableMaskToMaskFrame(R.drawable.stardot);
            break;
        case 43:
        	setDrawableMaskToMaskFrame(R.drawable.flower);
            break;
        case 44:
        	setDrawableMaskToMaskFrame(R.drawable.buterfly);
            break;
        case 55:
        	setDrawableMaskToMaskFrame(R.drawable.leaf);
            break;
        case 56:
        	setDrawableMaskToMaskFrame(R.drawable.lotus);
            break;
        case 45:
        	setDrawableMaskToMaskFrame(R.drawable.bomb);
            break;
        case 58:
        	setDrawableMaskToMaskFrame(R.drawable.daal);
            break;
        case 59:
        	setDrawableMaskToMaskFrame(R.drawable.moon);
            break;
        case 60:
        	setDrawableMaskToMaskFrame(R.drawable.triangle_back);
            break;
    	case 61:
        	setDrawableMaskToMaskFrame(R.drawable.satcon);
            break;
        case 63:
        	setDrawableMaskToMaskFrame(R.drawable.spherebar);
            break;
        case 64:
        	setDrawableMaskToMaskFrame(R.drawable.cloud);
            break;
        case 65:
        	setDrawableMaskToMaskFrame(R.drawable.dhaal);
            break;
        case 66:
        	setDrawableMaskToMaskFrame(R.drawable.rhombusback);
            break;
        case 67:
        	setDrawableMaskToMaskFrame(R.drawable.starback);
            break;
        case 68:
        	setDrawableMaskToMaskFrame(R.drawable.hexgonback);
            break;
        case 69:
        	setDrawableMaskToMaskFrame(R.drawable.flag);
            break;
        case 70:
        	setDrawableMaskToMaskFrame(R.drawable.cat);
            break;
        case 71:
        	setDrawableMaskToMaskFrame(R.drawable.mirror);
            break;
        case 72:
        	setDrawableMaskToMaskFrame(R.drawable.photoframe);
            break;
        case 73:
        	setDrawableMaskToMaskFrame(R.drawable.cup);
            break;
        case 75:
        	setDrawableMaskToMaskFrame(R.drawable.heartbar);
            break;
        case 76:
        	setDrawableMaskToMaskFrame(R.drawable.genda);
            break;
        case 77:
        	setDrawableMaskToMaskFrame(R.drawable.house);
            break;
       }
			
            maskFrame.setMaskName("internal");
            maskFrame.setmDrawableMask(backgroundDrawable);
            
           int widthF = canvasLayout.getLayoutParams().width;
        	int heightF = canvasLayout.getLayoutParams().height;
        
		// Resize frame layout       
		FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams) maskFrame.getLayoutParams();  
		// The mask is smaller than the canvas by the seek bar's maximum on every side and is
		// centred. For example, a 720x720 canvas with max 40 gives a 640x640 mask. This needs
		// explicit pixel sizes on canvasLayout, since MATCH_PARENT (-1) would give a negative
		// size.
		layoutParams.width = widthF-(sizeSeekBar.getMax()*2);
		layoutParams.height = heightF-(sizeSeekBar.getMax()*2);
		layoutParams.gravity = Gravity.CENTER;
		maskFrame.setLayoutParams(layoutParams);
		
	     // Resize view layout
			 
			 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();  
			    // The photo frame covers the whole canvas, and the smaller mask above clips it.
			    params.width = widthF;
	            params.height = heightF;
	            firstFrame.setLayoutParams(params);
        
            maskFrame.setOnClickListener(this); 
            maskFrame.setOnTouchListener(this);
    }
    

    
    
    
public void showColorPickerDialog(){
   
    // The dialog opens on green, and cancelling changes nothing.
    AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() {
        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
        	
        	// selectedIndex receives the picked ARGB colour, not a list position.
        	selectedIndex=color;
            // The pattern is switched off before the plain colour is set.
            setPatternApply(secondActivity.this, false) ;
            canvasLayout.setBackgroundColor(color);
            // The border is recoloured only for shape frames, and only when the colour actually
            // changes, so applyColor is not repeated for the same colour.
            if(frameIndex>=82 && frameIndex<130) if(backgroundMaskLayout.getmColor()!=color){
            	backgroundMaskLayout.setmColor(color);
            	backgroundMaskLayout.applyColor();
              }
            
            if(frameIndex>=36 && frameIndex<82){
         	   canvasLayout.setBackgroundColor(color);
         	
               
                }
         
                        
        }
	});
    dialog.show();
}
	
    
	public void showDoubleTapToast(){
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.designtoast, 
		(ViewGroup)findViewById(R.id.toastcustom));
		TextView text = (TextView) layout.findViewById(R.id.texttoast);
		text.setText("Double Tap on image to change or edit");
		Toast toast = new Toast(getBaseContext());
		toast.setView(layout);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	

	/* Saves the bitmap and returns a Uri for it */
    public  Uri getImageUri(Context inContext, Bitmap inImage) {


        // From API 29 each image gets a random UUID name, so earlier saves are not overwritten,
        // and every Uri is kept in imageUris. Below API 29 the file lands under "BelneBexTemp".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String filename=  UUID.randomUUID().toString();
            lastImageUri = saveImagetoGallery(Utils.APP_NAME, inImage, filename);
            imageUris.add(lastImageUri);
            return lastImageUri;
        }else {

           ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
             String filename=  saveImageToSdcard("BelneBexTemp", 100, inImage);
             return Uri.fromFile(new File(filename));

        }
    }

	 @Override
	    public void getimage(int clickedFrameNo) {
		   // Only the first call goes through until isImageChosen is cleared, so a repeated tap
		   // cannot start the picker twice.
		   if (!isImageChosen) {
	            isImageChosen = true;

	            if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
	                frameGalleryLayout.setVisibility(View.GONE);
	            }
	            if (bgGallery.getVisibility() == View.VISIBLE) {
	                bgGallery.setVisibility(View.GONE);
	            }
	            if (galleryListLayout.getVisibility() == View.VISIBLE) {
	                galleryListLayout.setVisibility(View.GONE);
	            }
	           

	            Intent intent = new Intent(this, SelectImagesActivity.class);
                intent.putExtra("ClickedFrameNo",clickedFrameNo);
                intent.putExtra("framenumber",frameIndex);
                intent.putExtra("NoOfSelectdImage",mFrameNumber);
                // A non-zero frame number reloads the list from shared preferences before passing
                // it. With 0, the current in-memory list is sent.
                if(clickedFrameNo != 0) {
                    mSelectedImages = getListInSharePreference();
                }
                intent.putStringArrayListExtra("imagePathList",mSelectedImages);
	            // Request code 10 identifies this picker result.
	            startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
	        } 
	    }


    /**
     * Builds the frame thumbnail strip for the current photo count (mFrameNumber). Frame ids are
     * 1-based, so frameTagRes is indexed with id - 1. Any count outside 1..9 offers only the
     * current frameIndex.
     */
    public void populateFrameThumbnails() {
        int i = 0;
        int freeFrames;
        frameIdList.clear();
        switch (mFrameNumber) {

            case 1:
                frameIdList.add(1);
                // Single-photo frames are ids 37..45 and 55..77. Loop ends are exclusive here but
                // inclusive in cases 7 to 9.
                for (i = 37; i < 46; i++) {
                    frameIdList.add(i);
                }
                for (i = 55; i < 78; i++) {
                    frameIdList.add(i);
                }


                break;
            case 2:
                frameIdList.add(2);
                frameIdList.add(3);

                break;
            case 3:
                for (i = 4; i < 8; i++) {
                    frameIdList.add(i);
                }
                for (i = 86; i < 92; i++) {
                    frameIdList.add(i);
                }
                for (i = 94; i < 98; i++) {
                    frameIdList.add(i);
                }

                break;
            case 4:
                for (i = 8; i < 20; i++) {
                    frameIdList.add(i);
                }
                break;
            case 5:
                // Id 25 belongs to the five-photo list, which is why case 6 skips it.
                frameIdList.add(21);
                frameIdList.add(25);
                for (i = 82; i < 86; i++) {
                    frameIdList.add(i);
                }
                frameIdList.add(92);
                frameIdList.add(93);

                break;
            case 6:
                for (i = 22; i < 28; i++) {
                    if (i != 25) {
                        frameIdList.add(i);
                    }

                }
                for (i = 31; i < 35; i++) {
                    frameIdList.add(i);
                }

                break;
            case 7:
                frameIdList.add(20);
                for (i = 130; i <= 133; i++) {
                    frameIdList.add(i);
                }
                break;
            case 8:
                for (i = 134; i <= 140; i++) {
                    frameIdList.add(i);
                }

                break;
            case 9:
                frameIdList.add(35);
                for (i = 141; i <= 145; i++) {
                    frameIdList.add(i);
                }

                break;
            default:
                frameIdList.add(frameIndex);
                break;
        }

        freeFrames = frameIdList.size();
        for (i = 0; i < freeFrames; i++) {
            View view = getLayoutInflater().inflate(
                    R.layout.gallery_bg_layout, null);
            ImageView imageView = (ImageView) view
                    .findViewById(R.id.bg_icon_iv);
            // thumbnail ids come after the background ids, so the frame index is the id minus their count
            imageView.setId(backgroundRes.length + frameIdList.get(i));
            // With 20 backgrounds, frame id 37 gets view id 57 and shows frameTagRes[36].
            imageView.setImageResource(frameTagRes[frameIdList.get(i) - 1]);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Swaps to the tapped frame but keeps the photos already placed. Each
                    // SandboxView is detached from the old layout, the canvas is rebuilt, and the
                    // views are reattached.
                    borderTracking = false;
                    resetWidths(secondActivity.this);

                    // One slot per photo position. Frame containers are looked up by the resource
                    // names "frame1".."frameN".
                    SandboxView bitmapViews[] = new SandboxView[mFrameNumber];
                    for (int i = 1; i <= mFrameNumber; i++) {
                        int id = getResources().getIdentifier("frame" + i,
                                "id", getPackageName());
                        final FrameLayout frameLay = (FrameLayout) findViewById(id);
                        // These range checks use the old frameIndex, so this loop must run before
                        // frameIndex is reassigned below. In frames 82..129, slot 3's image is
                        // child 1 of maskFrame. Its mask is cleared before detaching so it can
                        // take the new frame's mask.
                        if (frameIndex >= 82 && frameIndex < 130 && i == 3) {
                            if (maskFrame.getChildAt(1) instanceof SandboxView) {
                                bitmapViews[i - 1] = (SandboxView) maskFrame.getChildAt(1);
                                bitmapViews[i - 1].setMaskBitmap(null);
                                maskFrame.removeAllViews();
                            }
                        } else if (frameIndex > 36 && frameIndex < 82) {
                            if (maskFrame.getChildAt(1) instanceof SandboxView) {
                                bitmapViews[i - 1] = (SandboxView) maskFrame.getChildAt(1);
                                bitmapViews[i - 1].setMaskBitmap(null);
                                maskFrame.removeAllViews();

                            }
                        } else {
                            // Plain frames hold their image as child 0 of the slot's FrameLayout.
                            if (frameLay.getChildAt(0) instanceof SandboxView) {
                                bitmapViews[i - 1] = (SandboxView) frameLay.getChildAt(0);
                                frameLay.removeViewAt(0);
                            }
                        }
                    }
                    // Clearing the canvas only after the images are detached keeps them from being
                    // dropped with the old layout.
                    canvasLayout.removeAllViews();
                    frameIndex = v.getId() - backgroundRes.length;
                    invokeAddFrame(secondActivity.this);

                    applyBorder(secondActivity.this, borderWidth);

                    // The count is rebuilt from zero. Mask-hosted images bump it here, and
                    // applyImageInFrame handles the rest.
                    setCount(secondActivity.this, 0);
                    for (int i = 1; i <= mFrameNumber; i++) {
                        if (bitmapViews[i - 1] != null) {
                            int id = getResources().getIdentifier("frame" + i,
                                    "id", getPackageName());
                            FrameLayout frameLay = (FrameLayout) findViewById(id);
                            // Now tested against the new frameIndex. The mask is applied first so
                            // the image gets the new frame's mask bitmap.
                            if (frameIndex >= 82 && frameIndex < 130 && i == 3) {

                                applyMaskBackground(secondActivity.this);
                                bitmapViews[i - 1].setMaskBitmap(maskFrame.getMaskBitmap());
                                maskFrame.addView(bitmapViews[i - 1]);
                                // A filled mask slot no longer opens the picker on tap.
                                maskFrame.setOnClickListener(null);
                                frame3.setOnClickListener(null);
                                setCount(secondActivity.this, getCount(secondActivity.this) + 1);
                            } else if (frameIndex > 36 && frameIndex < 82) {
                                applyMaskBackground(secondActivity.this);
                                bitmapViews[i - 1].setMaskBitmap(maskFrame.getMaskBitmap());
                                maskFrame.addView(bitmapViews[i - 1]);
                                maskFrame.setOnClickListener(null);
                                firstFrame.setOnClickListener(null);
                                setCount(secondActivity.this, getCount(secondActivity.this) + 1);
                            } else {
                                // applyImageInFrame targets the slot named by mFrameCount, so it
                                // must be set to i first.
                                mFrameCount = i;
                                applyImageInFrame(secondActivity.this, bitmapViews[i - 1].getBitmap());
                            }
                            // Rectangular frames (up to 36, from 130) and slots other than 3 in
                            // 82..97 get a white backing behind the photo.
                            if (frameIndex <= 36 || frameIndex >= 130 || (frameIndex >= 82
                                    && frameIndex <= 97 && i != 3)) {
                                frameLay.setBackgroundColor(Color.WHITE);
                            }
                        }

                    }
                    // selectedIndex is -1 when no colour has been chosen. Otherwise it holds a
                    // colour value. Frames 82..129 colour the mask background rather than the
                    // canvas.
                    if (frameIndex >= 82 && frameIndex < 130) {
                        if (selectedIndex == -1) {
                            canvasLayout.setBackgroundColor(Color.WHITE);
                        } else {
                            backgroundMaskLayout.setmColor(selectedIndex);
                            backgroundMaskLayout.applyColor();
                        }
                    } else {
                        if (selectedIndex != -1)
                            canvasLayout.setBackgroundColor(selectedIndex);
                    }
                    // A pattern border in frames 82..129 has to be redrawn for the new mask.
                    if (isPatternApply(secondActivity.this) && frameIndex >= 82 && frameIndex < 130) {
                        changeBorder(secondActivity.this, borderWidth);
                    }

                }

            });
            frameGalleryLayout.addView(view);
        }
    }


    /**
     * Popup for a filled slot, with action ids 1 = edit, 2 = change and 4 = cancel.
     */
    public void setupQuickAction() {
        ActionItem edit = new ActionItem(ID_EDITOR, "Edit",
                getResources().getDrawable(R.drawable.edit));
        ActionItem change = new ActionItem(ID_CHANGE, "Change",
                getResources().getDrawable(R.drawable.galleryedit));
        ActionItem cancel = new ActionItem(ID_CANCEL, "Cancel",
                getResources().getDrawable(R.drawable.cancel));

        mQuickAction = new QuickAction(context, 1);

        mQuickAction.addActionItem(edit);
        mQuickAction.addActionItem(change);
        mQuickAction.addActionItem(cancel);

        mQuickAction
                .setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

                    public void onItemClick(QuickAction source, int pos,
                                            int actionId) {
                        if (actionId == ID_EDITOR) {

                            // Edit starts only when the slot has a bitmap to hand over.
                            if (getBitmapToEdit(secondActivity.this) != null) {
                                Uri imageUri = getImageUri(secondActivity.this, getBitmapToEdit(secondActivity.this));
                                startRemaker(secondActivity.this, imageUri);

                            }
                        } else if (actionId == ID_CHANGE) {
                            // Change replaces the image in the current slot, mFrameCount.
                            getimage(mFrameCount);
                        } else {
                            getQuickAction(secondActivity.this).dismiss();
                        }

                    }
                });

        mQuickAction.setOnDismissListener(new QuickAction.OnDismissListener() {

            public void onDismiss() {

            }
        });

    }


    @Override
    public void multipleImageChosen(ArrayList<String> imageList) {
        dismissDialog();
        if (imageList != null) {
            mCount = 0;
            this.mSelectedImages = new ArrayList<String>(imageList);
            setListInSharedPreference(mSelectedImages);

            fillFramesWithImages(mSelectedImages);
            // Fewer images than photo positions leaves the remaining frames marked vacant.
            if (mSelectedImages.size() < mFrameNumber) {
                vacantFrames();
            }
            if (mSelectedImages.size() > 0) {
                showDoubleTapToast();
            }
            isImageChosen = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The picker is recreated on every result before any branch uses it.
            imageCamPicker = new ImageCamPicker(getApplicationContext(), this);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Request 5 with result 9 returns an edited image for slot mFrameCount.
        if (requestCode ==5 && resultCode == 9) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap remakeImage = GetImageImageRemaker(data);
                // From API 29 the returned image is decoded first and then its content entry is
                // deleted.
                if (data.getData() != null) {
                    getContentResolver().delete(data.getData(), null, null);
                }
                if (remakeImage != null) {
                    String imageName = UUID.randomUUID().toString();
                    cameraUri = saveImagetoGallery(Utils.APP_NAME, remakeImage, imageName);
                    String resultImage = String.valueOf(cameraUri);
                    // Saved gallery images are tracked so onBackPressed can delete them.
                    imageUris.add(cameraUri);
                    mSelectedImages = getListInSharePreference();
                    if (mSelectedImages != null) {
                        // mFrameCount is 1-based. Removing then inserting at the same index
                        // replaces that slot's path and keeps the others in place, which needs at
                        // least mFrameCount entries.
                        mSelectedImages.remove(mFrameCount - 1);
                        mSelectedImages.add(mFrameCount - 1, resultImage);
                        setListInSharedPreference(mSelectedImages);
                        fillFramesWithImages(mSelectedImages);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();

                }
            } else {

                Bitmap remakeImage = GetImageImageRemaker(data, resultCode, requestCode);
                if (remakeImage != null) {
                    mCount = 0;

                    // Before API 29 the edited image is written to a file under TEMP and stored as
                    // a file URI.
                    String path = saveImageToSdcard(TEMP, 100, remakeImage);

                    File file = new File(path);
                    String resultImage = String.valueOf(Uri.fromFile(file));
                    mSelectedImages = getListInSharePreference();

                    if (mSelectedImages != null) {
                        mSelectedImages.remove(mFrameCount - 1);
                        mSelectedImages.add(mFrameCount - 1, resultImage);
                        setListInSharedPreference(mSelectedImages);
                        fillFramesWithImages(mSelectedImages);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

        }
        // Request 10 returns the picked paths. Cancelled results are also handed to the picker.
        if (requestCode == 10 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            showDialog();
            try {
                imageCamPicker.handleImageRequestMultiple(data.getStringArrayListExtra("imagePathList"));
                imageCamPicker.setImagePickerCallback(this);
            } catch (Exception e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
        // Any cancelled result ends the pending pick.
        if (resultCode == RESULT_CANCELED) {
            isImageChosen = false;
        }
        // The request code is compared with borderAlpha (125 unless changed). The ad is shown when
        // the "inter_share_backpress" preference is "1", its default.
        if (requestCode == borderAlpha
                && preferences.getString("inter_share_backpress", "1").equals("1")) {
            if (interstitialAd != null)
                interstitialAd.show(secondActivity.this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // From API 29 the gallery images saved by edits are deleted. Older versions delete the
        // directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (imageUris != null) {
                for (Uri uri : imageUris) {
                    getApplicationContext().getContentResolver().delete(uri, null, null);
                }
            }

        } else {
            File myDir = new File(Environment.getExternalStorageDirectory()
                    .toString() + FINAL_GRID_FILE_NAME);
            if (myDir.exists()) {
                DeleteRecursive(myDir);
            }
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored while a frame is being adjusted.
        if (isFrameAdjust) {
            return;
        }
        int touchedColor = Color.WHITE;
        Rect rect;

        switch (v.getId()) {

            case R.id.frame1:
                mFrameCount = 1;

                // The picker opens only for an empty slot. A filled slot keeps its image.
                if (!(firstFrame.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }

                break;
            case R.id.frame2:
                mFrameCount = 2;
                if (!(frame2.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;
            case R.id.frame3:
                mFrameCount = 3;
                if (!(frame3.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;
            case R.id.frame4:
                mFrameCount = 4;
                if (!(fourthFrame.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;
            case R.id.frame5:
                mFrameCount = 5;
                if (!(fifthFrame.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;

            case R.id.frame6:
                mFrameCount = 6;
                if (!(frame6.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;

            case R.id.frame7:
                mFrameCount = 7;
                if (!(frame7.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;

            case R.id.frame8:
                mFrameCount = 8;
                if (!(eighthFrame.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;

            case R.id.frame9:
                mFrameCount = 9;
                if (!(frame9.getChildAt(0) instanceof SandboxView)) {
                    getimage(0);
                }
                break;

            case R.id.maskFrame:
                FrameLayout tappedFrame = null;

                // frameScaleX/Y hold the last touch position. The mask pixel is read only inside
                // the bitmap's bounds. Outside them touchedColor stays white, which counts as slot
                // 3.
                if ((int) frameScaleX > 0 && (int) frameScaleY > 0
                        && frameScaleY < maskFrame.getMaskBitmap().getHeight()
                        && frameScaleX < maskFrame.getMaskBitmap()
                        .getWidth())
                    touchedColor = maskFrame.getMaskBitmap().getPixel(
                            (int) frameScaleX, (int) frameScaleY);
                // A transparent mask pixel means the touch fell outside the central shape, so the
                // slot comes from the quadrant. Layouts of three or fewer photos split only left
                // and right.
                if (touchedColor == Color.TRANSPARENT) {

                    rect = new Rect();
                    maskFrame.getGlobalVisibleRect(rect);

                    // With a 600x600 rect and five photos, a touch at (400, 450) is past 300 on
                    // both axes, which picks slot 5.
                    if (frameScaleX > rect.width() / 2) {
                        if (mFrameNumber > 3) {
                            if (frameScaleY > rect.height() / 2) {
                                mFrameCount = 5;
                            } else {
                                mFrameCount = 2;
                            }
                        } else {
                            mFrameCount = 2;
                        }
                    } else {
                        if (mFrameNumber > 3) {
                            if (frameScaleY > rect.height() / 2) {
                                mFrameCount = 4;
                            } else {
                                mFrameCount = 1;
                            }
                        } else {
                            mFrameCount = 1;
                        }
                    }

                    switch (mFrameCount) {
                        case 1:
                            tappedFrame = firstFrame;
                            break;
                        case 2:
                            tappedFrame = frame2;
                            break;
                        case 4:
                            tappedFrame = fourthFrame;
                            break;
                        case 5:
                            tappedFrame = fifthFrame;
                            break;
                        default:
                            break;

                    }
                } else {

                    // An opaque pixel is the masked slot 3, which opens the picker even if it is
                    // filled.
                    mFrameCount = 3;
                }
                if (mFrameCount == 3 || (tappedFrame != null && !(tappedFrame.getChildAt(0) instanceof SandboxView))) {
                    getimage(0);
                }

                break;
            case R.id.maskFrame1:
                if ((int) frameScaleX > 0 && (int) frameScaleY > 0
                        && frameScaleY < maskFrame.getMaskBitmap().getHeight()
                        && frameScaleX < maskFrame.getMaskBitmap()
                        .getWidth())
                    touchedColor = maskFrame.getMaskBitmap().getPixel(
                            (int) frameScaleX, (int) frameScaleY);
                // Touches on transparent parts of the single mask are ignored.
                if (touchedColor == Color.TRANSPARENT) {
                    return;
                } else {
                    mFrameCount = 1;
                }
                getimage(0);

                break;


        }

    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.second);

		sdkVersion = Build.VERSION.SDK_INT;
		frameIndex = getIntent().getIntExtra("framenumber", 0);
		context = this;
		msharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(secondActivity.this);
		editor = msharedPreferences.edit();
		DisplayMetrics dm = new DisplayMetrics();

		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight = dm.heightPixels;

		baseSize2 = dm.widthPixels;

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String strShareLock = preferences.getString("inter_share_backpress", "1");
		if (strShareLock.equals("1")) {
			setAdmobAds();
		}
		// Caps the working size by screen width. Widths below 550 are used as is, widths above
		// 1000 become 700, and everything else, including exactly 550 and 1000, becomes 550. For
		// example, 480 gives 480, 720 gives 550 and 1080 gives 700.
		if (baseSize2 < 550)
			baseSize = baseSize2;
		else if (baseSize2 > 1000)
			baseSize = 700;
		else if (baseSize2 > 550 && baseSize2 < 1000)
			baseSize = 550;
		else
			baseSize = 550;
		imageUris = new ArrayList<Uri>();
		frameGalleryLayout = (LinearLayout) findViewById(R.id.llframes);
		frameGalleryLayout.setVisibility(View.GONE);

		canvasLayout = (RelativeLayout) findViewById(R.id.frame_layout);
		bottomLeftHandle = (ImageButton) findViewById(R.id.btn_color);
		bottomRightHandle = (ImageButton) findViewById(R.id.btn_framesize);

		framesButton = (ImageButton) findViewById(R.id.btn_frames);

		galleryListLayout = (LinearLayout) findViewById(R.id.seekbarlayout);
		sizeSeekBar = (SeekBar) findViewById(R.id.seekbar_border);

		actionButton = (ImageButton) findViewById(R.id.btngrid);
		
		galleryListLayout.setVisibility(View.GONE);

		bgGallery = (LinearLayout) findViewById(R.id.bg_gallery);
		bgGallery.setVisibility(View.GONE);
		sizeSeekBar.setOnSeekBarChangeListener(this);

		layoutRatio = galleryPanelB = (LinearLayout) findViewById(R.id.frame_ratio_gallery);
		galleryPanelB.setVisibility(View.GONE);
		RelativeLayout.LayoutParams canvasParams = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
		canvasParams.height = baseSize2;
		canvasParams.width = baseSize2;
		// Bottom margin is the screen height divided by 8.4, so a height of 1920 gives 228.
		canvasParams.bottomMargin = (int) (screenHeight / 8.40f);

		// One eighth of the screen width, so a width of 1080 gives 135.
		MIN_DISTANCE = baseSize2 / 8;

		mMainviewParams = (RelativeLayout.LayoutParams) canvasLayout
				.getLayoutParams();
		// The canvas is a square as wide as the screen, whatever baseSize was chosen above.
		mMainviewParams.width = mMainviewParams.height = baseSize2;
		mMainviewParams.bottomMargin = (int) (screenHeight / 8.40f);
		// The top margin is only added on screens taller than 600 pixels. For example, a height of
		// 1920 gives 160.
		if (screenHeight > 600) {
			mMainviewParams.topMargin = (int) (screenHeight / 12f);
		}
		canvasLayout
				.setLayoutParams(mMainviewParams);

		AddFrame();
		

		// Density is checked before width, so a high-density screen always gets 75 even when
		// narrow. Progress is set while the default maximum still applies. The listener is already
		// attached, so if the value changes, onProgressChanged runs and calls AddBorder with 7.
		if (dm.densityDpi > DisplayMetrics.DENSITY_XHIGH) {
			adjustorWidth = 75;
			sizeSeekBar.setProgress(5);
			sizeSeekBar.setMax(45);
		} else if (baseSize2 > 700) {
			adjustorWidth = 50;
			sizeSeekBar.setProgress(5);
			sizeSeekBar.setMax(45);
		} else {
			adjustorWidth = 35;
			sizeSeekBar.setProgress(5);
			sizeSeekBar.setMax(30);
		}

		populateFrameThumbnails();

		mSelectedImages = new ArrayList<String>();
		singleTapDetector = new GestureDetector(this, new SingleTapConfirm());
		doubleTapDetector = new GestureDetector(context, new DoubleTapConfirm());
		setupQuickAction();
		setPatternBackground();
		setRatioGallery();
	}



	@Override
	public void onDestroy() {
		if (mFinalBitmap != null && (!mFinalBitmap.isRecycled())) {

			mFinalBitmap.recycle();

			mFinalBitmap = null;
			System.gc();
		}

		// Only frame numbers from 37 upward use the mask bitmap, so only those recycle it here.
		if (frameIndex >= 37) {

			if (maskFrame != null) {
				Bitmap layBitmap = maskFrame.getMaskBitmap();
				if (layBitmap != null && !layBitmap.isRecycled()) {
					layBitmap.recycle();
					System.gc();
				}
			}

		}

		if (mBitmapToEdit != null && !mBitmapToEdit.isRecycled()) {
			mBitmapToEdit.recycle();
			mBitmapToEdit = null;
			System.gc();
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK :

				// Back first closes any open panel and clears the ratio flag. Only when no panel
				// is open does it fall through to the default handling and the slide-out
				// animation.
				if (galleryListLayout.getVisibility() == View.VISIBLE
						|| bgGallery.getVisibility() == View.VISIBLE
						|| galleryPanelB.getVisibility() == View.VISIBLE
						|| frameGalleryLayout.getVisibility() == View.VISIBLE) {
					galleryListLayout.setVisibility(View.GONE);
					bgGallery.setVisibility(View.GONE);
					galleryPanelB.setVisibility(View.GONE);
					frameGalleryLayout.setVisibility(View.GONE);
					mRatioApplied = false;
				} else {
					super.onKeyDown(keyCode, event);

					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_right);
				}

				// The seek bar maximum is 45 or 30, so borderWidth ranges over 2 to 47 or 2 to 32.
				// It never drops below 2.
				return true;
		}
		return true;
	}

	

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		if (seekBar.getId() == R.id.seekbar_border) {
			hasSelection=false;
			borderWidth = progress + 2;
			AddBorder(borderWidth);
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		showAllAdjustor();
		nextButtonClick = false;
	
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		if (seekBar.getId() == R.id.seekbar_border) {

			borderTracking = true;
			isBorder = true;
		}

	}

	/**
	 * Consumes the single tap so the detector reports it as handled.
	 */
	public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

		private SingleTapConfirm() {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {

			return true;

		}

	}

	/**
	 * Consumes the double tap so the detector reports it as handled.
	 */
	public class DoubleTapConfirm extends GestureDetector.SimpleOnGestureListener {

		private DoubleTapConfirm() {
		}

		@Override
		public boolean onDoubleTap(MotionEvent event) {
			return true;
		}
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar.getId() == R.id.seekbar_border) {
			
			isCropEnabled = true;
		}
	}

	@Override
	public boolean onTouch(View currentView, MotionEvent event) {
		// Touches are handled for frame numbers 36 to 129, or for any frame while no ratio is
		// applied. Otherwise a toast explains why and the touch is refused.
		if ((frameIndex >= 36 && frameIndex < 130) || !mRatioApplied) {

			if (frameIndex >= 36 && frameIndex < 130) {

				Rect frameRect = new Rect();

				// Frame 36 and frames 98 to 129 get no handling here and return false.
				if (frameIndex >= 37 && frameIndex <= 97) {
					int action = event.getAction();
					// Only the down position is stored. Every later event of the same gesture is
					// routed by that point, so a drag stays with the frame it started in.
					if (action == MotionEvent.ACTION_DOWN) {
						frameScaleX = event.getX();
						frameScaleY = event.getY();
					}

					if (currentView.getId() == R.id.maskFrame
							&& maskFrame.getChildCount() > 1) {
						// Routing only happens when the mask frame holds a SandboxView as its
						// second child. Any other touch falls through to return false.
						if (maskFrame.getChildAt(1) instanceof SandboxView) {

							maskFrame.getGlobalVisibleRect(frameRect);

							// pick the frame under the touch point by quadrant of the mask frame
							if (frameScaleX > frameRect.width() / 2) {

								// With more than three frames, all four quadrants map to a frame.
								// With three or fewer, only the left and right halves are used.
								if (mFrameNumber > 3) {
									if (frameScaleY > frameRect.height() / 2) {
										dispatchEventToView(fifthFrame, event);
									} else {
										dispatchEventToView(frame2, event);

									}
								} else {
									dispatchEventToView(frame2, event);
								}
							} else {

								if (mFrameNumber > 3) {
									if (frameScaleY > frameRect.height() / 2) {

										dispatchEventToView(fourthFrame, event);
									} else {
										dispatchEventToView(firstFrame, event);

									}
								} else {
									dispatchEventToView(firstFrame, event);
								}

							}

							return true;
						}
					}
				} else {
					return false;
				}

			} else {
				// Free-form adjustment is used when no mask layout applies and no ratio is set.
				switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN :
						mLastX = event.getX();
						mLastY = event.getY();
						isFrameAdjust = true;
						break;

					case MotionEvent.ACTION_MOVE :

						// mLastX and mLastY are only set on down, so these offsets are measured
						// from where the gesture began, not from the previous move.
						float x1 = event.getX() - mLastX;
						float y1 = event.getY() - mLastY;
						float newX = event.getX();
						float newY = event.getY();

						// Frame sizes are captured before adjustFrame runs, giving it the sizes
						// from before this move. Frames that are null keep their last values.
						if (firstFrame != null) {
							mMoveF1Width = firstFrame.getWidth();

							mMoveF1Height = firstFrame.getHeight();
						}
						if (frame2 != null) {
							mMoveF2Width = frame2.getWidth();

							mMoveF2Height = frame2.getHeight();
						}
						if (frame3 != null) {
							mMoveF3Width = frame3.getWidth();
							mMoveF3Height = frame3.getHeight();
						}
						if (fourthFrame != null) {
							mMoveF4Width = fourthFrame.getWidth();
							mMoveF4Height = fourthFrame.getHeight();
						}

						if (fifthFrame != null) {
							mMoveF5Width = fifthFrame.getWidth();
							mMoveF5Height = fifthFrame.getHeight();
						}
						if (frame6 != null) {

							mMoveF6Width = frame6.getWidth();
							mMoveF6Height = frame6.getHeight();
						}
						if (frame7 != null) {

							mMoveF7Width = frame7.getWidth();
							mMoveF7Height = frame7.getHeight();
						}
						if (eighthFrame != null) {
							mMoveF8Width = eighthFrame.getWidth();
							mMoveF8Height = eighthFrame.getHeight();
						}
						adjustFrame(currentView, (int) x1, (int) y1, newX, newY,
								mLastX, mLastY);
						break;

					case MotionEvent.ACTION_UP :

						isFrameAdjust = false;

						dx = (int) (event.getX() - mLastX);

						dy = (int) (event.getY() - mLastY);

						// On release, the border width and every frame's final size are recorded
						// for later layout work.
						mLastProgress = borderWidth;
						if (firstFrame != null) {
							mLatestWidth1 = firstFrame.getWidth();
							mLatestHeight1 = firstFrame.getHeight();
						}

						if (frame2 != null) {

							mLatestWidth2 = frame2.getWidth();
							mLatestHeight2 = frame2.getHeight();
						}

						if (frame3 != null) {

							mLatestWidth3 = frame3.getWidth();
							mLatestHeight3 = frame3.getHeight();
						}

						if (fourthFrame != null) {

							mLatestWidth4 = fourthFrame.getWidth();
							mLatestHeight4 = fourthFrame.getHeight();
						}

						if (fifthFrame != null) {

							mLatestWidth5 = fifthFrame.getWidth();
							mLatestHeight5 = fifthFrame.getHeight();
						}

						if (frame6 != null) {

							mLatestWidth6 = frame6.getWidth();
							mLatestHeight6 = frame6.getHeight();
						}
						if (frame7 != null) {
							mLatestWidth7 = frame7.getWidth();
							mLatestHeight7 = frame7.getHeight();
						}
						if (eighthFrame != null) {
							mLatestWidth8 = eighthFrame.getWidth();
							mLatestHeight8 = eighthFrame.getHeight();
						}
						if (frame9 != null) {
							mLatestWidth9 = frame9.getWidth();
							mLatestHeight9 = frame9.getHeight();
						}
						break;
				}
				return true;
			}
		} else {
			if (message != null) {
				message.cancel();
			}
			message = Toast.makeText(getApplicationContext(),
					" Can't Adjust Frame While Applying Ratio",
					Toast.LENGTH_SHORT);
			message.show();
			return false;
		}
		return false;
	}

	/**
	 * Loads the picked image, then deletes the file at the Uri's path and asks the media scanner
	 * to refresh. The bitmap is decoded before the delete, so it is still returned. Returns null
	 * when the intent carries no Uri or when loading fails.
	 */
	private Bitmap GetImageImageRemaker(Intent data, int resultCode, int requestCode) {
		Bitmap bitmap = null;
		try {

			Uri selectedImage = data.getData();

			if (selectedImage != null) {

				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
						selectedImage);

				// Failures while deleting or scanning are only printed, and the already loaded
				// bitmap is still returned.
				try {
					File fdelete = new File(selectedImage.getPath());
					if (fdelete.exists()) {
						fdelete.delete();
					}
					if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

						scanFile(selectedImage.getPath(), true);
					}

					// Below API 18, the whole external storage is announced as remounted. From 18
					// onward, only the single file is sent to the scanner.
					if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {

						sendBroadcast(new Intent(
								Intent.ACTION_MEDIA_MOUNTED,
								Uri.parse("file://"
										+ Environment
												.getExternalStorageDirectory())));
						scanFile(selectedImage.getPath(), true);

					} else {
						Intent mediaScanIntent = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri = Uri.fromFile(new File(selectedImage
								.getPath()));
						mediaScanIntent.setData(contentUri);
						sendBroadcast(mediaScanIntent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				return bitmap;
			}
		} catch (OutOfMemoryError e) {
			Toast.makeText(getApplicationContext(),"Insufficient space.please free some memory.",Toast.LENGTH_SHORT).show();
			return null;

		} catch (Exception e) {
			
			Toast.makeText(getApplicationContext(),"Insufficient space.Please try again.",Toast.LENGTH_SHORT).show();
			return null;
		
		}
		return bitmap;
	}
	/**
	 * Static accessors that let other classes read and replace this activity's private adjustor
	 * views, layout parameters and counters. Each setter returns the value it stored.
	 */
	public static android.widget.RelativeLayout.LayoutParams setAdjustor5ParamsHorz(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams mAdjustor5ParamsHorz) {
		mainactivity.adjustor5Params_horz = mAdjustor5ParamsHorz;
		return mAdjustor5ParamsHorz;
	}
	public static View getAdjustorHorz5(secondActivity mainactivity) {
		return mainactivity.mAdjustorHorz5;
	}
	/**
	 * @return the adjustor2Params_vert
	 */
	public static android.widget.RelativeLayout.LayoutParams getAdjustor2ParamsVert(
			secondActivity mainactivity) {
		return mainactivity.adjustor2Params_vert;
	}
	/**
	 * @param adjustor2Params_vert the adjustor2Params_vert to set
	 */
	public static android.widget.RelativeLayout.LayoutParams setAdjustor2ParamsVert(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor2Params_vert) {
		mainactivity.adjustor2Params_vert = adjustor2Params_vert;
		return adjustor2Params_vert;
	}
	/**
	 * Lets other classes rebuild the frame layout on this activity.
	 */
	public static void invokeAddFrame(secondActivity mainactivity) {
		mainactivity.AddFrame();
	}
	public static View getAdjustorVert2(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert2;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor3ParamsVert(
			secondActivity mainactivity) {
		return mainactivity.adjustor3Params_vert;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor3ParamsVert(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor3Params_vert) {
		mainactivity.adjustor3Params_vert = adjustor3Params_vert;
		return adjustor3Params_vert;
	}
	public static View getAdjustorVert3(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert3;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor4ParamsVert(
			secondActivity mainactivity) {
		return mainactivity.adjustor4Params_vert;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor4ParamsVert(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor4Params_vert) {
		mainactivity.adjustor4Params_vert = adjustor4Params_vert;
		return adjustor4Params_vert;
	}
	public static View getAdjustorVert4(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert4;
	}
	private void launchSeekbar() {

		galleryListLayout.setVisibility(View.VISIBLE);
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor5ParamsVert(
			secondActivity mainactivity) {

		return mainactivity.adjustor5Params_vert;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor5ParamsVert(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams mParams) {
		mainactivity.adjustor5Params_vert = mParams;
		return mParams;
	}
	public static View getAdjustorVert5(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert5;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor6ParamsVert(
			secondActivity mainactivity) {
		return mainactivity.adjustor6Params_vert;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor6ParamsVert(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor6Params_vert) {
		mainactivity.adjustor6Params_vert = adjustor6Params_vert;
		return adjustor6Params_vert;
	}
	public static View getAdjustorVert6View(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert6;
	}
	public static boolean setVerticalRatioApplied(secondActivity mainactivity,
			boolean mVerticalRatioApplied) {
		mainactivity.mVerticalRatioApplied = mVerticalRatioApplied;
		return mVerticalRatioApplied;
	}
	/**
	 * Lets other classes redraw the border with the given width.
	 */
	public static void applyBorder(secondActivity mainactivity, int borderWidth) {
		mainactivity.AddBorder(borderWidth);
	}
	public static android.widget.RelativeLayout.LayoutParams getMainviewParams(
			secondActivity mainactivity) {
		return mainactivity.mMainviewParams;
	}
	public static void selectRatio(secondActivity mainactivity, int position) {
		mainactivity.selectRatioButton(position);
	}
	public static int getCount(secondActivity mainactivity) {
		return mainactivity.mCount;
	}
	public static int setCount(secondActivity mainactivity, int count) {
		mainactivity.mCount = count;
		return count;
	}
	public static void applyMaskBackground(secondActivity mainactivity) {
		mainactivity.setMaskBackground();
	}
	public static void applyImageInFrame(secondActivity mainactivity,
			Bitmap bitmap) {
		mainactivity.setImageInFrame(bitmap);
	}
	public static int getAdjustorWidth(secondActivity mainactivity) {
		return mainactivity.adjustorWidth;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor1VertParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor1Params_vert;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor1VertParams(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor1Params_vert) {
		mainactivity.adjustor1Params_vert = adjustor1Params_vert;
		return adjustor1Params_vert;
	}
	public static View getAdjustorVert1View(secondActivity mainactivity) {
		return mainactivity.mAdjustorVert1;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor1HorzParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor1Params_horz;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor1HorzParams(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor1Params_horz) {
		mainactivity.adjustor1Params_horz = adjustor1Params_horz;
		return adjustor1Params_horz;
	}
	public static View getAdjustorHorz1View(secondActivity mainactivity) {
		return mainactivity.mAdjustorHorz1;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor2HorzParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor2Params_horz;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor2HorzParams(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor2Params_horz) {
		mainactivity.adjustor2Params_horz = adjustor2Params_horz;
		return adjustor2Params_horz;
	}
	public static View getAdjustorHorz2View(secondActivity mainactivity) {
		return mainactivity.mAdjustorHorz2;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor3HorzParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor3Params_horz;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor3HorzParams(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor3Params_horz) {
		mainactivity.adjustor3Params_horz = adjustor3Params_horz;
		return adjustor3Params_horz;
	}
	public static View getAdjustorHorz3View(secondActivity mainactivity) {
		return mainactivity.mAdjustorHorz3;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor4HorzParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor4Params_horz;
	}
	public static android.widget.RelativeLayout.LayoutParams setAdjustor4HorzParams(
			secondActivity mainactivity,
			android.widget.RelativeLayout.LayoutParams adjustor4Params_horz) {
		mainactivity.adjustor4Params_horz = adjustor4Params_horz;
		return adjustor4Params_horz;
	}
	public static View getAdjustorHorz4View(secondActivity mainactivity) {
		return mainactivity.mAdjustorHorz4;
	}
	public static android.widget.RelativeLayout.LayoutParams getAdjustor5HorzParams(
			secondActivity mainactivity) {
		return mainactivity.adjustor5Params_horz;
	}
	public static void applyPatternTo(secondActivity mainactivity, int position) {
		mainactivity.applyPattern(position);
	}
	public static void resetWidths(secondActivity mainactivity) {
		mainactivity.resetLayoutWidths();
	}
	public static boolean setPatternApply(secondActivity mainactivity, boolean isPatternApply) {
		mainactivity.isPatternApply = isPatternApply;
		return isPatternApply;
	}
	public static boolean isPatternApply(secondActivity mainactivity) {
		return mainactivity.isPatternApply;
	}
	public static void changeBorder(secondActivity mainactivity, int border) {
		mainactivity.changeBorderForMaskFrame(border);
	}
	public static Bitmap getBitmapToEdit(secondActivity mainactivity) {
		return mainactivity.mBitmapToEdit;
	}
	public static void startRemaker(secondActivity mainactivity, Uri imageUri) {
		mainactivity.StartImageRemaker(imageUri);
	}
	public static QuickAction getQuickAction(secondActivity mainactivity) {
		return mainactivity.mQuickAction;
	}

	public class SandboxView extends View implements View.OnTouchListener {

		private Matrix transformation = new Matrix();
		private Vector2D position = new Vector2D();
		private float scale = 1.0f;
		private float angle = 0.0f;
		private Bitmap bitmap;
		/**
		 * Size is fixed at construction; removeBitmap does not change it. The bitmap passed in
		 * must not be null.
		 */
		private final int width;
		private final int height;
		public TouchManager touchManager = new TouchManager(2);
		private boolean initialized = false;
		private Bitmap maskBitmap =  null;
		private FrameLayout clickedLayout;
		private Paint paint;

		public SandboxView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
		}

		public SandboxView(Context context, Bitmap bitmap, FrameLayout clickedLayout) {
			super(context);
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
			this.clickedLayout = clickedLayout;
		}

		public Bitmap getBitmap ()
		{
			return this.bitmap;
		}

		public void setMaskBitmap(Bitmap maskBitmap)
		{
			this.maskBitmap = maskBitmap;
		}


		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// View size is known only after layout, so the image is centred once, on the first
			// draw, and later drags and pinches are not reset.
			if (!initialized) 
			{
				int viewWidth = this.getWidth();
				int viewHeight = this.getHeight();
				position.set(viewWidth / 2, viewHeight / 2);
				initialized = true;

			}


			transformation.reset();
			// The bitmap's centre is moved to the origin first, so rotation and scaling pivot on
			// that centre; the last step places it at position. A 200x100 bitmap is shifted by
			// (-100, -50) before rotating.
			transformation.postTranslate(-width / 2.0f, -height / 2.0f);
			transformation.postRotate(getDegreesFromRadians(angle));
			transformation.postScale(scale, scale);
			transformation.postTranslate(position.getX(), position.getY());


			if (bitmap != null)
				canvas.drawBitmap(bitmap, transformation, paint);

		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			// While frames are being adjusted, false is returned so this view consumes no touch.
			if (isFrameAdjust)
				return false;

			Rect bounds = new Rect();

			int tapX = (int)event.getX();
			int tapY = (int)event.getY();
			//Single tap selects the clicked layout, except for frame indexes 36 to 130.
			if (!(frameIndex >= 36 && frameIndex <= 130)) {
				if (singleTapDetector.onTouchEvent(event)) {
					mLayoutToEdit = clickedLayout;
				}
			}			
			//Double tap on a frame shows the quick action menu.
			if (doubleTapDetector.onTouchEvent(event)) {
				if (clickedLayout != null) {
					mLayoutToEdit = clickedLayout;
					int id = mLayoutToEdit.getId();
					switch (id) {
					case R.id.frame1:
						mFrameCount = 1;
						break;
					case R.id.frame2:
						mFrameCount = 2;
						break;
					case R.id.frame3:
						mFrameCount = 3;
						break;
					case R.id.frame4:
						mFrameCount = 4;
						break;
					case R.id.frame5:
						mFrameCount = 5;
						break;
					case R.id.frame6:
						mFrameCount = 6;
						break;
					case R.id.frame7:
						mFrameCount = 7;
						break;
					case R.id.frame8:
						mFrameCount = 8;
						break;
					case R.id.frame9:
						mFrameCount = 9;
						break;
					
					// A transparent mask pixel picks a slot by screen position. With more than
					// three frames the four quadrants map top-left 1, top-right 2, bottom-left 4,
					// bottom-right 5; otherwise only left 1 and right 2. Any other pixel maps to
					// 3.
					case R.id.maskFrame:
						//A transparent mask pixel picks a layout by the tapped quadrant.
						int pixel = Color.WHITE;
						if (tapX > 0 && tapY > 0)
							pixel = maskFrame.getMaskBitmap().getPixel(tapX,tapY);
						
						if (pixel == Color.TRANSPARENT)
						{
							maskFrame.getGlobalVisibleRect(bounds);
							if (tapX > (bounds.width() / 2))
							{
								if(mFrameNumber > 3)
								{
									if (tapY > (bounds.height() / 2))
										mFrameCount = 5;
									else
										mFrameCount = 2;
								}
								else
									mFrameCount = 2;
							}
							else
							{
								if (mFrameNumber > 3)
								{
									if (tapY > (bounds.height() / 2))
										mFrameCount = 4;
									else
										mFrameCount = 1;
								}
								else
									mFrameCount = 1;
							}
						}
						else
						{
							mFrameCount = 3;
						}
					default:
						break;
					}
					// The bitmap is stored before the menu opens, so menu actions work on this
					// view's image.
					mBitmapToEdit = bitmap;
					mQuickAction.show(mLayoutToEdit, 0, 0);
				}
				return true;

			}
				

			if (maskBitmap != null) {
				// Taps outside the mask or on a transparent pixel return false, leaving the event
				// unconsumed.
				if (tapX <= 0 || tapY <= 0
						|| tapX >= maskBitmap.getWidth() || tapY >= maskBitmap.getHeight()
						|| maskBitmap.getPixel(tapX, tapY) == Color.TRANSPARENT)
					return false;
			}
			try {
				touchManager.update(event);

				if (touchManager.getPressCount() == 1) 
				{
					touchManager.getPoint(0);  
					touchManager.getPreviousPoint(0);
					Vector2D delta = touchManager.moveDelta(0);
					position.add(delta);
				} 
				else if (touchManager.getPressCount() == 2) 
				{
					touchManager.getPoint(0);
					touchManager.getPreviousPoint(0);
					touchManager.getPoint(1);
					touchManager.getPreviousPoint(1);

					Vector2D v1 = touchManager.getVector(0, 1);
					Vector2D v2 = touchManager.getPreviousVector(0, 1);

					float d1 = v1.getLength();
					float d2 = v2.getLength();

					// Pinch scale is the ratio of finger spacing. Fingers 100 px apart that move
					// to 150 px multiply scale by 1.5. A zero previous spacing skips scaling to
					// avoid dividing by zero.
					if (d2 != 0) 
					{
						float scaleFactor = d1 / d2;
						this.scale *= scaleFactor;
					}

					// Angle is kept in radians and converted only when drawing.
					angle -= Vector2D.getSignedAngleBetween(v1, v2);
				}
				invalidate();
			} 
			catch (Throwable t)
			{
			}
			return true;
		}

		/**
		 * Pi radians gives 180 degrees.
		 */
		private float getDegreesFromRadians(float angle) {
			return (float)(angle * 180.0 / Math.PI);
		}

		/**
		 * After this, onDraw draws nothing and taps are no longer limited by a mask.
		 */
		public void removeBitmap ()
		{
			bitmap = null;
			maskBitmap = null;
		}
	}

	/**
	 * Any exception from dismiss, including one from a null dialog, is ignored.
	 */
	private void dismissDialog() {
		try {
			dialog.dismiss();
		}
		catch (Exception exe)
		{

		}
	}

}
