package com.belnebex.android.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;

/**
 * Activity whose moveAdjustor repositions draggable adjustor views over FrameLayout cells. It is
 * registered for clicks, seek bar changes, touches and multiple-image pick results.
 */
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {

    /**
     * These are the adjustor views that the recentring code reaches directly. The adjustor being
     * dragged arrives as v and is updated through its id, not through these fields.
     */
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
    /**
     * Each params object belongs to the adjustor with the same number and axis and is changed in
     * place on every move, so its margins are that adjustor's current position. A vertical
     * adjustor's params carry its dragged left margin and a top margin set by recentring. A
     * horizontal adjustor's params carry the reverse.
     */
    private RelativeLayout.LayoutParams adjustor1Params_horz;
    private RelativeLayout.LayoutParams adjustor1Params_vert;
    private RelativeLayout.LayoutParams adjustor2Params_horz;
    private RelativeLayout.LayoutParams adjustor2Params_vert;
    private RelativeLayout.LayoutParams adjustor3Params_horz;
    private RelativeLayout.LayoutParams adjustor3Params_vert;
    private RelativeLayout.LayoutParams adjustor4Params_horz;
    private RelativeLayout.LayoutParams adjustor4Params_vert;
    private RelativeLayout.LayoutParams adjustor5Params_horz;
    private RelativeLayout.LayoutParams adjustor5Params_vert;
    private RelativeLayout.LayoutParams adjustor6Params_vert;
    /**
     * Selects which branch of moveAdjustor runs, and so which adjustors take part and how they are
     * linked. Every view and params field that the branch for the current value touches must be
     * set before a move arrives; dereferencing a null field throws a NullPointerException.
     */
    public int x;

    // Moves the dragged adjustor for the current layout (x) and re-centres the linked
    // adjustors on the given frames. Ids 1-6 are vertical adjustors, ids from 10 horizontal ones.
    private void moveAdjustor(FrameLayout frame1, View v, int touchX, int touchY, int index,
            FrameLayout frame2, FrameLayout frame3) {
        // All six centres are read before any adjustor is moved in this call. setLayoutParams only
        // requests a new layout pass, so the frame bounds read here are still those from the
        // previous pass. A linked adjustor therefore trails the drag by one touch event.
        int frameVerticalCenterPosition1 = 0;
        int frameHorizontalCenterPosition1 = 0;
        // A null frame leaves both of its centres at 0, so any adjustor the current layout links
        // to that frame goes to margin 0, the parent's top or left edge. Before the first layout
        // pass all frame bounds are 0, and the centre then works out to minus half of v's size.
        if (frame1 != null) {
            int frameHeight1 = frame1.getBottom() - frame1.getTop();
            // This is the top margin that centres a view of v's height inside frame1, in the
            // parent's coordinates. For example, top 100 and bottom 500 give a height of 400, and
            // with v 40 high the result is 100 + 200 - 20 = 280. Integer division drops the half,
            // so an odd height of 401 also gives 200.
            frameVerticalCenterPosition1 = frame1.getTop() + frameHeight1 / 2 - v.getHeight() / 2;
            int frameWidth1 = frame1.getRight() - frame1.getLeft();
            // The same centring along x: left 0, right 360 and v 20 wide give 0 + 180 - 10 = 170.
            // The offset uses the size of the dragged view v, not the size of the adjustor that is
            // later placed with this value.
            frameHorizontalCenterPosition1 =
                    frame1.getLeft() + frameWidth1 / 2 - v.getWidth() / 2;
        }

        int frameVerticalCenterPosition2 = 0;
        int frameHorizontalCenterPosition2 = 0;
        if (frame2 != null) {
            int frameHeight2 = frame2.getBottom() - frame2.getTop();
            frameVerticalCenterPosition2 = frame2.getTop() + frameHeight2 / 2 - v.getHeight() / 2;
            int frameWidth2 = frame2.getRight() - frame2.getLeft();
            frameHorizontalCenterPosition2 =
                    frame2.getLeft() + frameWidth2 / 2 - v.getWidth() / 2;
        }

        int frameVerticalCenterPosition3 = 0;
        int frameHorizontalCenterPosition3 = 0;
        if (frame3 != null) {
            int frameHeight3 = frame3.getBottom() - frame3.getTop();
            frameVerticalCenterPosition3 = frame3.getTop() + frameHeight3 / 2 - v.getHeight() / 2;
            int frameWidth3 = frame3.getRight() - frame3.getLeft();
            frameHorizontalCenterPosition3 =
                    frame3.getLeft() + frameWidth3 / 2 - v.getWidth() / 2;
        }
        // x picks the frame layout. Values 2 to 27, 31 to 35 and 130 to 145 are handled. Any other
        // value, including 28 to 30, changes nothing, although the centres above were still
        // computed. Within a case every id test is a separate if, and v has one id, so at most one
        // branch runs and the order of the tests has no effect.
        switch (x) {
            // Layouts 2 to 4 have no links. The dragged adjustor moves alone and the frame
            // arguments are not used.
            case 2:
                if (v.getId() == 1) {
                    // touchX is a step added to the running margin, not an absolute position, so
                    // the caller must pass the movement since the previous event. Nothing bounds
                    // the sum here, and the margin can go negative or past the parent's width.
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    // Re-applying the same params object is what makes the new margin take effect.
                    // Changing a margin field alone does not request a layout.
                    v.setLayoutParams(adjustor1Params_vert);
                }
                break;
            case 3:
                if (v.getId() == 10) {
                    // A horizontal adjustor only ever changes its top margin and a vertical one
                    // only its left margin. The other component of each drag is ignored, so every
                    // adjustor moves along one axis.
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;
            case 4:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }

                break;
            // From here on, a drag can also move a crossing adjustor. In layout 5, horizontal 1
            // and vertical 1 keep each other centred on frame1: moving one re-centres the other
            // along the axis it cannot be dragged on.
            case 5:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // A linked adjustor is assigned the centre outright, not added to it. Every
                    // move of horizontal 1 therefore snaps vertical 1 back to the vertical middle
                    // of frame1, whatever offset it had before.
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // In layout 6 only dragging vertical 1 moves horizontal 1. Dragging horizontal 1
            // leaves vertical 1 where it is.
            case 6:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // Layouts 7 and 8 link the pair both ways, as layout 5 does.
            case 7:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            case 8:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                break;
            // Layout 9 has two horizontals. Either of them re-centres vertical 1 on frame1, while
            // dragging vertical 1 re-centres horizontal 2, not horizontal 1.
            case 9:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    // v receives the params field that matches its id. The view with id 11 must
                    // therefore be the one the recentring code reaches as mAdjustorHorz2, or one
                    // params object ends up on two views.
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 10 links vertical 1 and horizontal 1 both ways. Vertical 2 moves alone.
            case 10:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 11 links vertical 1 and horizontal 1 both ways. Horizontal 2 moves alone.
            case 11:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // In layout 12 it is vertical 2, not vertical 1, whose drag re-centres horizontal 1.
            // Dragging horizontal 1 re-centres nothing.
            case 12:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                break;

            case 13:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    // Both horizontals take frame1's horizontal centre, so after this step they
                    // sit one above the other at the same left margin.
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 14 links like layout 13 but without the link from horizontal 1 back to
            // vertical 1.
            case 14:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;

            // In layout 15 only horizontal 1 has links. It puts both verticals on frame1's
            // vertical centre, so they end at the same top margin.
            case 15:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            case 16:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                // In layout 16, whichever vertical is dragged, horizontal 1 is placed on frame1's
                // horizontal centre.
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 17 has three verticals and no links.
            case 17:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;

            case 18:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                }
                break;
            case 19:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Here vertical 2 is centred on frame1 and vertical 1 on frame2, the reverse
                    // of the usual pairing. The caller must pass the frames in the order this
                    // layout expects. Layouts 24 and 25 do the same.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 20 uses two frames. Horizontal 2 is placed on frame2 when vertical 1 is
            // dragged but on frame1 when vertical 2 is dragged. What each frame argument means
            // therefore depends on which adjustor is moving.
            case 20:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    // Vertical 2 likewise goes on frame2 when horizontal 1 moves, but on frame1
                    // when horizontal 2 moves.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;

            // Layout 21 matches layout 20 except that vertical 1 no longer re-centres horizontal
            // 2.
            case 21:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // In layout 22, horizontal 2 and vertical 2 move alone. Horizontal 1 puts both
            // verticals on frame1, and vertical 1 puts horizontal 1 on frame1 and horizontal 2 on
            // frame2.
            case 22:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 23 adds horizontal 3 (id 12), which moves alone. Horizontal 2 goes on frame2
            // when vertical 1 is dragged but on frame1 when vertical 2 is dragged, and vertical 2
            // also places horizontal 3 on frame2.
            case 23:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 12) {//horz 3
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // In layout 24, vertical 1 centres horizontal 1 on frame1. Horizontal 1 centres
            // vertical 1 on frame2 and vertical 2 on frame1. Vertical 2 and horizontal 2 re-centre
            // each other on frame1.
            case 24:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 11) {//horz 2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // In layout 25 vertical 1 re-centres horizontal 2 rather than horizontal 1. Both
            // verticals place horizontal 2 on frame1.
            case 25:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {//horz2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 26 links exactly as layout 13 does.
            case 26:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {//horz2
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            // Layout 27 is layout 16 except that dragging vertical 2 moves nothing else.
            case 27:
                if (v.getId() == 1) {//vert1
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {//horz 1
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {//vert2
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // Layout 31 has three horizontals. Dragging vertical 1 lines all three up on frame1's
            // horizontal centre, and only horizontal 1 re-centres vertical 1.
            case 31:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // Layout 32 has three verticals. Horizontal 1 puts all three on frame1's vertical
            // centre, and dragging vertical 2 re-centres horizontal 1.
            case 32:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // In layout 33, vertical 1 re-centres all three horizontals, and it is horizontal 2,
            // not horizontal 1, that re-centres vertical 1.
            case 33:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // Layout 34 is layout 32 with vertical 1, instead of vertical 2, re-centring
            // horizontal 1.
            case 34:
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 35 uses four adjustors on each axis and is the only layout that reads frame3.
            case 35:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    // Horizontal 4 is placed on frame2 by both vertical 2 and vertical 3, so those
                    // two drags leave it at the same left margin.
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Each vertical gets a different frame here: vertical 2 on frame1, vertical 3
                    // on frame2 and vertical 1 on frame3. A null frame3 puts vertical 1 at top
                    // margin 0.
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition3;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                // Horizontal adjustor 4 answers to id 14. No branch in this method tests id 13.
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // Layouts 130 to 145 form a second numbered group. Layout 130 has five horizontals and
            // one vertical.
            case 130:

                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    // Horizontals 1 to 3 go on frame1's horizontal centre and horizontals 4 and 5
                    // on frame2's, so a null frame2 sends the last two to left margin 0.
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                    adjustor5Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz5.setLayoutParams(adjustor5Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                // In layout 130 it is horizontal 4, not horizontal 1, that re-centres vertical 1.
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 15) {
                    adjustor5Params_horz.topMargin = adjustor5Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor5Params_horz);
                }
                break;
            // In layout 131, verticals 1 and 2 each re-centre horizontal 1, and vertical 3
            // re-centres horizontal 2. Horizontal 1 puts verticals 1 and 2 on frame1 and vertical
            // 3 on frame2, while horizontal 2 puts vertical 3 on frame1.
            case 131:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // In layout 132, horizontal 1 centres verticals 1 and 2 and horizontal 2 centres
            // verticals 3 and 4, all on frame1.
            case 132:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // In layout 133, either horizontal re-centres both verticals on frame1.
            case 133:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                break;
            // In layout 134, horizontal 3 (id 12) re-centres verticals 3 and 4, while those two
            // verticals move alone.
            case 134:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                break;
            // In layout 135, horizontal 1 centres verticals 1 and 2 and horizontal 2 centres
            // vertical 3, all on frame1. Vertical 3 moves alone.
            case 135:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 136 is layout 135 except that vertical 1 re-centres both horizontals and
            // vertical 2 moves alone.
            case 136:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 137 has five verticals. Horizontal 1 centres verticals 1 and 2 on frame1 and
            // vertical 3 on frame2. Horizontal 2 centres vertical 3 on frame1 and verticals 4 and
            // 5 on frame2.
            case 137:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                break;
            // In layout 138, each of verticals 1 to 3 spreads two horizontals across frame1 and
            // frame2. Horizontal 4 (id 14) moves alone.
            case 138:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                    adjustor4Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz4.setLayoutParams(adjustor4Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 14) {
                    adjustor4Params_horz.topMargin = adjustor4Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor4Params_horz);
                }
                break;
            // In layout 139, horizontal 1 centres three verticals on frame1, and verticals 2 and 3
            // move alone.
            case 139:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                break;
            // Layout 140 links exactly as layout 31 does.
            case 140:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                    adjustor3Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz3.setLayoutParams(adjustor3Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 12) {
                    adjustor3Params_horz.topMargin = adjustor3Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor3Params_horz);
                }
                break;
            // In layout 141, vertical 1 puts both horizontals on frame1 and horizontal 1 puts both
            // verticals on frame1. The other two adjustors move alone.
            case 141:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                }
                break;
            case 142:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    // Horizontal 1 re-centres verticals 2, 3 and 4 but leaves vertical 1 where it
                    // is, even though vertical 1 exists in this layout.
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                break;

            // Layout 143 is the only layout with six verticals, and the only user of
            // mAdjustorVert6 and its params.
            case 143:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 6) {
                    adjustor6Params_vert.leftMargin = adjustor6Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor6Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                    // Verticals 4 and 5 take frame2 here while 1 to 3 take frame1. Dragging
                    // horizontal 2 instead puts 4 and 5 on frame1 and vertical 6 on frame2.
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                    adjustor6Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert6.setLayoutParams(adjustor6Params_vert);
                }
                break;
            // In layout 144, horizontal 1 centres verticals 1 to 3 and horizontal 2 centres
            // verticals 4 and 5, all on frame1.
            case 144:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 4) {
                    adjustor4Params_vert.leftMargin = adjustor4Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor4Params_vert);
                }
                if (v.getId() == 5) {
                    adjustor5Params_vert.leftMargin = adjustor5Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor5Params_vert);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor4Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert4.setLayoutParams(adjustor4Params_vert);
                    adjustor5Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert5.setLayoutParams(adjustor5Params_vert);
                }
                break;
            // In layout 145, dragging horizontal 1 centres vertical 1 on frame1 but verticals 2
            // and 3 on frame2. Dragging horizontal 2 centres verticals 2 and 3 on frame1.
            case 145:
                if (v.getId() == 1) {
                    adjustor1Params_vert.leftMargin = adjustor1Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor1Params_vert);
                    adjustor1Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz1.setLayoutParams(adjustor1Params_horz);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition2;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }
                if (v.getId() == 10) {
                    adjustor1Params_horz.topMargin = adjustor1Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor1Params_horz);
                    adjustor1Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert1.setLayoutParams(adjustor1Params_vert);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition2;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }
                if (v.getId() == 2) {
                    adjustor2Params_vert.leftMargin = adjustor2Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor2Params_vert);
                    adjustor2Params_horz.leftMargin = frameHorizontalCenterPosition1;
                    mAdjustorHorz2.setLayoutParams(adjustor2Params_horz);
                }

                if (v.getId() == 3) {
                    adjustor3Params_vert.leftMargin = adjustor3Params_vert.leftMargin + touchX;
                    v.setLayoutParams(adjustor3Params_vert);
                }

                // This id 11 branch comes after the vertical ones. The order does not matter,
                // because only one id can match.
                if (v.getId() == 11) {
                    adjustor2Params_horz.topMargin = adjustor2Params_horz.topMargin + touchY;
                    v.setLayoutParams(adjustor2Params_horz);
                    adjustor2Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert2.setLayoutParams(adjustor2Params_vert);
                    adjustor3Params_vert.topMargin = frameVerticalCenterPosition1;
                    mAdjustorVert3.setLayoutParams(adjustor3Params_vert);
                }

                break;
        }
    }
}
