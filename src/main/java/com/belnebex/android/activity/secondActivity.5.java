package com.belnebex.android.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;

/**
 * Activity holding nine FrameLayout cells that a template arranges. It takes clicks, seek bar
 * changes and touches through the listener interfaces it implements, and it implements
 * ImageCamPickCallback.MultipleImagePick.
 */
public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {
    /**
     * The cell fields are public and adjustFrame reads them directly. For the current frameIndex,
     * every cell that its cases read a size from must already be assigned, or the call throws
     * NullPointerException. That means frame3 and frame6 heights for template 35, and frame2 and
     * frame7 widths for templates 135 and 136.
     */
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
     * Passed unchanged as the last argument to adjustFramesVertically3 when divider 1 is dragged
     * in templates 19 and 21. adjustFrame never writes it, so the value it holds at drag time is
     * what the helper gets.
     */
    private int mMoveF1Width;
    /**
     * Passed unchanged as the last argument to adjustFramesHorizontally3 in templates 16 and 34
     * (divider 10) and 21 (divider 11). adjustFrame never writes it, so the value it holds at drag
     * time is used.
     */
    private int mMoveF3Height;
    /**
     * Template number that adjustFrame switches on. Handled values are 2 to 27, 31 to 35 and 130
     * to 145. Any other value turns every drag into a no-op, because the switch has no default
     * branch.
     */
    public int frameIndex;

    /**
     * Routes one divider drag to the helper that resizes the cells around it, picked by template
     * and by the dragged view's id. The id tests inside a case are not chained with else, but each
     * compares against a different id, so at most one helper runs per call. A view whose id is not
     * listed under the current template is ignored. Frame arguments are positional, and one frame
     * may fill several slots.
     */
    private void adjustFrame(View view, int moveFrame, int sentFrame, float leftMargin, float topMargin,
                             float xCoord, float yCoord) {
        // frameIndex selects the layout template; the view id tells which divider was dragged
        // (ids 1..6 move frames vertically, ids 10 and up move them horizontally)
        switch (frameIndex) {
            case 2:
                if (view.getId() == 1) {

                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, null, null);
                }
                // Every case must end in break. The same ids (1, 2, 10, 11...) recur in many
                // templates, so falling through would also run the next template's helper for the
                // same drag.
                break;
            case 3:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, null, null);
                }
                break;
            case 4:
                if (view.getId() == 1) {
                    // frame2 fills both the second and the fourth frame slot here. The helper
                    // receives the same cell twice, and both positions must stay if the call is
                    // edited.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 5:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                break;
            case 6:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 7:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);

                }
                break;
            // Template 8 passes exactly the same arguments as template 7 for both of its dividers.
            // Change them together if the two templates should keep behaving alike.
            case 8:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, firstFrame, null);

                }
                break;
            case 9:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);

                }
                // First template that uses id 11. Horizontal ids run 10, 11, 12, 14, 15 across the
                // templates, and no template handles id 13.
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, fourthFrame, null, frame2, null);

                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);

                }
                break;
            // This case value is the template number, not a divider id. Template 10 and divider id
            // 10 are unrelated, even though both appear on the next line.
            case 10:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 11:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);

                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 12:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame3, null);
                }
                break;
            case 13:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 14:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 15:
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 16:
                if (view.getId() == 10) {
                    // The "3" variant takes mMoveF3Height in its last slot where the "2" variant
                    // takes a frame, and its first frame slot is null here. Template 34 makes this
                    // identical call for divider 10.
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, firstFrame, null, firstFrame, null, frame3, mMoveF3Height);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, frame3, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                break;
            case 17:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 18:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame3, null);

                }
                break;
            case 19:
                if (view.getId() == 1) {
                    // Templates 19 and 21 make this identical call for divider 1, with
                    // mMoveF1Width in the last slot and a null first frame slot.
                    adjustFramesVertically3(view, moveFrame, sentFrame, null, frame2, frame3, frame2, null, firstFrame, mMoveF1Width);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                break;
            case 20:
                if (view.getId() == 1) {
                    // In template 20, dividers 1 and 10 pass the same frames in the same slots and
                    // differ only in the helper called. Template 145 repeats this pattern.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, null, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);

                }
                break;
            case 21:
                if (view.getId() == 1) {
                    adjustFramesVertically3(view, moveFrame, sentFrame, null, frame2, frame3, frame2, null, firstFrame, mMoveF1Width);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, fifthFrame, null, fifthFrame, null, frame3, mMoveF3Height);
                }
                break;
            case 22:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                break;
            case 23:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, fifthFrame);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                break;
            case 24:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, frame3, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);

                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, null);
                }
                break;
            case 25:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, frame3, null);

                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, frame3, frame2);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fifthFrame, null, frame3, null);
                }
                break;
            case 26:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 27:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);

                }
                break;
            // No case exists for 28, 29 or 30, so drags under those template numbers do nothing.
            case 31:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, frame3, firstFrame, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 32:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, firstFrame, null);

                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, null);
                }
                break;
            case 33:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);

                }
                break;
            case 34:
                if (view.getId() == 10) {
                    adjustFramesHorizontally3(view, moveFrame, sentFrame, null, firstFrame, null, firstFrame, null, frame3, mMoveF3Height);
                }
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fifthFrame, frame3, fifthFrame, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, null, null);
                }
                break;
            // Nine-cell template. Dividers 10 and 14 go through adjustFrameHorizontallySpclCase35
            // with a cell chosen at drag time from the current heights of frame3 and frame6.
            case 35:
                if (view.getId() == 10) {
                    // Shorter of frame3 and frame6. On equal heights frame6 is chosen, which
                    // includes both being 0 before the first layout pass. Example: frame3 at 420
                    // px and frame6 at 380 px picks frame6.
                    FrameLayout frameLayout = (frame3.getHeight() < frame6.getHeight() ?
                            frame3 : frame6);
                    // The chosen cell goes into the sixth frame slot here, while divider 14 puts
                    // its choice into the eighth slot.
                    adjustFrameHorizontallySpclCase35(view, moveFrame, sentFrame, firstFrame, frame2, frame3, frame6, null,
                            frameLayout, null, null, frame3, fifthFrame, firstFrame);

                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 14) {
                    // Opposite test from divider 10: fourthFrame is chosen only when frame3 is
                    // strictly taller. With 420 px and 380 px the two dividers use frame6 and
                    // fourthFrame. With equal heights they use frame6 and frame7.
                    FrameLayout frameLayout = (frame3.getHeight() > frame6.getHeight() ?
                            fourthFrame : frame7);
                    // eighthFrame fills both the sixth and the tenth frame slot, and the chosen
                    // cell sits in the eighth.
                    adjustFrameHorizontallySpclCase35(view, moveFrame, sentFrame, fourthFrame, null, null, null, null,
                            eighthFrame, null, frameLayout, fifthFrame, eighthFrame, null);

                }
                // Vertical ids are tested after the horizontal ones in this template. The order
                // has no effect, since only one id can match.
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fifthFrame, null, fifthFrame, null, frame3, fifthFrame);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, frame6, fifthFrame);

                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);

                }
                break;
            // No case exists for 36 to 129, so drags under those template numbers do nothing.
            case 130:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, frame3, null, frame3, firstFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, fourthFrame, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                // This template skips horizontal id 13 and uses 14 and 15 after 12, so a view with
                // id 13 is ignored here as everywhere.
                if (view.getId() == 14) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 15) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, null, null, frame7, null, null, null);
                }
                break;
            case 131:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);
                }
                break;
            case 132:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame7, null, frame7, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, fourthFrame, null, fourthFrame, null, fourthFrame, null);
                }
                break;
            case 133:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, firstFrame, null, firstFrame, null, firstFrame, null);
                }
                break;
            case 134:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, frame6, null);
                }
                // Vertical ids 3 and 4 come after the horizontal ones here. The order does not
                // matter, because each test checks a distinct id.
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, frame6, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                break;
            case 135:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    // the narrower of frame2 and frame7 decides which pair follows the divider
                    FrameLayout nextFrame;
                    FrameLayout narrowerFrame;
                    // Strict less-than: equal widths take the frame7/eighthFrame branch, and so
                    // does the state before layout, when both widths are 0. Example: frame2 at 300
                    // px and frame7 at 360 px picks frame2 with frame3.
                    if (frame2.getWidth() < frame7.getWidth()) {
                        nextFrame = frame3;
                        narrowerFrame = frame2;
                    } else {
                        nextFrame = eighthFrame;
                        narrowerFrame = frame7;
                    }
                    // Only this template uses adjustFramesVerticallyCase135. The narrower cell
                    // goes into the second frame slot and nextFrame into the fifth, so both
                    // choices must stay in those positions.
                    adjustFramesVerticallyCase135(view, moveFrame, sentFrame, frame2, narrowerFrame, null, null, nextFrame, null,
                            fourthFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 136:
                if (view.getId() == 1) {
                    // Same narrower-of-frame2-and-frame7 test as template 135, and ties also
                    // resolve to frame7. Example: both at 250 px picks frame7. Here the result
                    // goes into the sixth frame slot of adjustFramesVerticallySpclCase.
                    FrameLayout frameLayout = (frame2.getWidth() < frame7.getWidth() ?
                            frame2 : frame7);
                    // firstFrame fills both the first and the eleventh frame slot of this call.
                    adjustFramesVerticallySpclCase(view, moveFrame, sentFrame, firstFrame, frame6, frame2, frame7, null,
                            frameLayout, null, null, firstFrame, null, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 137:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, null, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, frame6);
                }
                break;
            case 138:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame3, null, frame3, null, firstFrame, frame3);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, fifthFrame, null, fifthFrame, null, frame3, fifthFrame);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, frame7, null, fifthFrame, frame7);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, frame3, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, frame6, null, fifthFrame, null);
                }
                if (view.getId() == 14) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame7, null, null, eighthFrame, null, null, null);
                }
                break;
            case 139:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 140:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 141:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame7, null, null, null);
                }
                break;
            case 142:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame9, firstFrame, null, firstFrame, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, null, null, fifthFrame, null, firstFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                break;
            case 143:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame6, null, frame6, null, frame6, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame6, null, null, frame7, null, frame6, null);
                }
                if (view.getId() == 6) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, fifthFrame, eighthFrame);
                }
                break;
            case 144:
                if (view.getId() == 1) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, frame2, null, frame2, null, firstFrame, null);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, frame3, firstFrame, frame3, null, frame6, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame3, null, null, fourthFrame, null, null, null);
                }
                if (view.getId() == 4) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, frame7, eighthFrame, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 5) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, eighthFrame, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fifthFrame, null, fifthFrame, null, firstFrame, fifthFrame);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, frame7, null);
                }
                break;
            case 145:
                if (view.getId() == 1) {
                    // Same pairing as template 20: dividers 1 and 10 pass identical frames,
                    // firstFrame and fourthFrame, in identical slots.
                    adjustFramesVertically2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 10) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, firstFrame, fourthFrame, null, fourthFrame, null, firstFrame, fourthFrame);
                }
                if (view.getId() == 2) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fourthFrame, fifthFrame, null, fifthFrame, null, fourthFrame, null);
                }
                if (view.getId() == 3) {
                    adjustFramesVertically2(view, moveFrame, sentFrame, fifthFrame, null, null, eighthFrame, null, null, null);
                }
                if (view.getId() == 11) {
                    adjustFramesHorizontally2(view, moveFrame, sentFrame, fourthFrame, null, null, frame6, null, fourthFrame, null);
                }
                break;
        }
    }

}
