package com.belnebex.android.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.MaskFrameLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

/**
 * Editing screen that lays out up to nine frames, positions the adjustor handles between them, and
 * writes the result as JPEG to external storage or the media store. It also receives picked images
 * through ImageCamPickCallback.MultipleImagePick.
 */
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {
	public LinearLayout layoutSeekbar;
	public LinearLayout layoutRatio;
	public Context context;
	public MaskFrameLayout maskFrame;
	public MaskFrameLayout maskBorder;
	public float frameScaleX, frameScaleY;
	public Drawable drawableMask;
	public LinearLayout layoutGallery;
	public GestureDetector gestureDetector;
	public RelativeLayout canvasLayout;
	public FrameLayout firstFrame, frame2, frame3 , fourthFrame, fifthFrame, frame6, frame7, eighthFrame, frame9;
	/**
	 * The last recorded size of each frame, numbered to match the frame fields. resetLayoutWidths
	 * sets them back to zero.
	 */
	private int mLatestHeight1;
	private int mLatestHeight2;
	private int mLatestHeight3;
	private int mLatestHeight4;
	private int mLatestHeight5;
	private int mLatestHeight6;
	private int mLatestHeight7;
	private int mLatestHeight8;
	private int mLatestWidth1;
	private int mLatestWidth2;
	private int mLatestWidth3;
	private int mLatestWidth4;
	private int mLatestWidth5;
	private int mLatestWidth6;
	private int mLatestWidth7;
	private int mLatestWidth8;
	private ViewGroup mRatioView;
	public ImageView shapeImage1;
	public ImageButton imageButton, imageFrame, framesButton, bottomRightHandle;
	public LinearLayout layoutTools;
	public SeekBar seekBar;
	public int selectedColor;
	public int frameWidthValue;
	public int frameHeightValue;
	/**
	 * The initial border width is 5.
	 */
	public int borderWidth = 5;
	public Bitmap editBitmap = null;
	public String currentImagePath = null;
	public boolean hasSelection = false;
	public Boolean isCropEnabled = Boolean.FALSE;
	/**
	 * Holds -1 until a shape is chosen.
	 */
	public int shapeIndex = -1;
	public ArrayList<Integer> frameIdList = new ArrayList<>();
	private int mLatestWidth9;
	private int mLatestHeight9;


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
	private void sample() {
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
	private String saveImageFoShare(final String fileName, final int quality, final Bitmap bitmap) {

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
			// IOException is thrown, sample() is skipped and the path is still returned.
			sample();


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
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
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
		final FrameLayout finalFrameLayout = frameLayout;

		// The listener removes itself before doing anything, so it runs once per call and reads
		// the size only after the frame has been laid out. Measuring earlier would give zero width
		// and height.
		finalFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				finalFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int width  = finalFrameLayout.getMeasuredWidth();
				int height = finalFrameLayout.getMeasuredHeight();


				// Types 1 to 6 place vertical handles on the right edge, and types 10, 11, 12, 14
				// and 15 place horizontal handles on the bottom edge. Any other type leaves every
				// adjustor untouched.
				if(type ==1){
					//Vertical adjustor 1
					secondActivity.setAdjustor1VertParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					// The handle is centred on the frame's right edge and shifted by half the
					// deviation. For example, left 0, width 300, adjustor width 60 and deviation
					// 10 give 0 + 300 - 30 + 5 = 275.
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					// The handle is centred vertically on the frame. For example, top 0, height
					// 400 and adjustor width 60 give 0 + 200 - 30 = 170.
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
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
					int leftMargin = (finalFrameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					// The handle is centred on the frame's bottom edge, and half the deviation is
					// added downward. With integer division, a deviation of 5 adds 2.
					int topMargin = (finalFrameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor1HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor1HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz1View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor1HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz1View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==11){
					//Horizontal adjustor 2
					secondActivity.setAdjustor2HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (finalFrameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor2HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor2HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz2View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor2HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz2View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==12){
					//Horizontal adjustor 3
					secondActivity.setAdjustor3HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (finalFrameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor3HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor3HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz3View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor3HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz3View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==14){
					//Horizontal adjustor 4
					secondActivity.setAdjustor4HorzParams(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (finalFrameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor4HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor4HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz4View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor4HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz4View(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==15){
					//Horizontal adjustor 5
					secondActivity.setAdjustor5ParamsHorz(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width/2 - secondActivity.getAdjustorWidth(secondActivity.this)/2);
					int topMargin = (finalFrameLayout.getTop() + height - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2);
					secondActivity.getAdjustor5HorzParams(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor5HorzParams(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorHorz5(secondActivity.this).setLayoutParams(secondActivity.getAdjustor5HorzParams(secondActivity.this));
					secondActivity.getAdjustorHorz5(secondActivity.this).setVisibility(View.VISIBLE);
				}

				if(type ==2){
					//Vertical adjustor 2
					secondActivity.setAdjustor2ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor2ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor2ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert2(secondActivity.this).setLayoutParams(secondActivity.getAdjustor2ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert2(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==3){
					//Vertical adjustor 3
					secondActivity.setAdjustor3ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor3ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor3ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert3(secondActivity.this).setLayoutParams(secondActivity.getAdjustor3ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert3(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==4){
					//Vertical adjustor 4
					secondActivity.setAdjustor4ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor4ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor4ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert4(secondActivity.this).setLayoutParams(secondActivity.getAdjustor4ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert4(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==5){
					//Vertical adjustor 5
					secondActivity.setAdjustor5ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor5ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor5ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert5(secondActivity.this).setLayoutParams(secondActivity.getAdjustor5ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert5(secondActivity.this).setVisibility(View.VISIBLE);

				}

				if(type ==6){
					//Vertical adjustor 6
					secondActivity.setAdjustor6ParamsVert(secondActivity.this, new RelativeLayout.LayoutParams(secondActivity.getAdjustorWidth(secondActivity.this), secondActivity.getAdjustorWidth(secondActivity.this)));
					int leftMargin = (finalFrameLayout.getLeft()+ width - secondActivity.getAdjustorWidth(secondActivity.this)/2) + (deviation/2) ;
					int topMargin = (finalFrameLayout.getTop() + height/2 -secondActivity.getAdjustorWidth(secondActivity.this)/2);
					secondActivity.getAdjustor6ParamsVert(secondActivity.this).leftMargin = leftMargin;
					secondActivity.getAdjustor6ParamsVert(secondActivity.this).topMargin = topMargin;
					secondActivity.getAdjustorVert6View(secondActivity.this).setLayoutParams(secondActivity.getAdjustor6ParamsVert(secondActivity.this));
					secondActivity.getAdjustorVert6View(secondActivity.this).setVisibility(View.VISIBLE);

				}

			}
		});

	}

}
