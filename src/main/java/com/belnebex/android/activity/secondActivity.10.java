package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.dalretix.ImageCamPickCallback;
import com.bramerel.sharekit.Photoshare;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import com.belnebex.android.util.Utils;
import java.io.File;
import java.util.ArrayList;

public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {

    public FrameLayout firstFrame, frame2, frame3, fourthFrame, fifthFrame, frame6, frame7, eighthFrame, frame9;
    private ViewGroup mRatioView;
    public int baseSize;
    public int baseSize2;
    public int currentIndex;
    public int mFrameCount;
    public ImageView previewImage, shapeImage2;
    public LinearLayout bgGallery;
    public LinearLayout galleryPanelB;
    public RelativeLayout canvasLayout;
    public int borderAlpha = 125;
    public Drawable backgroundDrawable;
    public MaskFrameLayout maskFrame;
    public float adjustRatio;
    public GestureDetector singleTapDetector;
    public GestureDetector gestureDetector;
    public InterstitialAd interstitialAd ;
    private SharedPreferences.Editor editor;
    public int frameIndex;
    public int borderWidth = 5;
    public Bitmap editBitmap = null;
    public boolean borderTracking;

    private View mAdjustorHorz1;
    private View mAdjustorHorz2;
    private View mAdjustorHorz3;
    private View mAdjustorHorz4;
    private View mAdjustorHorz5;
    private View mAdjustorVert1;
    private View mAdjustorVert2;
    private View mAdjustorVert3;
    private View mAdjustorVert4;
    private View mAdjustorVert5;
    private View mAdjustorVert6;

    private MaterialDialog dialog;
    private SandboxView mSandboxView;
    private int mCount;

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
            String imagename = saveImageFoShare(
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

}
