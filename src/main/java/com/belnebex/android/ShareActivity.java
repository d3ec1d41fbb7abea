/*
 * Shows an image received in the launching intent and lets the user lay text and sticker ClipArt
 * views over it inside canvasLayout, then captures that layout as a JPEG and passes it on for
 * sharing. Text comes back from TextActivity through onActivityResult, applyTextResult and
 * renderText, and stickers arrive through the StickerFragment callback; both end in addClipArt.
 * Saving runs saveDrawing, shareImage, saveBitmap and releaseDrawingCache, with the captured
 * bitmap held in a field between those steps. Returning from the share screen shows the
 * interstitial if one has loaded, and onDestroy recycles the bitmaps the activity still holds.
 */
package com.belnebex.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.out.multitouch.ClipArt;
import com.bramerel.sharekit.Photoshare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import unnamed.AdLoadListener;
import unnamed.MediaScanListener;
import unnamed.ClipArtClickListener;
import com.belnebex.android.fragment.StickerFragment;

public class ShareActivity extends Activity implements View.OnTouchListener, StickerFragment.StickerGridClickListner {

	private final int 	textRequestId=600;
	private final int 	stickerRequestId=601;
	private final int 	saveRequestId=602;

	private final String facebookAppId = "YOUR_FACEBOOK_PLACEMENT_ID";
	/**
	 * Used as the request code when starting TextActivity and checked again in onActivityResult.
	 */
	private final int 	textResultCode = 1;
	private final int 	shareRequestCode =30;

	private ImageView	imageView;
	private FrameLayout	canvasLayout;

	private InterstitialAd interstitialAd;

	private int			screenHeight;
	private int			screenWidth;

	private DisplayMetrics displayMetrics;
	private int			sdkVersion;


	private Bitmap		drawingCache=null;
	private Bitmap		loadedBitmap=null;
	/**
	 * Holds the most recent bitmap from renderText so onDestroy can recycle it.
	 */
	private Bitmap		textBitmap = null;

	/**
	 * Static entry point for reloading the interstitial, since loadAd is private.
	 */
	public static void reloadAd(ShareActivity activity) {
		activity.loadAd();
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//Setting the content view for the share activity
		setContentView(R.layout.root_share_activity);

		//getting the references for the view
		imageView = (ImageView) findViewById(R.id.preview);
		canvasLayout = (FrameLayout) findViewById(R.id.fl_Canvas);

		RelativeLayout.LayoutParams r;

		r = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();

		//reading the screen size

		sdkVersion = Build.VERSION.SDK_INT;
		displayMetrics = new DisplayMetrics();
		// Screen size is read once here; addClipArt uses these values on API 17 and above.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		canvasLayout.setOnTouchListener(this);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
		interstitialAd.setAdListener(new AdLoadListener(this));
		loadAd();
		// The ad request starts before the image is decoded, and the preview is only set when
		// decoding produced a bitmap.
		loadSharedImage();
		if(loadedBitmap!=null)
		{
			imageView.setImageBitmap(loadedBitmap);
		}
	}

	private void loadAd() {
		AdRequest adRequestInterstitial = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstitialAd.loadAd(adRequestInterstitial);
	}

	/**
	 * Handles the text, sticker and share buttons, chosen by the view's tag.
	 * @param v is View 
	 */	
	public void shreStkrTxtClick(View v){

		// The view's tag must hold a number: 600 opens TextActivity, 601 shows the sticker grid,
		// 602 saves and shares, and any other number does nothing.
		switch (Integer.parseInt(v.getTag().toString()))
		{
		case 600 : deselectAll();
		startActivityForResult(new Intent(this,TextActivity.class), textResultCode);
		break;

		case 601 : deselectAll();
		StickerFragment stickerFragment=new StickerFragment();
		stickerFragment.setOnStickerGridClickListner(this);
		// replace swaps out any sticker fragment already in the container instead of stacking
		// another.
		getFragmentManager().beginTransaction().replace(R.id.sticker_container, stickerFragment, "stickerFragment").commit();
		break;

		// Deselecting first means every ClipArt is in its deselected state when the layout is
		// captured.
		case 602 : deselectAll();
		saveDrawing();
		break;
		}

	}

	private void saveDrawing() {



		canvasLayout.setDrawingCacheEnabled(true);
		// With the cache enabled, getDrawingCache returns a bitmap of the layout and everything on
		// it; releaseDrawingCache destroys it after the JPEG is written.
		drawingCache = canvasLayout.getDrawingCache();
		shareImage();
	}

	private void shareImage() {

		String appName = "BelneBex";
		String drawingPath = saveBitmap(appName, 100, drawingCache);
		File f = drawingPath == null ? null : new File(drawingPath);
		// saveBitmap can return a path even when writing failed, so the share screen only opens
		// when the file is really there.
		if(f != null && f.exists()){
			Uri uri = Uri.fromFile(f); 
			Intent i = new Intent(this,Photoshare.class);; 
			i.setData(uri);
			i.putExtra("NativeAdId", facebookAppId);
			startActivityForResult(i,shareRequestCode);
		}
		System.gc();
	}

	@SuppressWarnings("resource")
	private String saveBitmap(String AppName, int DrawingQuality, Bitmap DrawingCache) {

		BitmapFactory.Options options;
		FileOutputStream fileOutputStream;
		BufferedOutputStream bufferedOutputStream;
		String result = null;

		// Files go into a folder named after AppName at the root of external storage, each under a
		// random UUID name with a .jpg suffix.
		String destinationPath = Environment.getExternalStorageDirectory()
				+ File.separator + AppName + File.separator;

		File f = new File(destinationPath);
		f.mkdirs();

		try {
			options = new BitmapFactory.Options();
			options.inSampleSize = 5;


			result = destinationPath + UUID.randomUUID().toString()+".jpg";

			File file = new File(result);

			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{
				file.delete();
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Creating Streams
			fileOutputStream = new FileOutputStream(file);
			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

			// A null DrawingCache throws here and is caught, so the stream is still closed and the
			// empty file still scanned.
			try {
				DrawingCache.compress(Bitmap.CompressFormat.JPEG, DrawingQuality,
						bufferedOutputStream);
				bufferedOutputStream.flush();
			} catch (NullPointerException localNullPointerException) {
			}

			bufferedOutputStream.close();

			// Scanning registers the new file with the media store; MediaScanListener receives the
			// callback.
			MediaScannerConnection.scanFile(this,
					new String[] { file.toString() }, null,
					new MediaScanListener(this));

			releaseDrawingCache();

		} catch (FileNotFoundException localFileNotFoundException) {

		} catch (IOException localIOException) {

		}

		return result;
	}

	private void releaseDrawingCache() {
		// The null check makes a second call do nothing until another capture sets drawingCache
		// again.
		if (drawingCache != null) {
			drawingCache = null;
			canvasLayout.clearDisappearingChildren();
			canvasLayout.destroyDrawingCache();
			System.gc();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == textResultCode && resultCode == RESULT_OK) {
			applyTextResult(data);
		}

		// The interstitial is shown after any return from the share screen, whatever its result
		// code.
		if(requestCode==shareRequestCode)
			if(interstitialAd.isLoaded()){
				interstitialAd.show();
			}
	}

	public Bitmap renderText(String text,
			float textSize,
			int textColor,
			Typeface font) {

		Paint p = new Paint();
		p.setTextSize(textSize);
		p.setColor(textColor);
		p.setTypeface(font);
		p.setTextAlign(Paint.Align.LEFT);
		p.setFlags(Paint.ANTI_ALIAS_FLAG);
		// ascent is negative, so its absolute value is the distance from the top to the baseline;
		// with ascent -80 and descent 20 the bitmap is 100 px high and the text is drawn at y 80,
		// and a measured width of 312.4 rounds to 312.
		float baseline = Math.abs(p.ascent());
		int width = (int) (p.measureText(text) + 0.5f); 
		int height = (int) (p.descent() + baseline + 0.5f);
		
		Bitmap rendered;
		// Empty text measures 0 wide and a 0-wide bitmap cannot be created, so null is returned,
		// which addClipArt ignores.
		if(width == 0){
			rendered = null;
		}
		else{
			textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(textBitmap);
			c.drawText(text, 0, baseline, p);
			rendered = textBitmap;
		}

		return rendered;		
	}

	private void applyTextResult(Intent data) {
		Typeface typeface = null;
		String text = null;
		int textColor = 0;
		float textSize = 0;
		if (data != null) {
			// A missing typeface extra means the default font; otherwise the value is read as a
			// path inside the app's assets.
			text = data.getExtras().getString("text");
			if(data.getExtras().getString("typeface")==null)
				typeface = Typeface.DEFAULT;
			else
				typeface = Typeface.createFromAsset(getAssets(),data.getExtras().getString("typeface"));
			textSize = data.getExtras().getFloat("textsize");
			textColor = data.getExtras().getInt("textcolor");
			// A color of 0, which is fully transparent, is replaced by white.
			if(textColor==0)textColor=Color.WHITE;
		}
		addClipArt(this, renderText(text, textSize, textColor, typeface));
	}

	public void addClipArt(final Context context, Bitmap bitmap) {

		if (bitmap != null) {

			int screenWidth = 0;
			int screenHeight = 0;

			// before API 17 the raw display size is only reachable through hidden Display methods
			try {
				// On older versions both hidden methods are called by reflection; if either fails,
				// the sizes stay 0 and the ClipArt is still added with 0x0.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					screenWidth = this.screenWidth;
					screenHeight = this.screenHeight;
				} else {
					Display display = getWindowManager().getDefaultDisplay();
					Method mGetRawH = Display.class.getMethod("getRawHeight");
					Method mGetRawW = Display.class.getMethod("getRawWidth");
					screenWidth = (Integer) mGetRawW.invoke(display);
					screenHeight = (Integer) mGetRawH.invoke(display);
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

			ClipArt clipart = new ClipArt(context,
					bitmap,
					screenWidth,
					screenHeight);

			canvasLayout.addView(clipart);
			clipart.setOnClickListener(new ClipArtClickListener(this));
		}
	}

	public void deselectAll(){

		for(int i=0;i<canvasLayout.getChildCount();i++)
		{
			if(canvasLayout.getChildAt(i) instanceof ClipArt)
				((ClipArt)canvasLayout.getChildAt(i)).deselect();

		}
	}



	/**
	 * Loading Image
	 */
	private void loadSharedImage() {

		try{
			Intent intent = this.getIntent();
			Uri uri = intent.getData();

			// A null bitmap only shows a toast, and the source file is still removed below.
			if (uri != null){
				loadedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
				
				if(loadedBitmap == null){
					Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
				}

				// Once decoded, the source file is removed: on Honeycomb and later through its
				// media store entry, earlier by deleting the file directly.
				File file = new File(uri.getPath());
				if(file.exists()){
					if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
						ContentResolver resover = getApplicationContext().getContentResolver();
						deleteMediaEntry(resover,file);
					}else{
						file.delete();
					}
				}
			}
		}
		catch(Exception e){
		}
	}

	private void deleteMediaEntry(ContentResolver resolver, File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}

		final Uri uri = MediaStore.Files.getContentUri("external");
		// Rows are matched on the DATA column, which stores the file path; if the canonical path
		// matches nothing and the absolute path differs, as through a symbolic link, the absolute
		// path is tried too.
		final int result = resolver.delete(uri,
				MediaStore.Files.FileColumns.DATA + "=?",
				new String[] { canonicalPath });

		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
						new String[] { absolutePath });
			}
		}

	}

	@Override
	public void stickerOnClick(int stickerUri) {
		// stickerUri is a drawable resource id; a resource that does not decode yields null, which
		// addClipArt ignores.
		addClipArt(this,
				BitmapFactory.decodeResource(getResources(), stickerUri));
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Registered on canvasLayout in onCreate, so a touch on the background clears all
		// selections and is consumed.
		deselectAll();
		return true;
	}


	/**
	 * Destroying all the bitmap image
	 */
	@Override
	protected void onDestroy() {


		// Each bitmap is recycled only if it is still live, and the field is cleared so later
		// checks see null.
		if(loadedBitmap!=null && !loadedBitmap.isRecycled()){
			loadedBitmap.recycle();
			loadedBitmap = null;
			System.gc();
		}
		if(drawingCache!=null && !drawingCache.isRecycled()){
			drawingCache.recycle();
			drawingCache = null;
			System.gc();
		}
		if (textBitmap!=null && !textBitmap.isRecycled()){
			textBitmap.recycle();
			textBitmap = null;
			System.gc();
		}
		super.onDestroy();
	}
}
