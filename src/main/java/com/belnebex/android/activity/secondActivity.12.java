package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalretix.ImageCamPickCallback;
import com.dalretix.ImageCamPicker;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import com.belnebex.android.util.Utils;
import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

@SuppressWarnings("deprecation")
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
		View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {

    public float adjustRatio;

    public int borderIndex;

    public Context context;

    public InterstitialAd interstitialAd;
    public MaskFrameLayout backgroundMaskLayout, maskFrame;
    public RelativeLayout canvasLayout;
    public FrameLayout firstFrame, frame2, frame3, fourthFrame, fifthFrame,
            frame6, frame7, eighthFrame, frame9;
    public LinearLayout frameGalleryLayout;

    public int frameIndex, mFrameNumber, mFrameCount;

    private boolean isImageChosen;
    public Uri cameraUri;
    public Bitmap selectedBitmap;
    public ImageCamPicker imageCamPicker;

    public ArrayList<Uri> imageUris;
    private SharedPreferences preferences;
    public ImageView mainImageView;
    public ImageButton actionButton;
    private static final String FINAL_GRID_FILE_NAME = "FINAL_GRID_FILE_NAME";
    private static final String TEMP = "BelneBexTemp";

    public int borderWidth = 5;
    public int borderAlpha = 125;
    public float frameScaleX, frameScaleY;
    public int selectedIndex = -1;

    private QuickAction mQuickAction = null;
    private ArrayList<String> mSelectedImages;
    private int mCount;
    public GestureDetector gestureDetector;

    public boolean borderTracking;


    public ArrayList<Integer> frameIdList = new ArrayList<>();
    private boolean isFrameAdjust;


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
        ActionItem edit = new ActionItem(1, "Edit",
                getResources().getDrawable(R.drawable.edit));
        ActionItem change = new ActionItem(2, "Change",
                getResources().getDrawable(R.drawable.galleryedit));
        ActionItem cancel = new ActionItem(4, "Cancel",
                getResources().getDrawable(R.drawable.cancel));

        mQuickAction = new QuickAction(context, 1);

        mQuickAction.addActionItem(edit);
        mQuickAction.addActionItem(change);
        mQuickAction.addActionItem(cancel);

        mQuickAction
                .setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

                    public void onItemClick(QuickAction source, int pos,
                                            int actionId) {
                        if (actionId == 1) {

                            // Edit starts only when the slot has a bitmap to hand over.
                            if (getBitmapToEdit(secondActivity.this) != null) {
                                Uri imageUri = getImageUri(secondActivity.this, getBitmapToEdit(secondActivity.this));
                                startRemaker(secondActivity.this, imageUri);

                            }
                        } else if (actionId == 2) {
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
            this.mSelectedImages = imageList;
            setListInSharedPreference(mSelectedImages);

            fillFramesWithImages(mSelectedImages);
            // Fewer images than photo positions leaves the remaining frames marked vacant.
            if (mSelectedImages.size() < mFrameNumber) {
                vacantFrames();
            }
            if (mSelectedImages.size() > 0) {
                onImagesFilled();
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

            if (Build.VERSION.SDK_INT >= 29) {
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
                imageCamPicker.handleImageRequestTestMultiple1(data.getStringArrayListExtra("imagePathList"));
                imageCamPicker.setImagePickerCallback(this);
            } catch (Exception e) {
                e.printStackTrace();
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
        if (Build.VERSION.SDK_INT >= 29) {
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
                FrameLayout mLayout = null;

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
                            mLayout = firstFrame;
                            break;
                        case 2:
                            mLayout = frame2;
                            break;
                        case 4:
                            mLayout = fourthFrame;
                            break;
                        case 5:
                            mLayout = fifthFrame;
                            break;
                        default:
                            break;

                    }
                } else {

                    // An opaque pixel is the masked slot 3, which opens the picker even if it is
                    // filled.
                    mFrameCount = 3;
                }
                if (mFrameCount == 3 || (mLayout != null && !(mLayout.getChildAt(0) instanceof SandboxView))) {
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

}
