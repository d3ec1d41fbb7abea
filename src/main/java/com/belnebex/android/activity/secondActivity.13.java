package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import java.io.File;
import java.util.ArrayList;

/**
 * Editor screen for a frame layout. It handles its own clicks, border seek bar and touches, and
 * receives images from the multiple-image picker.
 */
public class secondActivity extends Activity
		implements
			View.OnClickListener,
			SeekBar.OnSeekBarChangeListener,
			View.OnTouchListener,
			ImageCamPickCallback.MultipleImagePick {

	/**
	 * Shared across instances so that a new toast can cancel the one still showing, rather than
	 * stacking them.
	 */
	private static Toast message;
	public int baseSize2;
	public int baseSize;
	public RelativeLayout canvasLayout;
	public ImageButton framesButton;
	public LinearLayout galleryListLayout;

	public ImageButton bottomLeftHandle, bottomRightHandle, actionButton;

	public SeekBar sizeSeekBar;
	public int borderIndex;
	private int mLatestWidth2, mLatestHeight2, mLatestWidth3,
			mLatestHeight3, mLatestWidth1, mLatestHeight1, mMoveF2Width,
			mMoveF2Height, mMoveF3Width, mMoveF3Height, mMoveF1Width,
			mMoveF1Height;
	private RelativeLayout.LayoutParams mMainviewParams;
	private boolean isBorder = false;

	public int borderWidth = 5;
	public String currentImagePath = null;
	public float frameScaleX;

	public float frameScaleY;

	public float scaleFactor;

	public int frameIndex, selectedIndex = -1;
	public ArrayList<Integer> frameIdList = new ArrayList<Integer>();

	private int MIN_DISTANCE, dx, dy;
	public Bitmap currentBitmap;
	public int borderAlpha = 125;
	public FrameLayout firstFrame;
	public FrameLayout frame2;
	public FrameLayout frame3;
	private SharedPreferences.Editor editor;

	private float mLastX, mLastY;

	private SharedPreferences msharedPreferences;

	private Bitmap mBitmapToEdit;

	private int mLatestWidth4;

	private int mLatestHeight4;

	private int mLastProgress;

	public int mFrameNumber;

	private boolean isFrameAdjust;

	public boolean borderTracking;

	public LinearLayout frameGalleryLayout;
	private View mAdjustorVert2;
	private RelativeLayout.LayoutParams adjustor2Params_vert;
	private View mAdjustorVert3;
	private RelativeLayout.LayoutParams adjustor3Params_vert;
	private View mAdjustorVert4;
	private RelativeLayout.LayoutParams adjustor4Params_vert;
	private View mAdjustorHorz5;
	private RelativeLayout.LayoutParams adjustor5Params_horz;
	public FrameLayout fourthFrame;
	private int mMoveF4Width;
	private int mMoveF4Height;
	private View mAdjustorVert5;
	public FrameLayout fifthFrame;
	private int mMoveF5Width;
	private int mMoveF5Height;
	private RelativeLayout.LayoutParams adjustor5Params_vert;
	private View mAdjustorVert6;
	private RelativeLayout.LayoutParams adjustor6Params_vert;
	public FrameLayout frame6;
	public FrameLayout frame7;
	public FrameLayout eighthFrame;
	public FrameLayout frame9;

	private int mMoveF6Width;
	private int mMoveF6Height;
	private int mLatestWidth5;
	private int mLatestHeight5;
	private boolean mVerticalRatioApplied;
	public LinearLayout galleryPanelB;
	public Boolean isCropEnabled = false;
	private int mLatestWidth6;
	private int mLatestHeight6;
	private int mLatestWidth7;
	private int mLatestHeight7;
	private int mLatestWidth8;
	private int mLatestHeight8;
	private int mMoveF7Width;
	private int mMoveF7Height;
	public Context context;
	public InterstitialAd interstitialAd;
	private SharedPreferences preferences;

	private int mMoveF8Width;

	private int mMoveF8Height;

	private int mLatestWidth9;

	private int mLatestHeight9;
	public int sdkVersion;
	private int adjustorWidth;

	private ArrayList<String> mSelectedImages;
	private boolean mRatioApplied;
	public MaskFrameLayout maskFrame;
	private int mCount;
	private Bitmap mFinalBitmap;
	public LinearLayout bgGallery;
	public MaskFrameLayout backgroundMaskLayout;
	public Drawable backgroundDrawable;
	private boolean nextButtonClick;
	public ArrayList<Uri> imageUris;
	public Uri selectedImageUri;
	public boolean hasSelection = false;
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

		borderIndex = dm.heightPixels;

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

		galleryPanelB = (LinearLayout) findViewById(R.id.frame_ratio_gallery);
		galleryPanelB.setVisibility(View.GONE);
		RelativeLayout.LayoutParams dp = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
		dp.height = baseSize2;
		dp.width = baseSize2;
		// Bottom margin is the screen height divided by 8.4, so a height of 1920 gives 228.
		dp.bottomMargin = (int) (borderIndex / 8.40f);

		// One eighth of the screen width, so a width of 1080 gives 135.
		MIN_DISTANCE = baseSize2 / 8;

		mMainviewParams = (RelativeLayout.LayoutParams) canvasLayout
				.getLayoutParams();
		// The canvas is a square as wide as the screen, whatever baseSize was chosen above.
		mMainviewParams.width = mMainviewParams.height = baseSize2;
		mMainviewParams.bottomMargin = (int) (borderIndex / 8.40f);
		// The top margin is only added on screens taller than 600 pixels. For example, a height of
		// 1920 gives 160.
		if (borderIndex > 600) {
			mMainviewParams.topMargin = (int) (borderIndex / 12f);
		}
		canvasLayout
				.setLayoutParams(mMainviewParams);

		AddFrame();
		

		// Density is checked before width, so a high-density screen always gets 75 even when
		// narrow. Progress is set while the default maximum still applies. The listener is already
		// attached, so if the value changes, onProgressChanged runs and calls AddBorder with 7.
		if (dm.densityDpi > 320) {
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

	public GestureDetector doubleTapDetector, singleTapDetector;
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
	private Bitmap GetImageImageRemaker(Intent data, int w, int h) {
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
					if (sdkVersion >= 18) {

						scanFile(selectedImage.getPath(), true);
					}

					// Below API 18, the whole external storage is announced as remounted. From 18
					// onward, only the single file is sent to the scanner.
					if (sdkVersion < 18) {

						sendBroadcast(new Intent(
								Intent.ACTION_MEDIA_MOUNTED,
								Uri.parse("file://"
										+ Environment
												.getExternalStorageDirectory())));
						scanFile(selectedImage.getPath(), true);

					} else {
						Intent mediaScanIntent = new Intent(
								"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
						Uri contentUri = Uri.fromFile(new File(selectedImage
								.getPath().toString()));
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
			return bitmap = null;

		} catch (Exception e) {
			
			Toast.makeText(getApplicationContext(),"Insufficient space.Please try again.",Toast.LENGTH_SHORT).show();
			return bitmap = null;
		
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
	private void Lunchseekbar() {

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
	public static View getAdjustorVert6(secondActivity mainactivity) {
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

}
