package com.belnebex.android.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.util.ScanFile;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Editing screen that lays out the photo frames, sizes them to the chosen border width and fills
 * them with picked images. It handles its own clicks, seek bar changes, touches and multiple-image
 * pick results.
 */
public class secondActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {

    public int mFrameNumber, mFrameCount;
    public MaskFrameLayout maskFrame, backgroundMaskLayout;
    public FrameLayout firstFrame, frame2, frame3, fourthFrame, fifthFrame,
            eighthFrame;
    private SharedPreferences msharedPreferences;

    private View mAdjustorVert3, mAdjustorVert1, mAdjustorVert5, mAdjustorVert6, mAdjustorVert2, mAdjustorVert4,
            mAdjustorHorz1, mAdjustorHorz2, mAdjustorHorz5, mAdjustorHorz3, mAdjustorHorz4;
    private boolean mVerticalRatioApplied;
    private int mPatternID;
    public Drawable backgroundDrawable;
    public LinearLayout bgGallery, galleryListLayout, galleryPanelB;
    public int frameWidthValue, frameHeightValue;

    public int frameIndex;

    private int LOAD_IMAGE_FOR_FRAME = 1;
    private boolean isPatternApply = false;
    public RelativeLayout canvasLayout;
    /**
     * A selectedIndex of -1 means no colour is chosen, and the canvas then falls back to white.
     */
    public int selectedIndex = -1, baseSize;
    public Context context;
    private boolean mRatioApplied;
    public int sdkVersion;
    public LinearLayout frameGalleryLayout;
    public float adjustRatio;
    public Bitmap currentBitmap;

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
        float var = 2;
        if (iDensity == 240)
            var = (float) 2.1;
        int size = (int) (topWidth / var);
        int size2 = (int) (topHeight / var);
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
            ScanFile scanGalery = new ScanFile();
            scanGalery.refreshGallery(context, imagePath, sdkVersion);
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
        if (frame.getChildAt(0) instanceof com.belnebex.android.view.SandboxView)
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

        Intent getIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        getIntent.setType("image/*");

        // EXTRA_LOCAL_ONLY is available from API level 11, so it is only added there.
        if (sdkVersion >= 11) {
            getIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        }
        // The picked image comes back with request code LOAD_IMAGE_FOR_FRAME.
        startActivityForResult(getIntent, LOAD_IMAGE_FOR_FRAME);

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

}
