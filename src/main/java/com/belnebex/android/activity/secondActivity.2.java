package com.belnebex.android.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.MaskFrameLayout;

/**
 * Activity that lays out a set of picture frames on a canvas. It also listens for clicks, seek bar
 * changes and touches, and receives picks of several images. AddBorder sizes and spaces the frames
 * for the current frameIndex.
 */
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
        , View.OnTouchListener
        , ImageCamPickCallback.MultipleImagePick {
    /**
     * Heights of frames 1 to 8 as they stood at border mLastProgress. When tracking, AddBorder
     * keeps their difference from that border's even split.
     */
    private int mLatestHeight1 = 0;
    private int mLatestHeight2= 0;
    private int mLatestHeight3= 0;
    private int mLatestHeight4= 0;
    private int mLatestHeight5= 0;
    private int mLatestHeight6= 0;
    private int mLatestHeight7= 0;
    private int mLatestHeight8= 0;
    /**
     * Widths of frames 1 to 9 as they stood at border mLastProgress. A value of 0 in mLatestWidth1
     * makes every tracking branch fall back to the plain even split.
     */
    private int mLatestWidth1 = 0;
    private int mLatestWidth2= 0;
    private int mLatestWidth3= 0;
    private int mLatestWidth4= 0;
    private int mLatestWidth5= 0;
    private int mLatestWidth6= 0;
    private int mLatestWidth7= 0;
    private int mLatestWidth8= 0;
    private int mLatestWidth9= 0;
    /**
     * The border the stored widths and heights belong to. The tracked offsets are correct only if
     * this is the border that was in effect when those sizes were stored.
     */
    private int mLastProgress = 0;

    /**
     * Picks which canvas side sizes the square mask in cases 37 to 77: true uses the width, false
     * uses the height.
     */
    private boolean mVerticalRatioApplied;

    /**
     * AddBorder reads its layout params width and height as the canvas size in pixels.
     */
    public RelativeLayout canvasLayout;
    public FrameLayout firstFrame;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout fourthFrame;
    public FrameLayout fifthFrame;
    public FrameLayout frame6;
    public FrameLayout frame7;
    public FrameLayout eighthFrame;
    public FrameLayout frame9;
    /**
     * Its params must be FrameLayout.LayoutParams for the mask branch of AddBorder.
     */
    public MaskFrameLayout maskFrame;

    /**
     * Selects the layout AddBorder applies. Indices 82 to 129 go to changeBorderForMaskFrame, and
     * any value without a case is left untouched.
     */
    public int frameIndex;
    /**
     * When true, AddBorder keeps the user's earlier size changes as offsets instead of resetting
     * to the even split.
     */
    public boolean borderTracking;

    /**
     * The mask branch reads this seek bar's progress directly rather than AddBorder's argument.
     */
    public SeekBar sizeSeekBar;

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
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth3 - (canvasSize - 3 * mLastProgress) / 2);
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
                // The (int) cast applies to a value that is already an int, so the division by 3
                // is still integer division. This layout and case 36 ignore borderTracking and
                // always use the even split.
                tempHeight = (int) (canvasHeightSize - (4 * progress)) / 3;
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
                tempHeight = (int) (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                tempWidth = (int) (canvasSize - (4 * progress)) / 3;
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
                tempHeight = (int) (canvasHeightSize - (4 * progress)) / 3;
                firstLP.height = tempHeight;
                tempWidth = (int) (canvasSize - (4 * progress)) / 3;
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
                        tempHeight = (int) (canvasHeightSize - (5 * progress)) / 4;
                        firstLP.height = tempHeight;
                        tempWidth = (int) (canvasSize - (3 * progress)) / 2;
                        firstLP.width = tempWidth;
                        secondLP.width = tempWidth;
                        thirdLP.height = tempHeight;
                        tempHeight = (int) (canvasHeightSize - (3 * progress)) / 2;
                        fifthLP.height = tempHeight;
                    } else {
                        tempWidth = (int) (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (int) (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        firstLP.height = tempHeight;
                        tempWidth = (int) (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth2 - (canvasSize - 3 * mLastProgress) / 2);
                        secondLP.width = tempWidth;
                        tempHeight = (int) (canvasHeightSize - (5 * progress)) / 4;
                        tempHeight = tempHeight + (mLatestHeight3 - (canvasHeightSize - 5 * mLastProgress) / 4);
                        thirdLP.height = tempHeight;
                        tempHeight = (int) (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight5 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        fifthLP.height = tempHeight;
                    }
                } else {
                    tempHeight = (int) (canvasHeightSize - (5 * progress)) / 4;
                    firstLP.height = tempHeight;
                    tempWidth = (int) (canvasSize - (3 * progress)) / 2;
                    firstLP.width = tempWidth;
                    secondLP.width = tempWidth;
                    thirdLP.height = tempHeight;
                    tempHeight = (int) (canvasHeightSize - (3 * progress)) / 2;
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
                        thirdLP.height = (int) (canvasHeightSize - (5 * progress)) / 4;
                        secondLP.width = tempWidth;
                        fifthLP.height = thirdLP.height;
                    } else {
                        tempWidth = (canvasSize - (3 * progress)) / 2;
                        tempWidth = tempWidth + (mLatestWidth1 - (canvasSize - 3 * mLastProgress) / 2);
                        firstLP.width = tempWidth;
                        tempHeight = (canvasHeightSize - (3 * progress)) / 2;
                        tempHeight = tempHeight + (mLatestHeight1 - (canvasHeightSize - 3 * mLastProgress) / 2);
                        firstLP.height = tempHeight;
                        tempHeight = (int) (canvasHeightSize - (5 * progress)) / 4;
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
                    thirdLP.height = (int) (canvasHeightSize - (5 * progress)) / 4;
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
                tempHeight = (int) (canvasHeightSize - (4 * progress)) / 3;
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

                             tempHeight = (canvasHeightSize - (5 * progress)) / 4;
                            tempHeight += (mLatestHeight2 - (canvasHeightSize - (5 * mLastProgress))  / 4);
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

}
