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
	private final int ID_ADJSUSTOR1_HORZ = 10;
	private final int ID_ADJSUSTOR2_HORZ = 11;
	private final int ID_ADJSUSTOR3_HORZ = 12;
	private final int ID_ADJSUSTOR4_HORZ = 14;
	private final int ID_ADJSUSTOR5_HORZ = 15;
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

	public int borderIndex;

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

}
