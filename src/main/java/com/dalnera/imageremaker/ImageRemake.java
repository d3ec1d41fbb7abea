/*
 * Runs a single-screen photo editor on the image named by the launching intent's data URI, and
 * returns the edited result as a JPEG file URI. The image is decoded at a capped size with its
 * EXIF rotation applied and becomes currentBitmap, the committed image. The intent's "tool_title"
 * array then decides which tool buttons and panels are built. Opening a panel works on a preview:
 * the renderer output, borderBitmap, orientationBitmap or the crop view. Apply copies that preview
 * into currentBitmap, while back throws it away and shows currentBitmap again. Done saves
 * currentBitmap to external storage and finishes with result code 9.
 */
package com.dalnera.imageremaker;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.EffectThumbnailBuilder;
import unnamed.SwapOutAnimation;
import unnamed.SwapInAnimation;
import unnamed.FilterLoader;
import unnamed.FilterStrengthAdjuster;
import unnamed.EffectClickListener;
import unnamed.FlipYClickListener;
import unnamed.FirstImageInListener;
import unnamed.FirstImageOutListener;
import unnamed.FilterLoadCallback;
import unnamed.BorderColorListener;
import unnamed.ResetConfirmListener;
import unnamed.ResetCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.ExitCancelListener;
import unnamed.ToolSwitchAnimationListener;
import unnamed.CropRatioClickListener;
import unnamed.ViewSwapAnimationListener;
import unnamed.OverlayClickListener;
import unnamed.VintageClickListener;
import unnamed.FrameClickListener;
import unnamed.BorderOptionClickListener;
import unnamed.RotateLeftClickListener;
import unnamed.RotateRightClickListener;
import unnamed.FlipXClickListener;
import unnamed.EditorSetupTask;
import unnamed.ImageFilterRenderer;
import unnamed.ImageFilter;
import unnamed.BorderColorPicker;

/**
 * The activity listens to its own tool buttons, the done and apply bars, and the seek bar. The
 * seek bar controls border width while the border panel is open, and filter strength otherwise.
 */
public class ImageRemake extends Activity
    implements android.view.View.OnClickListener, android.view.animation.Animation.AnimationListener, android.widget.SeekBar.OnSeekBarChangeListener
{

    /**
     * Rebuilt for each filter that setFilterSource accepts. onProgressChanged passes seek-bar
     * progress to it, and it stays null until the first filter arrives.
     */
    private FilterStrengthAdjuster filterProcessor;
    Animation hideButtonAnim;
    public Animation rightLeftAnim;
    Animation showUpAnim;
    public Animation showDownAnim;
    Animation hideUpAnim;
    Animation showUpAnimAlt;
    /**
     * Static, so its value is shared by every instance and outlives the activity. Opening the
     * effect, vintage, overlay or frame panel resets it to -1. Apply on the vintage, overlay and
     * frame panels treats -1 as "nothing chosen" and then keeps currentBitmap unchanged.
     */
    public static int selectedIndex = -1;
    /**
     * Set by saveBitmap to the full output path. The done branch of onClick reads it back to check
     * that the file exists and to build the result URI.
     */
    String savedPath;
    /**
     * The committed image. Every apply branch replaces it, back redisplays it, and the renderer is
     * reset to it whenever it changes. Edits live elsewhere until apply copies them in.
     */
    public Bitmap currentBitmap;
    public SeekBar seekBar;
    /**
     * EXIF rotation in degrees: 0, 90, 180 or 270. It is read before decoding so the rotation can
     * be folded into the same matrix as the scaling.
     */
    public Float rotation;
    public int sdkVersion;
    public RelativeLayout galleryLayout;
    Uri imageUri;
    public String imagePath;
    /**
     * True while the tool strip is showing and false while a tool panel is open. Back opens the
     * exit dialog only when no panel is visible and this is true.
     */
    Boolean backEnabled;
    /**
     * Apply in the effect, vintage, overlay and frame panels commits the renderer's filtered
     * output only when this is true. Opening most tools clears it.
     */
    public Boolean pendingFilter;
    LinearLayout doneLayout;
    LinearLayout applyLayout;
    LinearLayout toolGallery;
    LinearLayout effectGallery;
    LinearLayout overlayGallery;
    LinearLayout borderGallery;
    LinearLayout vintageGallery;
    LinearLayout frameGallery;
    public LinearLayout seekBarLayout;
    LinearLayout cropGallery;
    LinearLayout orientationGallery;
    /**
     * Border preview made from currentBitmap. It is rebuilt when the border panel opens and when a
     * seek drag ends, and the old preview is recycled. Apply copies it into currentBitmap, and
     * both apply and back recycle it.
     */
    public Bitmap borderBitmap;
    /**
     * Working copy made when the orientation panel opens, so back can drop rotations and flips.
     * Apply copies it into currentBitmap and then recycles it.
     */
    public Bitmap orientationBitmap;
    /**
     * Border thickness in pixels on each side, starting at 8. The seek bar sets it to progress +
     * 2, so with a maximum of 50 it ranges from 2 to 52.
     */
    public int borderWidth;
    public int borderColor;
    /**
     * Longest side allowed for the decoded image. onCreate clamps the screen width into 550–1000,
     * so 480 gives 550, 720 gives 720 and 1440 gives 1000. The "picresolution" int extra overrides
     * the clamp.
     */
    public int maxResolution;
    /**
     * Holds the image and filter used for previews. renderWithFilter gives the live preview,
     * getFilteredBitmap gives the bitmap that apply commits, and setImage is called again whenever
     * currentBitmap changes.
     */
    public ImageFilterRenderer imageProcessor;
    /**
     * The current filter, set through setFilterSource. It is also handed to EffectThumbnailBuilder
     * when the effect thumbnails are made.
     */
    public ImageFilter filterSource;
    public ImageView mainImage;
    public CropImageView cropView;
    public TextView editorTitle;
    String toolTitles[];
    /**
     * Effect thumbnails; addEffectButtons makes one button per entry. onDestroy recycles them.
     */
    public ArrayList<Bitmap> effectBitmaps;
    int screenWidth;
    int screenHeight;
    /**
     * Target decode size written by computeTargetSize and read by decodeScaledBitmap.
     * computeTargetSize must therefore run first for the same path.
     */
    int targetWidth;
    int targetHeight;

    public ImageRemake()
    {
        currentBitmap = null;
        imageUri = null;
        imagePath = null;
        backEnabled = true;
        pendingFilter = false;
        borderBitmap = null;
        orientationBitmap = null;
        borderWidth = 8;
        borderColor = Color.parseColor("#ffffff");
        toolTitles = null;
        effectBitmaps = new ArrayList<Bitmap>(25);
    }

    /**
     * Order matters: views are found and hidden, then the image is loaded, then the tool panel is
     * built. A failed load calls finish() and leaves currentBitmap null, which skips the panel
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picremake_main);
        ActivityManager activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        android.content.pm.ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        // The editor needs OpenGL ES 2.0
        boolean supportES2 = true;
        // reqGlEsVersion packs the major version in the upper 16 bits, so 0x20000 is ES 2.0 and
        // any higher version passes too.
        if(configurationInfo.reqGlEsVersion >= 0x20000)
            supportES2 = true;
        else
            supportES2 = false;
        if(!supportES2)
        {
            Toast.makeText(getApplicationContext(), "Editor is not supported in this device.", Toast.LENGTH_LONG).show();
            finish();
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        // Clamp the screen width into the range 550 to 1000 to get the default decode limit.
        if(screenWidth < 550)
            maxResolution = 550;
        else
        if(screenWidth > 1000)
            maxResolution = 1000;
        else
            maxResolution = screenWidth;
        // An explicit "picresolution" extra wins over the screen-based value. loadImageFromIntent
        // reads it again with the same default, so the result does not change.
        maxResolution = getIntent().getIntExtra("picresolution", maxResolution);
        toolGallery = (LinearLayout)findViewById(R.id.btn_gallery);
        toolGallery.setVisibility(View.VISIBLE);
        doneLayout = (LinearLayout)findViewById(R.id.pic_done_layout);
        applyLayout = (LinearLayout)findViewById(R.id.pic_apply_layout);
        galleryLayout = (RelativeLayout)findViewById(R.id.gallery_layout);
        // At start only the tool strip and the done bar are visible. Every panel, the apply bar,
        // the crop view and the seek bar begin hidden.
        galleryLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        applyLayout.setVisibility(View.GONE);
        effectGallery = (LinearLayout)findViewById(R.id.effect_gallery);
        overlayGallery = (LinearLayout)findViewById(R.id.overlay_gallery);
        vintageGallery = (LinearLayout)findViewById(R.id.vintage_gallery);
        frameGallery = (LinearLayout)findViewById(R.id.frame_gallery);
        cropGallery = (LinearLayout)findViewById(R.id.crop_gallery);
        borderGallery = (LinearLayout)findViewById(R.id.border_gallery);
        cropView = (CropImageView)findViewById(R.id.pic_CropImageView);
        orientationGallery = (LinearLayout)findViewById(R.id.orientation_gallery);
        orientationGallery.setVisibility(View.GONE);
        cropView.setGuidelines(1);
        cropView.setImageResource(0);
        cropView.setVisibility(View.GONE);
        frameGallery.setVisibility(View.GONE);
        vintageGallery.setVisibility(View.GONE);
        overlayGallery.setVisibility(View.GONE);
        effectGallery.setVisibility(View.GONE);
        borderGallery.setVisibility(View.GONE);
        cropGallery.setVisibility(View.GONE);
        seekBar = (SeekBar)findViewById(R.id.pic_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        editorTitle = (TextView)findViewById(R.id.pic_txteditor);
        editorTitle.setText("EDITOR");
        seekBarLayout = (LinearLayout)findViewById(R.id.seekbarlayout);
        seekBarLayout.setVisibility(View.GONE);
        mainImage = (ImageView)findViewById(R.id.iv_imagemaker);
        doneLayout.setOnClickListener(this);
        applyLayout.setOnClickListener(this);
        imageProcessor = new ImageFilterRenderer(this);
        sdkVersion = Build.VERSION.SDK_INT;
        loadImageFromIntent();
        // On Honeycomb and later, panel setup is handed to EditorSetupTask. Older versions build
        // the panel directly here on the UI thread.
        if(currentBitmap != null)
            if(sdkVersion >= Build.VERSION_CODES.HONEYCOMB)
                (new EditorSetupTask(this)).execute();
            else
                showEditorPanel();
        // The animations load after the panel setup call. They are first used by onClick and
        // onKeyDown, which need tool buttons to exist first.
        hideButtonAnim = AnimationUtils.loadAnimation(this, R.anim.hide_button_anims);
        rightLeftAnim = AnimationUtils.loadAnimation(this, R.anim.rightleft_gallery_anims);
        showUpAnim = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_up);
        showUpAnimAlt = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_up);
        showDownAnim = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_down);
        hideUpAnim = AnimationUtils.loadAnimation(this, R.anim.hide_button_anims_up);
    }

    /**
     * Turns the intent's data URI into a file path, checks the extension, reads the EXIF rotation,
     * computes the target size and decodes the image. The result goes to both the image view and
     * the renderer. Each failure shows a toast and calls finish(), leaving currentBitmap null.
     */
    public void loadImageFromIntent()
    {
        try
        {
            Intent sourceIntent = getIntent();
            imageUri = sourceIntent.getData();
            maxResolution = sourceIntent.getIntExtra("picresolution", maxResolution);
            if(imageUri != null)
            {
                imagePath = getPathFromUri(imageUri);
                // Only all-lowercase or all-uppercase png, jpg, jpeg, bmp and gif endings pass. A
                // mixed-case ending such as ".Jpg" is rejected as unsupported.
                if(!(imagePath != null && imagePath.endsWith(".png") || imagePath.endsWith(".jpg") || imagePath.endsWith(".jpeg") || imagePath.endsWith(".bmp") || imagePath.endsWith(".gif") || imagePath.endsWith(".PNG") || imagePath.endsWith(".JPG") || imagePath.endsWith(".JPEG") || imagePath.endsWith(".BMP") || imagePath.endsWith(".GIF")))
                {
                    Toast.makeText(getApplicationContext(), "Image format not supported.", Toast.LENGTH_SHORT).show();
                    finish();
                } else
                {
                    rotation = Float.valueOf(getExifRotation(imagePath));
                    // Sets targetWidth and targetHeight, which decodeScaledBitmap reads on the
                    // next line.
                    computeTargetSize(imagePath, maxResolution);
                    currentBitmap = decodeScaledBitmap(imagePath, rotation.floatValue());
                    // Null comes back when the file is missing or its bounds could not be read.
                    if(currentBitmap == null)
                    {
                        Toast.makeText(getApplicationContext(), "Image format not supported.Please try again.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                    {
                        mainImage.setImageBitmap(currentBitmap);
                        imageProcessor.setImage(currentBitmap);
                    }
                }
            } else
            {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        catch(OutOfMemoryError e)
        {
            // Handlers run in order: out-of-memory, then null pointer, then any other exception.
            // Each one ends the activity with its own message.
            Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space.", Toast.LENGTH_SHORT).show();
            finish();
        }
        catch(NullPointerException e)
        {
            Toast.makeText(getApplicationContext(), "Image not present in SD card.", Toast.LENGTH_SHORT).show();
            finish();
        }
        catch(Exception e)
        {
            Toast.makeText(getApplicationContext(), "Invalid image.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Rereads the tool titles from the intent before building the tool buttons. With no bitmap
     * loaded, the activity closes instead.
     */
    public void showEditorPanel()
    {
        readToolTitles();
        galleryLayout.setVisibility(View.VISIBLE);
        if(currentBitmap != null)
            addToolButtons();
        else
        {
            Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Content URIs are resolved through the "_data" column of the query's first row. When the
     * query returns no cursor, the URI's own path is used instead.
     */
    private String getPathFromUri(Uri uri)
    {
        String retPath = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if(cursor == null)
        {
            retPath = uri.getPath();
        } else
        {
            // The path is read from the first row only; the cursor is closed before returning.
            cursor.moveToFirst();
            int path_index = cursor.getColumnIndex("_data");
            retPath = cursor.getString(path_index);
            cursor.close();
        }
        return retPath;
    }

    /**
     * Static pass-throughs like this one let other classes in the app reach the activity's private
     * methods.
     */
    public static void callAddToolButtons(ImageRemake remake)
    {
        remake.addToolButtons();
    }

    /**
     * Adds one button per title. Titles are matched case-insensitively, and each match sets the
     * label, icon and a view ID from 1 to 8 on both the image and the text, so onClick can tell
     * the tools apart. A match also fills that tool's panel once. A repeated title adds a second
     * button and fills its panel again. An unknown title still adds a button with the layout's
     * defaults.
     */
    private void addToolButtons()
    {
        String titles[] = toolTitles;
        int count = titles.length;
        for(int index = 0; index < count; index++)
        {
            String title_tool = titles[index];
            LayoutInflater layoutInflater = getLayoutInflater();
            View galleryToolsLayout = layoutInflater.inflate(R.layout.pic_btn_layout, null);
            ImageButton toolImageButton = (ImageButton)galleryToolsLayout.findViewById(R.id.btn_image);
            TextView toolTextView = (TextView)galleryToolsLayout.findViewById(R.id.btn_txt);
            toolImageButton.setOnClickListener(this);
            toolTextView.setOnClickListener(this);
            if("CROP".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Crop");
                toolImageButton.setImageResource(R.drawable.picmaker_crop);
                toolImageButton.setId(2);
                toolTextView.setId(2);
                addCropButtons();
            }
            if("ORIENTATION".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Orientation");
                toolImageButton.setImageResource(R.drawable.picmaker_orientation);
                toolImageButton.setId(8);
                toolTextView.setId(8);
                addOrientationButtons();
            }
            if("EFFECTS".equalsIgnoreCase(title_tool))
            {
                // The sample drawable is decoded here and recycled only after the thumbnails are
                // built and their buttons added.
                Bitmap source = BitmapFactory.decodeResource(getResources(), R.drawable.pic_eff_image);
                EffectThumbnailBuilder.build(source, filterSource, effectBitmaps);
                toolTextView.setText("Effect");
                toolImageButton.setImageResource(R.drawable.picmaker_fx);
                toolImageButton.setId(1);
                toolTextView.setId(1);
                addEffectButtons();
                if(source != null && !source.isRecycled())
                {
                    source.recycle();
                    System.gc();
                }
            }
            if("VINTAGE".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Vintage");
                toolImageButton.setImageResource(R.drawable.picmaker_vintage);
                toolImageButton.setId(3);
                toolTextView.setId(3);
                addVintageButtons();
            }
            if("FRAMES".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Frame");
                toolImageButton.setImageResource(R.drawable.picmaker_frames);
                toolImageButton.setId(4);
                toolTextView.setId(4);
                addFrameButtons();
            }
            if("OVERLAY".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Overlay");
                toolImageButton.setImageResource(R.drawable.picmaker_overlay);
                toolImageButton.setId(5);
                toolTextView.setId(5);
                addOverlayButtons();
            }
            if("BORDER".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Border");
                toolImageButton.setImageResource(R.drawable.picmaker_border);
                toolImageButton.setId(7);
                toolTextView.setId(7);
                addBorderButtons();
            }
            if("RESET".equalsIgnoreCase(title_tool))
            {
                toolTextView.setText("Reset");
                toolImageButton.setImageResource(R.drawable.picmaker_reset);
                toolImageButton.setId(6);
                toolTextView.setId(6);
            }
            // The button joins the strip whether or not its title matched a tool.
            toolGallery.addView(galleryToolsLayout);
        }

    }

    public static void callReadToolTitles(ImageRemake remake)
    {
        remake.readToolTitles();
    }

    /**
     * Also refreshes imageUri from the intent along with the titles.
     */
    private void readToolTitles()
    {
        Intent sourceIntent = getIntent();
        imageUri = sourceIntent.getData();
        toolTitles = sourceIntent.getStringArrayExtra("tool_title");
    }

    public static float callGetExifRotation(ImageRemake remake, String imageTag)
    {
        return remake.getExifRotation(imageTag);
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. Normal, mirrored or absent tags give 0, and so does an unreadable
     * file, because the IOException is only logged.
     */
    private float getExifRotation(String imageTag)
    {
        float degrees = 0.0F;
        try
        {
            ExifInterface exif = new ExifInterface(imageTag);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if(orientation == ExifInterface.ORIENTATION_ROTATE_90)
                degrees = 90F;
            else
            if(orientation == ExifInterface.ORIENTATION_ROTATE_180)
                degrees = 180F;
            else
            if(orientation == ExifInterface.ORIENTATION_ROTATE_270)
                degrees = 270F;
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        return degrees;
    }

    public static Bitmap callDecodeScaledBitmap(ImageRemake remake, String imagePath, float degrees)
    {
        return remake.decodeScaledBitmap(imagePath, degrees);
    }

    /**
     * Decodes in two passes. The first reads only the bounds. The second decodes at a power-of-two
     * sample size, then scales to the exact target, rotates and makes a mutable ARGB_8888 copy.
     */
    private Bitmap decodeScaledBitmap(String imagePath, float degrees)
    {
        try
        {
            Bitmap bitmap = null;
            int inSampleSize = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(imagePath), null, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            // When the bounds pass fails, both dimensions are non-positive, so no decode happens
            // and null is returned.
            if(options.outWidth > 0 || options.outHeight > 0)
            {
                // Worked example: a 4000×3000 image with a 1000×750 target. 4000/2 = 2000 > 1000,
                // so the sample becomes 2. Then 2000/2 = 1000 is not above 1000, so the loop stops
                // and the decode gives 2000×1500.
                int remWidth = imageWidth;
                int remHeight = imageHeight;
                int requiredWidth = targetWidth;
                int requiredHeight = targetHeight;
                // Halve the sample size step by step until the width is near the target
                while(remWidth / 2 > requiredWidth) 
                {
                    remWidth /= 2;
                    remHeight /= 2;
                    inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inSampleSize = inSampleSize;
                options.inScaled = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeStream(new FileInputStream(imagePath), null, options);
                Matrix matrix = new Matrix();
                // The scale is the target over the sampled size: 1000/2000 = 0.5 and 750/1500 =
                // 0.5 in the example. The two axes are scaled separately, so the result has the
                // exact target size.
                float scaleFactor = (float)requiredWidth / (float)remWidth;
                float scaleFactorY = (float)requiredHeight / (float)remHeight;
                matrix.postScale(scaleFactor, scaleFactorY);
                // Rotation is applied after scaling, so a 90° turn of the 1000×750 result gives
                // 750×1000.
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The copy makes the committed bitmap mutable in ARGB_8888.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            return bitmap;
        }
        catch(FileNotFoundException e)
        {
            // A missing file gives null, which the caller reports as an unsupported format.
            return null;
        }
    }

    public static void callComputeTargetSize(ImageRemake remake, String imagePath, float maxSize)
    {
        remake.computeTargetSize(imagePath, maxSize);
    }

    /**
     * Reads only the image bounds. An image under the limit on both sides keeps its size;
     * otherwise the longer side is set to maxSize and the aspect ratio is kept.
     */
    private void computeTargetSize(String imagePath, float maxSize)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float width = options.outWidth;
        float height = options.outHeight;
        // For example, 4000×3000 gives an aspect of 1.333, so with maxSize 1000 the target is
        // 1000×750. A portrait 3000×4000 has aspect 0.75 and gives 750×1000.
        float actualAspect = width / height;
        // The size test uses the field maxResolution and the scaling uses maxSize. The call in
        // loadImageFromIntent passes the field, so both agree there.
        if(width < (float)maxResolution && height < (float)maxResolution)
        {
            targetWidth = (int)width;
            targetHeight = (int)height;
        } else
        {
            float resizeWidth;
            float resizeHeight;
            // A square image has aspect 1.0 and takes the else branch, giving maxSize on both
            // sides.
            if(actualAspect > 1.0F)
            {
                resizeWidth = maxSize;
                resizeHeight = maxSize / actualAspect;
            } else
            {
                resizeWidth = maxSize * actualAspect;
                resizeHeight = maxSize;
            }
            targetWidth = (int)resizeWidth;
            targetHeight = (int)resizeHeight;
        }
    }

    /**
     * One button per thumbnail in effectBitmaps. The title comes from the same index, so the list
     * must hold at most 24 thumbnails. Each image's view ID is its index, and that view goes to
     * EffectClickListener.
     */
    private void addEffectButtons()
    {
        String effectTitle[] = {
            "Gray", "Hue", "Bright", "Satiety", "Contrast", "Red", "Green", "Blue", "Emboss", "Sharpen", 
            "Poster", "Whiten", "Expose", "Shadow", "Mono", "Vignette", "Tone", "Sepia", "Gamma", "Invert", 
            "Pixel", "3*3", "Sobel", "Group"
        };
        for(int i = 0; i < effectBitmaps.size(); i++)
        {
            LayoutInflater layoutInflater = getLayoutInflater();
            View effectLayout = layoutInflater.inflate(R.layout.pic_effect_layout, null);
            ImageView effectImage = (ImageView)effectLayout.findViewById(R.id.image);
            TextView effectText = (TextView)effectLayout.findViewById(R.id.txt_view);
            effectImage.setId(i);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            effectImage.setLayoutParams(params);
            Bitmap effectBitmapImage = effectBitmaps.get(i);
            effectText.setText(effectTitle[i]);
            effectImage.setImageBitmap(effectBitmapImage);
            effectGallery.addView(effectLayout);
            effectImage.setOnClickListener(new EffectClickListener(this, effectImage));
        }

    }

    /**
     * Thirteen ratio buttons, with "custom" at index 0. Each button's view ID is its index, and
     * the button itself is handed to CropRatioClickListener.
     */
    private void addCropButtons()
    {
        String cropAspectRatios[] = {
            "custom", "1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "4:6", "4:5", "5:6", 
            "5:7", "9:16", "16:9"
        };
        for(int i = 0; i < cropAspectRatios.length; i++)
        {
            LayoutInflater layoutInflater = getLayoutInflater();
            View cropLayout = layoutInflater.inflate(R.layout.pic_crop_layout, null);
            Button cropButton = (Button)cropLayout.findViewById(R.id.crop_btn);
            cropButton.setId(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            cropButton.setLayoutParams(params);
            cropButton.setText(cropAspectRatios[i]);
            cropGallery.addView(cropLayout);
            cropButton.setOnClickListener(new CropRatioClickListener(this, cropButton));
        }

    }

    /**
     * The thumbnail and full-size arrays each list 29 entries in matching order. The thumbnail's
     * view ID, set to its index, ties it to its position in the full-size array that the listener
     * receives.
     */
    private void addOverlayButtons()
    {
        int overlayThumbnails[] = {
            R.drawable.overlay_pic_small1, R.drawable.overlay_pic_small2, R.drawable.overlay_pic_small3, R.drawable.overlay_pic_small4, R.drawable.overlay_pic_small5, R.drawable.overlay_pic_small6, R.drawable.overlay_pic_small7, R.drawable.overlay_pic_small8, R.drawable.overlay_pic_small9, R.drawable.overlay_pic_small10, 
            R.drawable.overlay_pic_small11, R.drawable.overlay_pic_small12, R.drawable.overlay_pic_small13, R.drawable.overlay_pic_small14, R.drawable.overlay_pic_small15, R.drawable.overlay_pic_small16, R.drawable.overlay_pic_small17, R.drawable.overlay_pic_small18, R.drawable.overlay_pic_small19, R.drawable.overlay_pic_small20, 
            R.drawable.overlay_pic_small21, R.drawable.overlay_pic_small22, R.drawable.overlay_pic_small23, R.drawable.overlay_pic_small24, R.drawable.overlay_pic_small25, R.drawable.overlay_pic_small26, R.drawable.overlay_pic_small27, R.drawable.overlay_pic_small28, R.drawable.overlay_pic_small29
        };
        int overlayFullViews[] = {
            R.drawable.overlay_pic1, R.drawable.overlay_pic2, R.drawable.overlay_pic3, R.drawable.overlay_pic4, R.drawable.overlay_pic5, R.drawable.overlay_pic6, R.drawable.overlay_pic7, R.drawable.overlay_pic8, R.drawable.overlay_pic9, R.drawable.overlay_pic10, 
            R.drawable.overlay_pic11, R.drawable.overlay_pic12, R.drawable.overlay_pic13, R.drawable.overlay_pic14, R.drawable.overlay_pic15, R.drawable.overlay_pic16, R.drawable.overlay_pic17, R.drawable.overlay_pic18, R.drawable.overlay_pic19, R.drawable.overlay_pic20, 
            R.drawable.overlay_pic21, R.drawable.overlay_pic22, R.drawable.overlay_pic23, R.drawable.overlay_pic24, R.drawable.overlay_pic25, R.drawable.overlay_pic26, R.drawable.overlay_pic27, R.drawable.overlay_pic28, R.drawable.overlay_pic29
        };
        // Adding or removing an overlay means changing both arrays at the same position.
        for(int i = 0; i < overlayThumbnails.length; i++)
        {
            LayoutInflater layoutInflater1 = getLayoutInflater();
            View overlayLayout = layoutInflater1.inflate(R.layout.pic_overlay_layout, null);
            ImageView overlayImage = (ImageView)overlayLayout.findViewById(R.id.overlay_img);
            overlayImage.setId(i);
            overlayImage.setImageResource(overlayThumbnails[i]);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
            overlayImage.setLayoutParams(params3);
            overlayGallery.addView(overlayLayout);
            overlayImage.setOnClickListener(new OverlayClickListener(this, overlayFullViews, overlayImage));
        }

    }

    /**
     * Same pattern as the overlays: 13 parallel thumbnail and full-size entries, with the view ID
     * equal to the index.
     */
    private void addVintageButtons()
    {
        int vintageThumbnails[] = {
            R.drawable.vintage_pic_small1, R.drawable.vintage_pic_small2, R.drawable.vintage_pic_small3, R.drawable.vintage_pic_small4, R.drawable.vintage_pic_small5, R.drawable.vintage_pic_small6, R.drawable.vintage_pic_small7, R.drawable.vintage_pic_small8, R.drawable.vintage_pic_small9, R.drawable.vintage_pic_small10, 
            R.drawable.vintage_pic_small11, R.drawable.vintage_pic_small12, R.drawable.vintage_pic_small13
        };
        int vintagefullViews[] = {
            R.drawable.vintage_pic1, R.drawable.vintage_pic2, R.drawable.vintage_pic3, R.drawable.vintage_pic4, R.drawable.vintage_pic5, R.drawable.vintage_pic6, R.drawable.vintage_pic7, R.drawable.vintage_pic8, R.drawable.vintage_pic9, R.drawable.vintage_pic10, 
            R.drawable.vintage_pic11, R.drawable.vintage_pic12, R.drawable.vintage_pic13
        };
        for(int i = 0; i < vintageThumbnails.length; i++)
        {
            LayoutInflater layoutInflater2 = getLayoutInflater();
            View vintageLayout = layoutInflater2.inflate(R.layout.pic_lookup_layout, null);
            ImageView vintageImage = (ImageView)vintageLayout.findViewById(R.id.lookup_img);
            vintageImage.setId(i);
            vintageImage.setImageResource(vintageThumbnails[i]);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-2, -2);
            vintageImage.setLayoutParams(params4);
            vintageGallery.addView(vintageLayout);
            vintageImage.setOnClickListener(new VintageClickListener(this, vintagefullViews, vintageImage));
        }

    }

    /**
     * Same pattern again with 25 frame entries. The listener gets the full-size array and the
     * tapped thumbnail view.
     */
    private void addFrameButtons()
    {
        int frameThumbnails[] = {
            R.drawable.frame_pic_small1, R.drawable.frame_pic_small2, R.drawable.frame_pic_small3, R.drawable.frame_pic_small4, R.drawable.frame_pic_small5, R.drawable.frame_pic_small6, R.drawable.frame_pic_small7, R.drawable.frame_pic_small8, R.drawable.frame_pic_small9, R.drawable.frame_pic_small10, 
            R.drawable.frame_pic_small11, R.drawable.frame_pic_small12, R.drawable.frame_pic_small13, R.drawable.frame_pic_small14, R.drawable.frame_pic_small15, R.drawable.frame_pic_small16, R.drawable.frame_pic_small17, R.drawable.frame_pic_small18, R.drawable.frame_pic_small19, R.drawable.frame_pic_small20, 
            R.drawable.frame_pic_small21, R.drawable.frame_pic_small22, R.drawable.frame_pic_small23, R.drawable.frame_pic_small24, R.drawable.frame_pic_small25
        };
        int frameFullViews[] = {
            R.drawable.frame_pic1, R.drawable.frame_pic2, R.drawable.frame_pic3, R.drawable.frame_pic4, R.drawable.frame_pic5, R.drawable.frame_pic6, R.drawable.frame_pic7, R.drawable.frame_pic8, R.drawable.frame_pic9, R.drawable.frame_pic10, 
            R.drawable.frame_pic11, R.drawable.frame_pic12, R.drawable.frame_pic13, R.drawable.frame_pic14, R.drawable.frame_pic15, R.drawable.frame_pic16, R.drawable.frame_pic17, R.drawable.frame_pic18, R.drawable.frame_pic19, R.drawable.frame_pic20, 
            R.drawable.frame_pic21, R.drawable.frame_pic22, R.drawable.frame_pic23, R.drawable.frame_pic24, R.drawable.frame_pic25
        };
        for(int i = 0; i < frameThumbnails.length; i++)
        {
            LayoutInflater layoutInflater3 = getLayoutInflater();
            View frameLayout = layoutInflater3.inflate(R.layout.pic_frame_layout, null);
            ImageView frameImage = (ImageView)frameLayout.findViewById(R.id.frame_img);
            frameImage.setId(i);
            frameImage.setImageResource(frameThumbnails[i]);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(-2, -2);
            frameImage.setLayoutParams(params5);
            frameGallery.addView(frameLayout);
            frameImage.setOnClickListener(new FrameClickListener(this, frameFullViews, frameImage));
        }

    }

    /**
     * Two buttons: ID 0 is the colour picker and ID 1 is the width control. These IDs match the
     * two cases of showToolOption.
     */
    private void addBorderButtons()
    {
        int borderThumbnails[] = {
            R.drawable.pic_colorpicker, R.drawable.pic_border_width
        };
        for(int i = 0; i < borderThumbnails.length; i++)
        {
            LayoutInflater layoutInflater2 = getLayoutInflater();
            View overlayLayout = layoutInflater2.inflate(R.layout.pic_border_layout, null);
            ImageButton overlayImage = (ImageButton)overlayLayout.findViewById(R.id.border_img);
            overlayImage.setId(i);
            overlayImage.setImageResource(borderThumbnails[i]);
            borderGallery.addView(overlayLayout);
            overlayImage.setOnClickListener(new BorderOptionClickListener(this, overlayImage));
        }

    }

    /**
     * One inflated row holds all four orientation buttons. Each gets its own listener bound to the
     * activity.
     */
    private void addOrientationButtons()
    {
        LayoutInflater layoutInflater4 = getLayoutInflater();
        View orientationLayout = layoutInflater4.inflate(R.layout.pic_orientation_layout, null);
        ImageButton flipXImage = (ImageButton)orientationLayout.findViewById(R.id.flip_x);
        ImageButton flipYImage = (ImageButton)orientationLayout.findViewById(R.id.flip_y);
        ImageButton rotateLeftImage = (ImageButton)orientationLayout.findViewById(R.id.rotate_left);
        ImageButton rotateRightImage = (ImageButton)orientationLayout.findViewById(R.id.rotate_right);
        orientationGallery.addView(orientationLayout);
        rotateLeftImage.setOnClickListener(new RotateLeftClickListener(this));
        rotateRightImage.setOnClickListener(new RotateRightClickListener(this));
        flipXImage.setOnClickListener(new FlipXClickListener(this));
        flipYImage.setOnClickListener(new FlipYClickListener(this));
    }

    public static void callAnimateFirstImageIn(ImageRemake remake)
    {
        remake.animateFirstImageIn();
    }

    /**
     * The swap animation is built on the main image view and runs on the Firstimage view. Its
     * listener is attached right after the start, ahead of the animation's first frame.
     */
    private void animateFirstImageIn()
    {
        View firstImage = findViewById(R.id.Firstimage);
        View target = findViewById(R.id.iv_imagemaker);
        SwapInAnimation rotation = new SwapInAnimation(target, target);
        firstImage.startAnimation(rotation);
        rotation.setAnimationListener(new FirstImageInListener(this));
    }

    public static void callAnimateFirstImageOut(ImageRemake remake)
    {
        remake.animateFirstImageOut();
    }

    private void animateFirstImageOut()
    {
        View firstImage = findViewById(R.id.Firstimage);
        View target = findViewById(R.id.iv_imagemaker);
        SwapOutAnimation rotation = new SwapOutAnimation(target, target);
        firstImage.startAnimation(rotation);
        rotation.setAnimationListener(new FirstImageOutListener(this));
    }

    /**
     * Cases 0 to 23 load the filter with the same number, and any other index loads nothing. The
     * preview is then rendered from currentBitmap with whatever filter is current. The committed
     * image is not changed.
     */
    public void applyEffect(int index)
    {
        switch(index)
        {
        case 0:
            applyFilter(0);
            break;

        case 1:
            applyFilter(1);
            break;

        case 2:
            applyFilter(2);
            break;

        case 3:
            applyFilter(3);
            break;

        case 4:
            applyFilter(4);
            break;

        case 5:
            applyFilter(5);
            break;

        case 6:
            applyFilter(6);
            break;

        case 7:
            applyFilter(7);
            break;

        case 8:
            applyFilter(8);
            break;

        case 9:
            applyFilter(9);
            break;

        case 10:
            applyFilter(10);
            break;

        case 11:
            applyFilter(11);
            break;

        case 12:
            applyFilter(12);
            break;

        case 13:
            applyFilter(13);
            break;

        case 14:
            applyFilter(14);
            break;

        case 15:
            applyFilter(15);
            break;

        case 16:
            applyFilter(16);
            break;

        case 17:
            applyFilter(17);
            break;

        case 18:
            applyFilter(18);
            break;

        case 19:
            applyFilter(19);
            break;

        case 20:
            applyFilter(20);
            break;

        case 21:
            applyFilter(21);
            break;

        case 22:
            applyFilter(22);
            break;

        case 23:
            applyFilter(23);
            break;
        }
        // Renders immediately after the load request, using the filter that is current at that
        // moment.
        try
        {
            Bitmap bitmap = imageProcessor.renderWithFilter(currentBitmap);
            mainImage.setImageBitmap(bitmap);
        }
        catch(NullPointerException e)
        {
            // On a null pointer or out-of-memory error, the unfiltered committed image is shown
            // and the renderer is reset to it.
            mainImage.setImageBitmap(currentBitmap);
            imageProcessor.setImage(currentBitmap);
        }
        catch(OutOfMemoryError e)
        {
            mainImage.setImageBitmap(currentBitmap);
            imageProcessor.setImage(currentBitmap);
            System.gc();
        }
        catch(Exception e)
        {
            // Any other exception leaves the view showing its previous content.
            return;
        }
    }

    /**
     * Hands the filter number to FilterLoader along with a callback bound to this activity.
     */
    public void applyFilter(int filterID)
    {
        FilterLoader.load(filterID, this, new FilterLoadCallback(this));
    }

    public void setFilterSource(ImageFilter source)
    {
        // A null source is accepted only while no filter is set yet. Once a filter exists, null is
        // ignored and the current filter stays.
        if(filterSource == null || source != null)
        {
            filterSource = source;
            imageProcessor.setFilter(filterSource);
            // A fresh strength adjuster is built for every accepted filter, so seek changes act on
            // the current one.
            filterProcessor = new FilterStrengthAdjuster(filterSource);
        }
    }

    public static void callShowToolOption(ImageRemake remake, int index)
    {
        remake.showToolOption(index);
    }

    /**
     * Option 0 opens the colour picker. Option 1 shows the seek bar for border width; other values
     * do nothing.
     */
    private void showToolOption(int index)
    {
        switch(index)
        {
        case 0:
            openColorPicker();
            break;

        case 1:
            // The seek bar is set up only when it is hidden, so a repeated tap does not reset its
            // position.
            if(seekBarLayout.getVisibility() != View.VISIBLE)
            {
                seekBarLayout.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                // A maximum of 50 plus the offset of 2 in onProgressChanged gives widths from 2 to
                // 52 pixels.
                seekBar.setMax(50);
                seekBar.setProgress(borderWidth);
            }
            break;
        }
    }

    /**
     * The picker starts at the current border colour, and BorderColorListener receives the choice.
     */
    public void openColorPicker()
    {
        BorderColorPicker colorDialog = new BorderColorPicker(this, borderColor, new BorderColorListener(this));
        colorDialog.show();
    }

    /**
     * Makes a same-size copy in which a frame of borderSize pixels in the given colour covers the
     * image's outer edge. The picture is not shrunk, so the frame replaces those edge pixels.
     */
    public Bitmap addBorder(Bitmap bitmap, int borderSize, int color)
    {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // For a 1000×750 bitmap with size 8, the kept area is from (8,8) to (992,742).
        Rect bitmapRect = new Rect(borderSize, borderSize, bitmap.getWidth() - borderSize, bitmap.getHeight() - borderSize);
        RectF rectF = new RectF(bitmapRect);
        paint.setAntiAlias(true);
        // The whole output is filled with the colour first, and then the inner area of the source
        // is drawn at the same position on top.
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, bitmapRect, bitmapRect, paint);
        return output;
    }

    /**
     * While the border panel is open, a move only stores the width, and the redraw waits for the
     * drag to end. Otherwise the filter strength changes and the renderer is asked to redraw
     * straight away.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if(borderGallery.getVisibility() == View.VISIBLE)
        {
            // Progress 0 gives a width of 2, and 50 gives 52.
            borderWidth = progress + 2;
        } else
        {
            // With no filter loaded yet, the strength step is skipped but a render is still
            // requested.
            if(filterProcessor != null)
                filterProcessor.adjust(progress);
            imageProcessor.requestRender();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    /**
     * When the drag ends, the border preview is rebuilt with the new width, or the effect preview
     * is re-rendered.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        if(borderGallery.getVisibility() == View.VISIBLE)
        {
            // The old preview is kept until the new one exists, and then it is recycled.
            Bitmap temp = borderBitmap;
            borderBitmap = addBorder(currentBitmap, borderWidth, borderColor);
            if(temp != null && !temp.isRecycled())
            {
                temp.recycle();
                System.gc();
            }
            mainImage.setImageBitmap(borderBitmap);
        } else
        if(effectGallery.getVisibility() == View.VISIBLE)
            try
            {
                // An out-of-memory error here leaves the previous preview on screen. A null
                // pointer shows the unfiltered committed image instead.
                Bitmap effect = imageProcessor.renderWithFilter(currentBitmap);
                mainImage.setImageBitmap(effect);
            }
            catch(OutOfMemoryError e) { }
            catch(NullPointerException e)
            {
                mainImage.setImageBitmap(currentBitmap);
            }
            catch(Exception e)
            {
                return;
            }
    }

    /**
     * Back while a panel is open drops that panel's preview, shows currentBitmap again and returns
     * to the tool strip. Back with no panel open and backEnabled true opens the exit dialog and
     * consumes the key. Every other case returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The superclass sees the key first; the value it returns is not used.
        super.onKeyDown(keyCode, event);
        if(keyCode == KeyEvent.KEYCODE_BACK)
            if(cropGallery.getVisibility() == View.VISIBLE || effectGallery.getVisibility() == View.VISIBLE || vintageGallery.getVisibility() == View.VISIBLE || overlayGallery.getVisibility() == View.VISIBLE || frameGallery.getVisibility() == View.VISIBLE || borderGallery.getVisibility() == View.VISIBLE || orientationGallery.getVisibility() == View.VISIBLE)
            {
                editorTitle.setText("EDITOR");
                backEnabled = true;
                toolGallery.setVisibility(View.VISIBLE);
                toolGallery.startAnimation(hideUpAnim);
                // Brings the done bar back in with the same arguments apply uses when it closes a
                // panel.
                animateToolSwitch(doneLayout, applyLayout, 9);
                // Showing currentBitmap again and resetting the renderer throws away any effect,
                // border or orientation preview.
                mainImage.setImageBitmap(currentBitmap);
                imageProcessor.setImage(currentBitmap);
                if(cropGallery.getVisibility() == View.VISIBLE)
                {
                    cropView.setVisibility(View.GONE);
                    cropGallery.setVisibility(View.GONE);
                    cropView.setImageResource(0);
                    mainImage.setVisibility(View.VISIBLE);
                }
                if(effectGallery.getVisibility() == View.VISIBLE)
                {
                    effectGallery.setVisibility(View.GONE);
                    seekBarLayout.setVisibility(View.GONE);
                }
                if(frameGallery.getVisibility() == View.VISIBLE)
                    frameGallery.setVisibility(View.GONE);
                if(vintageGallery.getVisibility() == View.VISIBLE)
                    vintageGallery.setVisibility(View.GONE);
                if(overlayGallery.getVisibility() == View.VISIBLE)
                    overlayGallery.setVisibility(View.GONE);
                // Orientation and border previews are recycled and nulled, since back discards
                // them.
                if(orientationGallery.getVisibility() == View.VISIBLE)
                {
                    orientationGallery.setVisibility(View.GONE);
                    if(orientationBitmap != null && !orientationBitmap.isRecycled())
                    {
                        orientationBitmap.recycle();
                        orientationBitmap = null;
                        System.gc();
                    }
                }
                if(borderGallery.getVisibility() == View.VISIBLE)
                {
                    seekBarLayout.setVisibility(View.GONE);
                    borderGallery.setVisibility(View.GONE);
                    if(borderBitmap != null && !borderBitmap.isRecycled())
                    {
                        borderBitmap.recycle();
                        borderBitmap = null;
                        System.gc();
                    }
                }
            } else
            if(backEnabled.booleanValue())
            {
                // The key is consumed, and the dialog's listeners decide whether to leave.
                showExitDialog(getString(R.string.pic_exit_txt));
                imageProcessor.setImage(currentBitmap);
                return true;
            }
        // Any other key, and back handled inside a panel, return false.
        return false;
    }

    /**
     * Tool buttons carry IDs 1–8: 1 effects, 2 crop, 3 vintage, 4 frames, 5 overlay, 6 reset, 7
     * border, 8 orientation. The done and apply bars use their layout IDs. IDs other than 2 and 7
     * fall through to the final else block, which handles done, 8, apply, 3 and 5.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == 1)
        {
            // Opening a tool clears the pending flag and other panels, resets the selection and
            // disables the exit dialog. It swaps the tool strip for the panel and swaps done for
            // apply.
            pendingFilter = false;
            hideAllPanels();
            selectedIndex = -1;
            backEnabled = false;
            animateViewSwap(toolGallery, effectGallery);
            animateToolSwitch(applyLayout, doneLayout, 1);
            // The effect panel uses a 0–100 strength range; the border panel later sets the
            // maximum to 50.
            seekBar.setMax(100);
        }
        if(id == 4)
        {
            pendingFilter = false;
            hideAllPanels();
            selectedIndex = -1;
            backEnabled = false;
            animateViewSwap(toolGallery, frameGallery);
            animateToolSwitch(applyLayout, doneLayout, 4);
        }
        if(id == 6)
        {
            pendingFilter = false;
            hideAllPanels();
            // Reset keeps the tool strip, so back stays enabled and the dialog's listeners carry
            // out the choice.
            showResetDialog("You are loosing your edited image.Do you want to reset?");
            backEnabled = true;
        }
        if(id == 2)
        {
            pendingFilter = false;
            // Crop is refused unless both sides exceed 50 pixels; a 40×800 image, for example, is
            // refused.
            if(currentBitmap == null || currentBitmap.getHeight() <= 50 || currentBitmap.getWidth() <= 50)
            {
                Toast.makeText(getApplicationContext(), "Minimum image size reached.", Toast.LENGTH_SHORT).show();
            } else
            {
                if(effectGallery.getVisibility() == View.VISIBLE)
                    effectGallery.setVisibility(View.GONE);
                if(vintageGallery.getVisibility() == View.VISIBLE)
                    vintageGallery.setVisibility(View.GONE);
                if(frameGallery.getVisibility() == View.VISIBLE)
                    frameGallery.setVisibility(View.GONE);
                if(borderGallery.getVisibility() == View.VISIBLE)
                    borderGallery.setVisibility(View.GONE);
                if(overlayGallery.getVisibility() == View.VISIBLE)
                    overlayGallery.setVisibility(View.GONE);
                if(orientationGallery.getVisibility() == View.VISIBLE)
                    orientationGallery.setVisibility(View.GONE);
                backEnabled = false;
                // The crop view takes the main image's place and works on currentBitmap.
                mainImage.setVisibility(View.GONE);
                cropView.setImageBitmap(currentBitmap);
                cropView.setVisibility(View.VISIBLE);
                animateViewSwap(toolGallery, cropGallery);
                animateToolSwitch(applyLayout, doneLayout, 2);
            }
        } else
        if(id == 7)
        {
            pendingFilter = false;
            hideAllPanels();
            backEnabled = false;
            animateViewSwap(toolGallery, borderGallery);
            animateToolSwitch(applyLayout, doneLayout, 7);
            // The border preview is made as soon as the panel opens, using the current width and
            // colour.
            Bitmap temp = borderBitmap;
            borderBitmap = addBorder(currentBitmap, borderWidth, borderColor);
            mainImage.setImageBitmap(borderBitmap);
            if(temp != null && !temp.isRecycled())
            {
                temp.recycle();
                System.gc();
            }
        } else
        {
            if(id == R.id.pic_done_layout)
            {
                pendingFilter = false;
                // Done writes currentBitmap as a JPEG at quality 100 and returns its file URI with
                // result code 9. If the write failed or the file is missing afterwards, no result
                // is set and the editor stays open.
                boolean saved = saveBitmap("1331435678", 100, currentBitmap);
                // After a failed write, or if the file is missing, no result is set and the editor
                // stays open.
                File file = new File(savedPath);
                if(saved && file.exists())
                {
                    Uri saveUri = Uri.fromFile(file);
                    Intent returnIntent = new Intent();
                    returnIntent.setData(saveUri);
                    setResult(9, returnIntent);
                    finish();
                }
            }
            if(id == 8)
            {
                pendingFilter = false;
                hideAllPanels();
                // Rotations and flips work on this copy, so back can drop them without touching
                // currentBitmap.
                orientationBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                backEnabled = false;
                animateViewSwap(toolGallery, orientationGallery);
                animateToolSwitch(applyLayout, doneLayout, 8);
            }
            // Apply commits whatever panel is visible, hides it and returns to the tool strip.
            if(id == R.id.pic_apply_layout)
            {
                if(cropGallery.getVisibility() == View.VISIBLE)
                {
                    Bitmap croppedImage = null;
                    try
                    {
                        // The cropped result is copied into currentBitmap, and the cropper's own
                        // bitmap is recycled after the view is updated. If cropping fails,
                        // currentBitmap is unchanged.
                        croppedImage = cropView.getCroppedImage();
                        if(croppedImage != null)
                            currentBitmap = croppedImage.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    catch(NullPointerException e)
                    {
                        Toast.makeText(getApplicationContext(), "Unable to crop image. please try again.", Toast.LENGTH_SHORT).show();
                    }
                    catch(Exception e) { }
                    cropGallery.setVisibility(View.GONE);
                    cropView.setVisibility(View.GONE);
                    cropView.setImageResource(0);
                    mainImage.setVisibility(View.VISIBLE);
                    mainImage.setImageBitmap(currentBitmap);
                    imageProcessor.setImage(currentBitmap);
                    if(croppedImage != null && !croppedImage.isRecycled())
                    {
                        croppedImage.recycle();
                        System.gc();
                    }
                }
                if(effectGallery.getVisibility() == View.VISIBLE)
                {
                    // The effect result is committed only if pendingFilter is set; otherwise the
                    // effect preview is dropped.
                    if(pendingFilter.booleanValue())
                        restoreProcessedImage();
                    effectGallery.setVisibility(View.GONE);
                    seekBarLayout.setVisibility(View.GONE);
                }
                if(borderGallery.getVisibility() == View.VISIBLE)
                {
                    borderGallery.setVisibility(View.GONE);
                    seekBarLayout.setVisibility(View.GONE);
                    try
                    {
                        // Without a border preview the copy throws, the exception is swallowed and
                        // currentBitmap stays as it was.
                        currentBitmap = borderBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        mainImage.setImageBitmap(currentBitmap);
                        imageProcessor.setImage(currentBitmap);
                    }
                    catch(OutOfMemoryError e) { }
                    catch(Exception e) { }
                    if(borderBitmap != null && !borderBitmap.isRecycled())
                    {
                        borderBitmap.recycle();
                        borderBitmap = null;
                        System.gc();
                    }
                }
                if(vintageGallery.getVisibility() == View.VISIBLE)
                {
                    // Vintage, overlay and frame results need both a selection and a pending
                    // filter before they are committed.
                    if(selectedIndex != -1 && pendingFilter.booleanValue())
                        restoreProcessedImage();
                    vintageGallery.setVisibility(View.GONE);
                }
                if(overlayGallery.getVisibility() == View.VISIBLE)
                {
                    if(selectedIndex != -1 && pendingFilter.booleanValue())
                        restoreProcessedImage();
                    overlayGallery.setVisibility(View.GONE);
                }
                if(frameGallery.getVisibility() == View.VISIBLE)
                {
                    if(selectedIndex != -1 && pendingFilter.booleanValue())
                        restoreProcessedImage();
                    frameGallery.setVisibility(View.GONE);
                }
                if(orientationGallery.getVisibility() == View.VISIBLE)
                {
                    orientationGallery.setVisibility(View.GONE);
                    try
                    {
                        // The copy keeps the orientation bitmap's own config. The working copy is
                        // then recycled.
                        currentBitmap = orientationBitmap.copy(orientationBitmap.getConfig(), true);
                        mainImage.setImageBitmap(currentBitmap);
                        imageProcessor.setImage(currentBitmap);
                    }
                    catch(OutOfMemoryError e) { }
                    catch(Exception e) { }
                    if(orientationBitmap != null && !orientationBitmap.isRecycled())
                    {
                        orientationBitmap.recycle();
                        orientationBitmap = null;
                        System.gc();
                    }
                }
                // Same return to the tool strip as back: done comes back, the strip is shown and
                // back is enabled again.
                animateToolSwitch(doneLayout, applyLayout, 9);
                toolGallery.startAnimation(hideUpAnim);
                toolGallery.setVisibility(View.VISIBLE);
                backEnabled = true;
            }
            if(id == 3)
            {
                hideAllPanels();
                selectedIndex = -1;
                backEnabled = false;
                animateViewSwap(toolGallery, vintageGallery);
                animateToolSwitch(applyLayout, doneLayout, 3);
            }
            if(id == 5)
            {
                hideAllPanels();
                selectedIndex = -1;
                backEnabled = false;
                animateViewSwap(toolGallery, overlayGallery);
                animateToolSwitch(applyLayout, doneLayout, 5);
            }
        }
    }

    /**
     * Swaps in the renderer's filtered bitmap as the committed image. The old bitmap is recycled
     * unless it is still the committed one, which happens when the fetch failed or returned the
     * same object.
     */
    private void restoreProcessedImage()
    {
        Bitmap tempBitmap = currentBitmap;
        try
        {
            currentBitmap = imageProcessor.getFilteredBitmap();
        }
        catch(OutOfMemoryError e) { }
        catch(Exception e) { }
        if(currentBitmap != null)
        {
            mainImage.setImageBitmap(currentBitmap);
            imageProcessor.setImage(currentBitmap);
        } else
        {
            // No filtered output: the committed bitmap stays, and stays shown.
            currentBitmap = tempBitmap;
        }
        // Comparing with the new currentBitmap keeps the committed bitmap from being recycled.
        if(tempBitmap != null && tempBitmap != currentBitmap && !tempBitmap.isRecycled())
        {
            tempBitmap.recycle();
            System.gc();
        }
    }

    /**
     * Returns a new rotated bitmap; for example, 90 degrees turns 1000×750 into 750×1000. An
     * out-of-memory error or any other exception gives null.
     */
    public Bitmap rotateBitmap(Bitmap image, float orientation)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap rotatedBitmap = null;
        try
        {
            rotatedBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }
        catch(OutOfMemoryError e) { }
        catch(Exception e)
        {
            return null;
        }
        return rotatedBitmap;
    }

    /**
     * Uses the shared dialog layout with a transparent window background. Reset and Continue each
     * get a listener holding the dialog.
     */
    public void showResetDialog(String title)
    {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.pic_reset_dialog);
        TextView dialogTitle = (TextView)dialog.findViewById(R.id.pic_reset_txt);
        dialogTitle.setText(title);
        TextView dialogReset = (TextView)dialog.findViewById(R.id.pic_dialog_yes);
        TextView dialogContinue = (TextView)dialog.findViewById(R.id.pic_dialog_no);
        dialogReset.setText("Reset");
        dialogContinue.setText("Continue");
        dialogReset.setOnClickListener(new ResetConfirmListener(this, dialog));
        dialogContinue.setOnClickListener(new ResetCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * Same layout as the reset dialog, labelled to leave or keep editing. Each label gets its own
     * listener.
     */
    public void showExitDialog(String title)
    {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.pic_reset_dialog);
        TextView dialogTitle = (TextView)dialog.findViewById(R.id.pic_reset_txt);
        dialogTitle.setText(title);
        TextView dialogYes = (TextView)dialog.findViewById(R.id.pic_dialog_yes);
        TextView dialogNo = (TextView)dialog.findViewById(R.id.pic_dialog_no);
        dialogYes.setText("Leave Editor");
        dialogNo.setText("Keep Editing");
        dialogYes.setOnClickListener(new ExitConfirmListener(this, dialog));
        dialogNo.setOnClickListener(new ExitCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * The incoming view and the title both run the shared showUpAnim instance.
     */
    public void animateToolSwitch(View out, View in, int value)
    {
        in.startAnimation(showUpAnim);
        editorTitle.startAnimation(showUpAnim);
        // The listener receives the out view and value. Because the animation object is shared, a
        // later call replaces the listener of an earlier one still running.
        showUpAnim.setAnimationListener(new ToolSwitchAnimationListener(this, in, out, value));
    }

    /**
     * Only the outgoing view animates here; the incoming view goes to the listener. The shared
     * hideButtonAnim means the latest call's listener wins.
     */
    public void animateViewSwap(View out, View in)
    {
        out.startAnimation(hideButtonAnim);
        hideButtonAnim.setAnimationListener(new ViewSwapAnimationListener(this, out, in));
    }

    /**
     * Type 1 flips top to bottom and type 2 flips left to right; any other type returns null.
     * Out-of-memory and other errors also return null.
     */
    public Bitmap flipBitmap(Bitmap image, int type)
    {
        Matrix matrix = new Matrix();
        switch(type)
        {
        case 1:
            // Negative y scale mirrors across the horizontal axis. createBitmap moves the result
            // back into view, so the size stays the same.
            matrix.preScale(1.0F, -1F);
            break;

        case 2:
            matrix.preScale(-1F, 1.0F);
            break;

        default:
            return null;
        }
        Bitmap flippedBitmap = null;
        try
        {
            flippedBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }
        catch(OutOfMemoryError e) { }
        catch(Exception e)
        {
            return null;
        }
        return flippedBitmap;
    }

    /**
     * Writes to the external storage root as fileName plus ".jpg" and deletes any existing file
     * first, so no old bytes remain. savedPath is set here and read by the done branch of onClick.
     * Returns whether the whole JPEG was written.
     */
    public boolean saveBitmap(String fileName, int fileQuality, Bitmap bitmap)
    {
        // The directory is the external storage root, and mkdirs makes sure it exists.
        String path = Environment.getExternalStorageDirectory().toString() + File.separator;
        (new File(path)).mkdirs();
        boolean written = false;
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 5;
            // savedPath is set before any file work, so the done branch can read it even if the
            // write later fails.
            savedPath = path + File.separator + fileName + ".jpg";
            File existing = new File(savedPath);
            // A new file is created, or an existing one is deleted and recreated. IO errors here
            // are only logged, and opening the stream below reports a real failure.
            if(!existing.exists())
                try
                {
                    existing.createNewFile();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            else
                try
                {
                    existing.delete();
                    existing.createNewFile();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            FileOutputStream fos = new FileOutputStream(existing);
            BufferedOutputStream out = new BufferedOutputStream(fos);
            try
            {
                // The return value is compress's result. A null bitmap throws, is caught, and
                // leaves it false.
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, fileQuality, out);
                out.flush();
            }
            catch(NullPointerException e) { }
            // The stream is closed after flushing. An IOException while writing or closing turns
            // the result to false.
            out.close();
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
            written = false;
        }
        return written;
    }

    /**
     * Hides the crop view and restores the main image, then hides every panel gallery. The tool
     * strip, seek bar and done/apply bars are left as they are.
     */
    private void hideAllPanels()
    {
        if(cropView.getVisibility() == View.VISIBLE)
        {
            cropView.setVisibility(View.GONE);
            mainImage.setVisibility(View.VISIBLE);
        }
        if(orientationGallery.getVisibility() == View.VISIBLE)
            orientationGallery.setVisibility(View.GONE);
        if(cropGallery.getVisibility() == View.VISIBLE)
            cropGallery.setVisibility(View.GONE);
        if(effectGallery.getVisibility() == View.VISIBLE)
            effectGallery.setVisibility(View.GONE);
        if(vintageGallery.getVisibility() == View.VISIBLE)
            vintageGallery.setVisibility(View.GONE);
        if(frameGallery.getVisibility() == View.VISIBLE)
            frameGallery.setVisibility(View.GONE);
        if(borderGallery.getVisibility() == View.VISIBLE)
            borderGallery.setVisibility(View.GONE);
        if(overlayGallery.getVisibility() == View.VISIBLE)
            overlayGallery.setVisibility(View.GONE);
    }

    /**
     * Walks the view tree depth-first and detaches each background drawable's callback. Each group
     * is emptied after its children are handled, so the drawables no longer hold references to the
     * views.
     */
    private void recycleViewTree(View rootView)
    {
        if(rootView.getBackground() != null)
        {
            rootView.getBackground().setCallback(null);
        }
        if(rootView instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup)rootView).getChildCount(); i++)
                recycleViewTree(((ViewGroup)rootView).getChildAt(i));

            ((ViewGroup)rootView).removeAllViews();
        }
    }

    /**
     * Releases every bitmap the activity tracks: FilterLoader's static cached bitmap, the
     * committed image, both previews and the effect thumbnails. It then cancels the six animations
     * and tears down the view tree from the main layout.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        pendingFilter = false;
        // The cached bitmap is a static field of FilterLoader, so clearing it here affects
        // anything else that reads it.
        if(FilterLoader.cachedBitmap != null && !FilterLoader.cachedBitmap.isRecycled())
        {
            FilterLoader.cachedBitmap.recycle();
            FilterLoader.cachedBitmap = null;
            System.gc();
        }
        if(currentBitmap != null && !currentBitmap.isRecycled())
        {
            currentBitmap.recycle();
            currentBitmap = null;
            System.gc();
        }
        if(orientationBitmap != null && !orientationBitmap.isRecycled())
        {
            orientationBitmap.recycle();
            orientationBitmap = null;
            System.gc();
        }
        if(borderBitmap != null && !borderBitmap.isRecycled())
        {
            borderBitmap.recycle();
            borderBitmap = null;
            System.gc();
        }
        // The thumbnails are recycled but remain in the list.
        for(int i = 0; i < effectBitmaps.size(); i++)
        {
            Bitmap effectBitmap = effectBitmaps.get(i);
            if(effectBitmap != null && !effectBitmap.isRecycled())
            {
                effectBitmap.recycle();
                System.gc();
            }
        }

        hideButtonAnim.cancel();
        rightLeftAnim.cancel();
        showUpAnim.cancel();
        showDownAnim.cancel();
        hideUpAnim.cancel();
        showUpAnimAlt.cancel();
        // The teardown starts at the root layout, after the bitmaps have been released.
        recycleViewTree(findViewById(R.id.mainlayout));
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

}
