/*
 * Shows the image passed as the Intent's data Uri, lets the user layer text and sticker bitmaps
 * over it, then captures the combined layout and opens a share screen with it. onCreate decodes
 * the image into mBitmap, removes the source image, and loads an interstitial ad when the
 * "inter_done_button" preference is "1". Tagged buttons route through shreStkrTxtClick to the text
 * screen, a sticker fragment or saving. Text returns through onActivityResult and stickers through
 * stickerOnClick, and both end in AddBitmapOnFramelayout, which adds a ClipArt child to
 * mFrameLayout. Saving snapshots mFrameLayout's drawing cache, writes it as a JPEG and starts
 * Photoshare, and coming back from that screen may show the ad.
 */
package com.belnebex.android.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alnoza.templates.Utils_Classes.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.out.multitouch.ClipArt;
import com.bramerel.sharekit.Photoshare;
import com.belnebex.android.R;
import com.belnebex.android.fragment.StickerFragment;
import com.belnebex.android.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;

/**
 * Serves as the sticker fragment's click listener and as the touch listener of mFrameLayout, so a
 * tap on the layout background reaches onTouch.
 */
public class ShareActivity extends Activity implements
        StickerFragment.StickerGridClickListner, View.OnTouchListener {

    private DisplayMetrics mDisplayMetrics;
    private ImageView mImageView;
    private FrameLayout mFrameLayout;
    /**
     * Screen size in pixels, read in onCreate and handed to each ClipArt; mCurrentApiVersion holds
     * SDK_INT and picks the pre-Q deletion route in getImage.
     */
    private int mHeight, mCurrentApiVersion, mWidth;
    /**
     * Matched against the numeric tag of the clicked view in shreStkrTxtClick.
     */
    private final int ADD_TEXT = 600, ADD_STICKER = 601, SHARE_FRAME = 602;
    private final int REQUEST_FULL_SCREEN_ADD_FROM_SHAREKIT = 30, REQUEST_FOR_TEXT = 1;
    /**
     * Set only by a successful load and cleared on load failure, dismissal or failed show, so a
     * non-null value means a loaded ad that has not been shown yet.
     */
    private InterstitialAd mInterstitialAd;
    private SharedPreferences preferences;
    public Context context;
    /**
     * mBitmap is the decoded base image, mFinalBitmap the drawing-cache snapshot taken by save,
     * and mTextImage the latest bitmap from textAsBitmap; onDestroy recycles whichever of them are
     * still held.
     */
    private Bitmap mFinalBitmap = null, mBitmap = null, mTextImage = null;

    /**
     * Runs after saveImage writes the snapshot; it only drops the reference and the layout's cache
     * when mFinalBitmap is set, so a second call does nothing.
     */
    private void callGc() {
        if (mFinalBitmap != null) {
            mFinalBitmap = null;
            mFrameLayout.clearDisappearingChildren();
            mFrameLayout.destroyDrawingCache();
            System.gc();
        }
    }

    /**
     * Removes the MediaStore row whose DATA column holds this file's path, trying the canonical
     * path first.
     */
    private void deleteFileFromMediaStore(final ContentResolver contentResolver, final File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (final IOException e) {
            // If the path cannot be resolved, the absolute path is used for the first attempt
            // instead.
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        final int result = contentResolver.delete(uri,
                MediaStore.Images.Media.DATA + "=?", new String[]{canonicalPath});
        // No row matched the canonical path, so a retry with the absolute path is made, but only
        // when the two strings differ, since an identical retry would match nothing again.
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(uri,
                        MediaStore.Images.Media.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * Any exception is swallowed, leaving mBitmap null; onCreate checks for that before showing
     * the image.
     */
    private void getImage() {
        Uri mImageUri = null;
        try {
            mImageUri = getIntent().getData();
            if (mImageUri != null) {
                mBitmap = MediaStore.Images.Media.getBitmap(
                        this.getContentResolver(), mImageUri);
                if (mBitmap == null)
                    Toast.makeText(getApplicationContext(),
                            "in sufficient Memory", Toast.LENGTH_SHORT).show();
                //Delete Unwanted Files
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    getContentResolver().delete(mImageUri, null, null);
                else{
                    File f = new File(mImageUri.getPath());
                    if (f.exists()) {
                        // API 11 and later remove the MediaStore row for the file; older versions
                        // delete the file directly.
                        if (mCurrentApiVersion >= 11)
                            deleteFileFromMediaStore(
                                    getApplicationContext().getContentResolver(), f);
                        else
                            f.delete();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the extras "text", "typeface" (an asset path, or the default typeface when absent),
     * "textsize" and "textcolor", renders them with textAsBitmap and adds the result as an
     * overlay.
     */
    private void getText(Intent data) {
        Bitmap bitmap = null;
        String myText = null;
        int textColor = 0;
        float textSize = 0;
        Typeface typeface = null;
        if (data != null) {
            myText = data.getExtras().getString("text");
            if (data.getExtras().getString("typeface") == null)
                typeface = Typeface.DEFAULT;
            else
                typeface = Typeface.createFromAsset(getAssets(),
                        data.getExtras().getString("typeface"));
            textSize = data.getExtras().getFloat("textsize");
            textColor = data.getExtras().getInt("textcolor");
            // A missing colour reads as 0, which is fully transparent, so it is replaced with
            // white to keep the text visible.
            if (textColor == 0)
                textColor = Color.WHITE;
        }
        bitmap = textAsBitmap(myText, textSize, textColor, typeface);
        AddBitmapOnFramelayout(this, bitmap);
    }

    /**
     * The drawing cache must be enabled before getDrawingCache returns a snapshot; the snapshot
     * holds the base image and every ClipArt child as they are drawn.
     */
    private void save() {
        mFrameLayout.setDrawingCacheEnabled(true);
        mFinalBitmap = mFrameLayout.getDrawingCache();
        shareImageToShareKit();
    }

    /**
     * Writes bpp as a JPEG named by a random UUID in folderName under the external storage root,
     * creating the folder first, and returns the full path. The path is set before any write, so
     * it is returned even when writing fails; the caller checks that the file exists.
     */
    private String saveImage(String folderName, int imageQuality, Bitmap bpp) {
        String MyPATH = Environment.getExternalStorageDirectory() + File.separator + folderName + File.separator;
        new File(MyPATH).mkdirs();
        OutputStream fOut = null;
        String imageName = null;
        File file = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 5;
            imageName = MyPATH + UUID.randomUUID().toString() + ".jpg";
            file = new File(imageName);
            // With a UUID name a clash is unlikely, but an existing file is replaced by an empty
            // one before writing.
            if (file.exists()) {
                file.delete();
                try {
                    file.createNewFile();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    file.createNewFile();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }

            fOut = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fOut);
            try {
                // imageQuality is the JPEG quality from 0 to 100; the share path passes 100.
                bpp.compress(CompressFormat.JPEG, imageQuality, bos);
                bos.flush();
            } catch (NullPointerException e) {
            }
            bos.close();
            // Scanning registers the new file with the media index so galleries can list it.
            MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            callGc();
        } catch (final IOException e) {
        }
        return imageName;
    }

    /**
     * Acts only on Q and later: inserts a row named fileName plus ".jpg" under
     * Pictures/folderName, then streams a full-quality JPEG into it. Returns null on older
     * versions or when the insert throws. If the insert succeeds and a later step throws, the Uri
     * of that row is still returned.
     */
    private Uri saveImagetoGallery(String folderName, Bitmap bpp, String fileName) {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                bpp.compress(CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            }
        } catch (Exception ignore) {
        }
        return imageUri;
    }

    /**
     * Loads one interstitial with the unit id in Utils.interstitial_done_button; the callbacks
     * keep AppUtils.FULL_SCREEN_AD_SHOWNing true only while the ad is on screen.
     */
    private void setAdmobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,Utils.interstitial_done_button,adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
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
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing=false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing=false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        AppUtils.FULL_SCREEN_AD_SHOWNing=true;
                    }
                });
            }
        });

    }

    /**
     * On Q and later the drawing cache goes straight to the MediaStore, and the share screen opens
     * even if the returned Uri is null. Before Q the bitmap is written under a "BelneBex" folder,
     * and the share screen opens only if the file exists.
     */
    private void shareImageToShareKit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileName = UUID.randomUUID().toString();
            // Reads the drawing cache again instead of mFinalBitmap; save enabled the cache just
            // before this call.
            Uri uri = saveImagetoGallery(Utils.APP_NAME, mFrameLayout.getDrawingCache(), fileName);
            Intent mRateIntent = null;
            mRateIntent = new Intent(ShareActivity.this, Photoshare.class);
            mRateIntent.setData(uri);
            mRateIntent.putExtra("NativeAdId", Utils.native_share);
            startActivityForResult(mRateIntent, REQUEST_FULL_SCREEN_ADD_FROM_SHAREKIT);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Before Q, mFinalBitmap is written to a file, and saveImage's callGc then clears that
            // field.
            String shareKitPath = saveImage("BelneBex", 100, mFinalBitmap);
            File imagePath = new File(shareKitPath);
            if (imagePath.exists()) {
                Uri uri = Uri.fromFile(imagePath);
                Intent mRateIntent = null;
                mRateIntent = new Intent(ShareActivity.this, Photoshare.class);
                mRateIntent.setData(uri);
                mRateIntent.putExtra("NativeAdId", Utils.native_share);
                startActivityForResult(mRateIntent, REQUEST_FULL_SCREEN_ADD_FROM_SHAREKIT);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        System.gc();
    }

    /**
     * Wraps bitmap in a ClipArt sized by the screen dimensions and adds it above the existing
     * children. A null bitmap is ignored, for example the null that textAsBitmap returns for
     * zero-width text. Clicking the new view runs disableall.
     */
    @SuppressWarnings("deprecation")
    public void AddBitmapOnFramelayout(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            ClipArt imageTextView = new ClipArt(context, bitmap, mWidth, mHeight);
            mFrameLayout.addView(imageTextView);
            imageTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    disableall();
                }
            });
        }
    }

    /**
     * Calls disableAll on each ClipArt child and skips the base image and any other view type;
     * every action in shreStkrTxtClick calls this first, including the one that captures the
     * layout.
     */
    public void disableall() {
        for (int i = 0; i < mFrameLayout.getChildCount(); i++)
            if (mFrameLayout.getChildAt(i) instanceof ClipArt)
                ((ClipArt) mFrameLayout.getChildAt(i)).disableAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Text is added only when the text screen returns RESULT_OK; a cancelled result adds
        // nothing.
        if (requestCode == REQUEST_FOR_TEXT && resultCode == Activity.RESULT_OK)
            getText(data);
        // Returning from the share screen shows the ad when the preference is "1" (the default
        // when unset) and an ad is loaded. setAdmobAds runs only from onCreate, and the ad field
        // is cleared on dismissal, so at most one ad is shown per activity instance.
        if (requestCode == REQUEST_FULL_SCREEN_ADD_FROM_SHAREKIT && preferences.getString("inter_done_button", "1").equals("1")) {
            if (mInterstitialAd != null)
                mInterstitialAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Order matters: the views and screen size must be set before getImage and before any overlay
     * is added, because AddBitmapOnFramelayout uses mFrameLayout, mWidth and mHeight.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = ShareActivity.this;
        setContentView(R.layout.activity_share);
        mImageView = (ImageView) findViewById(R.id.frameImageview);
        mFrameLayout = (FrameLayout) findViewById(R.id.finalImageLayout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFrameLayout
                .getLayoutParams();
        mCurrentApiVersion = android.os.Build.VERSION.SDK_INT;
        mDisplayMetrics = new DisplayMetrics();
        // The full display size in pixels becomes the size passed to every ClipArt.
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        mHeight = mDisplayMetrics.heightPixels;
        mWidth = mDisplayMetrics.widthPixels;
        mFrameLayout.setOnTouchListener(ShareActivity.this);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The same preference check as in onActivityResult, so no ad is loaded when it will not be
        // shown.
        if (preferences.getString("inter_done_button", "1").equals("1")) {
            setAdmobAds();
        }
        getImage();
        if (mBitmap != null)
            mImageView.setImageBitmap(mBitmap);
    }

    /**
     * Each bitmap is recycled only if it is set and not already recycled, so an early exit with
     * null fields is handled.
     */
    @Override
    public void onDestroy() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        if (mFinalBitmap != null && !mFinalBitmap.isRecycled()) {
            mFinalBitmap.recycle();
            mFinalBitmap = null;
            System.gc();
        }
        if (mTextImage != null && !mTextImage.isRecycled()) {
            mTextImage.recycle();
            mTextImage = null;
            System.gc();
        }
        super.onDestroy();
    }

    /**
     * Every view wired here must carry a tag that parses as an integer; 600, 601 and 602 pick
     * text, sticker and share, and any other number does nothing.
     */
    public void shreStkrTxtClick(View v) {
        int id = Integer.parseInt(v.getTag().toString());
        switch (id) {
            case ADD_TEXT:
                disableall();
                Intent intentTextActivity = new Intent(ShareActivity.this,
                        TextActivity.class);
                startActivityForResult(intentTextActivity, REQUEST_FOR_TEXT);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case ADD_STICKER:
                disableall();
                StickerFragment mStickerFragment = new StickerFragment();
                mStickerFragment.setOnStickerGridClickListner(this);
                // Replacing under one container and tag means a repeated tap swaps the fragment
                // instead of stacking a new one.
                getFragmentManager().beginTransaction()
                        .replace(R.id.stickerFragmentHolder, mStickerFragment, "stickerFragment")
                        .commit();
                break;
            case SHARE_FRAME:
                disableall();
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Sizes the bitmap tightly around one line of text, with the baseline at the ascent's
     * magnitude. For example, with an ascent of -30, a descent of 8 and a measured width of 100.3,
     * the width is (int)100.8 = 100, the height is (int)(30 + 8 + 0.5) = 38, and the text is drawn
     * at y = 30. Empty text measures 0 wide, so null is returned instead of creating a 0-width
     * bitmap.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor,
                               Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        float baseline = Math.abs(paint.ascent());
        int width = (int) (paint.measureText(text) + 0.5f);
        int height = (int) (baseline + paint.descent() + 0.5f);
        if (width == 0) {
            return null;
        }
        mTextImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mTextImage);
        canvas.drawText(text, 0, baseline, paint);
        return mTextImage;
    }

    /**
     * Returning true consumes touches on the layout background, and each one deselects all
     * overlays.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        disableall();
        return true;
    }

    /**
     * Decodes the chosen drawable resource at its full density-scaled size and adds it as a new
     * overlay.
     */
    @Override
    public void stickerOnClick(int drawableId) {
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        AddBitmapOnFramelayout(this, stickerBitmap);
    }
}
