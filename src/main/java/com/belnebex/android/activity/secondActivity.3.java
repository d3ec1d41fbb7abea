package com.belnebex.android.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.R;

/**
 * Activity that places one frame template into canvasLayout and sizes its cells from the canvas
 * size. It is its own click, seek-bar and touch listener, and it implements
 * ImageCamPickCallback.MultipleImagePick. Every cell of every template shares the single onClick
 * of this activity.
 */
public class secondActivity extends Activity implements
		View.OnClickListener, 
		SeekBar.OnSeekBarChangeListener,
		View.OnTouchListener, ImageCamPickCallback.MultipleImagePick
{

	
	/**
	 * Picks the template that AddFrame builds. Values with no case label below build nothing and
	 * leave mFrameNumber unchanged.
	 */
	public int frameIndex;
	/**
	 * Cell count of the template AddFrame built last. It is passed to SetColorToFrame, and the
	 * multiple-frame cases read it back because they assign it before calling addMultipleFrames.
	 */
	public int mFrameNumber;
	public RelativeLayout canvasLayout;
	/**
	 * Cells of the current template, looked up by the ids frame1 to frame9 inside the inflated
	 * layout. A case only reassigns the fields it uses. The rest keep the views of an earlier
	 * template, so they can still point at views from a layout that is no longer being configured.
	 */
	public FrameLayout frame2, frame3, fourthFrame, fifthFrame, frame6, frame7,
			firstFrame, eighthFrame, frame9;

	/**
	 * Hold the live params objects last fetched from the cells, not copies. Writing to one of
	 * these after AddFrame returns still resizes that view, until a later AddFrame fetches a new
	 * object into the same field.
	 */
	private ViewGroup.LayoutParams mFrame1Params, mFrame2Params, mFrame3Params, mFrame4Params,
			mFrame5Params, mFrame6Params, mFrame7Params, mFrame8Params,
			mFrame9Params;

	/**
	 * Inflates the template chosen by frameIndex into canvasLayout, sizes selected cells as
	 * fractions of the canvas, calls addAdjustorToFrames with per-template codes, sets click
	 * listeners and records the cell count. It finishes with SetColorToFrame(mFrameNumber).
	 * Nothing here removes earlier children of canvasLayout, so each call adds one more inflated
	 * layout to it.
	 */
	private void AddFrame() {

		// Read from the canvas's layout params rather than its measured size, so the canvas must
		// already carry explicit pixel sizes. With the sentinels MATCH_PARENT (-1) or WRAP_CONTENT
		// (-2), every fraction below truncates to 0 (for example -1 / 2.1F = -0.47, which becomes
		// 0).
		int canvasWidth = canvasLayout.getLayoutParams().width;
		int canvasHeight = canvasLayout.getLayoutParams().height;

		// Case labels need not be in numeric order; the case matching frameIndex runs. Any other
		// value, such as 0, 46 to 54, 78 to 81, 98 to 129 or above 145, skips every case and falls
		// through to SetColorToFrame with the previous mFrameNumber.
		switch (frameIndex) {
		case 1:
			// li1 and rl1 are declared here, but the whole switch body is one scope. Later cases
			// therefore assign them without redeclaring them, and each case must assign them
			// before use, because a jump straight to a later case skips this declaration's
			// initializer.
			LayoutInflater li1 = (LayoutInflater) getLayoutInflater();
			// Passing canvasLayout as the parent lets the root's layout_ attributes be turned into
			// RelativeLayout params. Without a parent those attributes would be dropped. Passing
			// false keeps the view unattached so that addView below attaches it exactly once.
			View rl1 = li1.inflate(R.layout.frame_inflate1, canvasLayout,
					false);

			// The addView call requests a layout pass. Size changes written into the cells' live
			// params later in this case are picked up by that pending pass without a further
			// requestLayout.
			canvasLayout.addView(rl1);

			// The lookup is scoped to rl1, so frame1 resolves to the view in the layout just
			// inflated, not to a same-id view left in canvasLayout by an earlier call.
			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			// The cast needs frame1's parent in frame_inflate1 to be a RelativeLayout. Any other
			// parent type makes it throw ClassCastException.
			RelativeLayout.LayoutParams mparams = (RelativeLayout.LayoutParams) firstFrame
					.getLayoutParams();
			// Margins are raw pixels, not dp, so the visible gap changes with screen density.
			mparams.setMargins(6, 6, 6, 6);
			// Reapplying the params requests a fresh layout so the new margins take effect.
			firstFrame.setLayoutParams(mparams);
			firstFrame.setOnClickListener(this);

			// One cell, matching the single click listener set above.
			mFrameNumber = 1;
			break;
		case 2:
			// Plain assignment rather than a declaration, since li1 and rl1 are already in scope
			// from case 1. A second declaration with the same name would not compile.
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate2, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			// Only frame1 and frame2 are looked up here. frame3 to frame9 keep whatever an earlier
			// call stored.
			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);

			// The value is the view's own params object. Setting width on it resizes frame1 in the
			// pending layout pass, with no setLayoutParams call needed.
			mFrame1Params = firstFrame.getLayoutParams();
			// The division is integer before the float conversion, so odd widths lose the half:
			// 1001 / 2 = 500, and w holds 500.0.
			float w = canvasWidth / 2;
			mFrame1Params.width = (int) w;

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);

			mFrameNumber = 2;
			// In every case that calls addAdjustorToFrames, the cell sizes are written before the
			// call. Keep that order when editing or adding a case.
			addAdjustorToFrames(1);

			break;
		case 3:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate3, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);

			mFrame1Params = firstFrame.getLayoutParams();
			// Dividing by 2.1 rather than 2 leaves a remainder. A height of 1000 gives 476.19,
			// truncated to 476, so two such cells take 952 px.
			float h = canvasHeight / 2.1f;
			mFrame1Params.height = (int) h;

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);

			mFrameNumber = 2;
			addAdjustorToFrames(10);

			break;
		case 4:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate4, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Float-to-int casts truncate toward zero. A width of 1000 / 3.1F = 322.58 gives 322,
			// so frames 1 and 2 together take 644 px.
			mFrame1Params.width = (int) (canvasWidth / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 5:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate5, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Both axes are sized. A 1000 x 800 canvas gives 476 x 380.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 6:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate6, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Only the width of frame1 and the height of frame2 are set here. All other dimensions
			// come from the layout XML.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 7:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate7, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// Same sizing as case 5, but addAdjustorToFrames gets its codes in the order 10 then
			// 1.
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(10);
			addAdjustorToFrames(1);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 3;
			break;
		case 8:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame4_inflate8,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			// The fourth cell first appears in this case. Its size comes entirely from
			// frame4_inflate8.
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2.1F);
			mFrame1Params.height = (int) (canvasHeight / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 9:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate9, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			// Thirds without slack: 1000 / 3F = 333.33, which becomes 333, so three rows cover 999
			// px.
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);
			// Half the canvas width: 1000 / 2F = 500.
			mFrame2Params.width = (int) (canvasWidth / 2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			// Here the click listeners are set before addAdjustorToFrames. The sizes are still
			// written first.
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(1);

			mFrameNumber = 4;
			break;
		case 10:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate10, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			// frame1 is half high and a third wide. For 1000 x 900 that is 450 high and 333 wide.
			mFrame1Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(10);
			addAdjustorToFrames(1);
			addAdjustorToFrames(2);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 11:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate11, canvasLayout,
					false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			// frame1 is a third high and half wide. For 1000 x 900 that is 300 high and 500 wide.
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 12:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate12,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			// Only frame3's height is changed. Its width stays as the XML gives it.
			mFrame3Params.height = (int) (canvasHeight / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 13:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate13,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 14:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate14,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 15:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate15,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 16:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate16,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 17:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate17,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			// Quarters with slack: 1000 / 4.1F = 243.9, which becomes 243, so three sized columns
			// take 729 px and the XML sizes frame4.
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 18:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate18,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			// The third cell takes half the width; the first two take a third of the height each.
			mFrame3Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 19:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate19,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			// Here frame3 uses 3.2F while frame2 uses 3F. For a width of 1000 that is 312 against
			// 333 px.
			mFrame3Params.width = (int) (canvasWidth / 3.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);

			mFrameNumber = 4;
			break;
		case 20:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate20,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3.1F);
			mFrame1Params.height = (int) (canvasHeight / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			// The width is copied from frame1's already truncated value rather than recomputed, so
			// frames 1 and 2 always get identical widths.
			mFrame2Params.width = mFrame1Params.width;

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.1F);
			// Same arithmetic as frame1, so frame4 matches its size. For 1000 x 800 that is 322 x
			// 258.
			mFrame4Params.height = (int) (canvasHeight / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			// Seven cells, matching the seven click listeners above. frame8 and frame9 are not
			// touched.
			mFrameNumber = 7;

			break;
		case 21:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate21,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// frame5 is a third of the height, like frame1. For a height of 900 both are 300.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 22:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate22,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// Six cells are looked up, but only frames 1, 2, 4 and 5 are resized here.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 23:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate23,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3.1F);
			mFrame1Params.height = (int) (canvasHeight / 3.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3.1F);
			// The height is a multiplier rather than a divisor: 1000 * 0.62F = 620, about two of
			// the 3.1 rows (2 x 322 = 644).
			mFrame3Params.height = (int) (canvasHeight * 0.62F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.1F);
			mFrame5Params.height = (int) (canvasHeight / 3.1F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			// Code 12 is added only for this template among cases 20 to 26.
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;

		case 24:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate24,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// 0.66 of the width: 1000 * 0.66F = 660, about two thirds and 7 px less than 2 x 333.
			mFrame1Params.width = (int) (canvasWidth * 0.66F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 25:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate25,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 26:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate26,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 27:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate27,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// With a height of 1000, 2.2F gives 454 per row, so two rows take 908 px. With a width
			// of 1000, 3.2F gives 312 per column.
			mFrame1Params.height = (int) (canvasHeight / 2.2F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 2.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 28:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate28,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			// A width of 1000 / 1.7F gives 588 px per cell, more than half the canvas. The cells
			// therefore overlap horizontally unless they are offset.
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 1.7F);

			// The cast needs frame2's parent in frame_inflate28 to be a RelativeLayout, because
			// leftMargin is set through it. The name mParams differs from case 1's mparams only by
			// case; both are in the same switch scope.
			RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();
			// The offset is a quarter of the width: 1000 / 4F = 250, so frame2 spans 250 to 838 of
			// a 1000 px canvas.
			mParams.leftMargin = (int) (canvasWidth / 4.0F);
			mParams.height = (int) (canvasHeight / 3.2F);
			mParams.width = (int) (canvasWidth / 1.7F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 1.7F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 29:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate29,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			// Every cell here uses 3.2F: 1000 / 3.2F = 312.5, which becomes 312.
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 3.2F);
			mFrame2Params.width = (int) (canvasWidth / 3.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 3.2F);
			mFrame3Params.height = (int) (canvasHeight / 3.2F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3.2F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 30:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate30,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3.2F);

			mFrame3Params = frame3.getLayoutParams();
			// frame3 uses 3F while its neighbours use 3.2F. For 1000 px that gives 333 against
			// 312.
			mFrame3Params.width = (int) (canvasWidth / 3F);
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);

			mFrameNumber = 5;
			break;
		case 31:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate31,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			// Quarter-height rows with slack: 1000 / 4.1F = 243. Half-width columns: 1000 / 2.1F =
			// 476.
			mFrame1Params.height = (int) (canvasHeight / 4.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			// frame5 is half high (476 for a height of 1000), not a quarter like frames 1 and 3.
			mFrame5Params.height = (int) (canvasHeight / 2.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 32:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate32,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 33:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate33,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;
		case 34:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame_inflate34,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);

			mFrameNumber = 6;
			break;

			// 9 VIEWS

		case 35:
			// Nine cells. frame5 gets only a width and frame7 and frame9 keep their XML sizes.
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame9_inflate35,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl1.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl1.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			// 4.2F rows: 1000 / 4.2F = 238, so four rows take 952 px. 2.2F columns: 1000 / 2.2F =
			// 454.
			mFrame1Params.height = (int) (canvasHeight / 4.2F);
			mFrame1Params.width = (int) (canvasWidth / 2.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.height = (int) (canvasHeight / 4.2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.2F);
			mFrame3Params.width = (int) (canvasWidth / 3.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 4.2F);
			mFrame4Params.width = (int) (canvasWidth / 3.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.1F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 4.2F);
			mFrame6Params.width = (int) (canvasWidth / 3.1F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 4.2F);
			// frame8 repeats frame1's size, so the two match for any canvas.
			mFrame8Params.width = (int) (canvasWidth / 2.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 36:

			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame3_inflate36,
					canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3.2F);
			mFrame1Params.width = (int) (canvasWidth / 1.7F);

			// The cast needs frame2's parent in frame3_inflate36 to be a RelativeLayout. The
			// distinct name pmparams avoids clashing with mparams and mParams, which are already
			// declared in this switch scope.
			RelativeLayout.LayoutParams pmparams = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();
			// Same geometry as case 28: for a width of 1000, the margin is 250 and the width 588.
			pmparams.leftMargin = (int) (canvasWidth / 4F);
			pmparams.height = (int) (canvasHeight / 3.2F);
			pmparams.width = (int) (canvasWidth / 1.7F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 1.7F);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);

			// Three cells here, matching the three click listeners.
			mFrameNumber = 3;
			break;
		case 37:

			// These single-cell templates do no inflation or sizing in this method. Everything for
			// them is left to addSingleFrame, and mFrameNumber is set only after it returns.
			addSingleFrame();

			// Assigned after addSingleFrame, so during that call mFrameNumber still holds the
			// previous template's count.
			mFrameNumber = 1;
			break;
		case 38:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 39:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 40:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 41:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 42:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 43:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 44:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 45:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 82:

			// Here mFrameNumber is assigned before addMultipleFrames runs, the reverse of the
			// single-frame cases. Keep this order when editing.
			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 83:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 84:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 85:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 86:

			// Cases 86 to 91 and 94 to 97 use three cells; cases 82 to 85, 92 and 93 use five.
			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 87:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 88:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 89:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 90:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 91:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 92:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 93:

			mFrameNumber = 5;
			addMultipleFrames();
			break;
		case 94:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 95:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 96:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		case 97:

			mFrameNumber = 3;
			addMultipleFrames();
			break;
		// This label comes after 97 in the source, which has no effect: switch matching ignores
		// label order.
		case 55:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 56:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 57:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 58:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 59:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 60:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 61:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 62:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 63:
			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 64:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 65:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 66:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 67:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 68:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 69:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 70:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 71:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 72:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 73:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 74:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 75:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 76:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		case 77:

			addSingleFrame();

			mFrameNumber = 1;
			break;
		// The layout resources from this case on are named frame130 and similar, not
		// frame_inflateN. The R.layout name must match the resource exactly.
		case 130:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame130, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			// A third of the height and just under half the width. For 1000 x 900 that is 290 high
			// and 476 wide.
			mFrame1Params.height = (int) (canvasHeight / 3.1F);
			mFrame1Params.width = (int) (canvasWidth / 2.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2.1F);

			mFrame7Params = frame7.getLayoutParams();
			// frame7 repeats frame1's size, so the two match.
			mFrame7Params.height = (int) (canvasHeight / 3.1F);
			mFrame7Params.width = (int) (canvasWidth / 2.1F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);
			addAdjustorToFrames(15);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 131:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame131, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			// Half width and third height: a 1000 x 900 canvas gives 500 x 300 for frames 4 to 7.
			mFrame4Params.width = (int) (canvasWidth / 2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 2F);
			mFrame7Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 132:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame132, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			// Dividing by 1F gives the full canvas width, so the bottom row spans the whole
			// canvas.
			mFrame7Params.width = (int) (canvasWidth / 1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 133:
			li1 = (LayoutInflater) getLayoutInflater();
			rl1 = li1.inflate(R.layout.frame133, canvasLayout, false);

			canvasLayout.addView(rl1);

			firstFrame = (FrameLayout) rl1.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl1.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl1.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl1.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl1.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl1.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl1.findViewById(R.id.frame7);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			mFrame7Params.width = (int) (canvasWidth / 1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);

			mFrameNumber = 7;
			break;
		case 134:

			// New names (li293, rl293 and the following ones) are needed because li1 and rl1 are
			// already declared in this switch scope and cannot be declared again.
			LayoutInflater li293 = (LayoutInflater) getLayoutInflater();
			View rl293 = li293.inflate(R.layout.frame46, canvasLayout,
					false);

			canvasLayout.addView(rl293);

			firstFrame = (FrameLayout) rl293.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl293.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl293.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl293.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl293.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl293.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl293.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl293.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			// Third width and quarter height: 1000 x 800 gives 333 x 200.
			mFrame1Params.height = (int) (canvasHeight / 4F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 4F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 4F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);
			mFrame6Params.height = (int) (canvasHeight / 4F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 135:

			LayoutInflater li294 = (LayoutInflater) getLayoutInflater();
			View rl294 = li294.inflate(R.layout.frame43, canvasLayout,
					false);

			canvasLayout.addView(rl294);

			firstFrame = (FrameLayout) rl294.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl294.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl294.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl294.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl294.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl294.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl294.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl294.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3F);
			// frame5 gets the same third-by-third size as frame1.
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 136:

			LayoutInflater li295 = (LayoutInflater) getLayoutInflater();
			View rl295 = li295.inflate(R.layout.frame42, canvasLayout,
					false);

			canvasLayout.addView(rl295);

			firstFrame = (FrameLayout) rl295.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl295.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl295.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl295.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl295.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl295.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl295.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl295.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 3F);
			mFrame1Params.height = (int) (canvasHeight / 3F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 137:

			LayoutInflater li296 = (LayoutInflater) getLayoutInflater();
			View rl296 = li296.inflate(R.layout.frame137, canvasLayout,
					false);

			canvasLayout.addView(rl296);

			firstFrame = (FrameLayout) rl296.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl296.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl296.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl296.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl296.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl296.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl296.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl296.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 3.2F);
			mFrame7Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 3.2F);
			mFrame8Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 138:

			LayoutInflater li61 = (LayoutInflater) getLayoutInflater();
			View rl61 = li61.inflate(R.layout.frame148, canvasLayout,
					false);

			canvasLayout.addView(rl61);

			firstFrame = (FrameLayout) rl61.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl61.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl61.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl61.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl61.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl61.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl61.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl61.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.width = (int) (canvasWidth / 4F);
			mFrame1Params.height = (int) (canvasHeight / 4F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 4F);
			// Integer arithmetic with the multiply first keeps precision: 1002 * 3 / 4 = 751,
			// whereas 1002 / 4 * 3 would give 750.
			mFrame3Params.height = canvasHeight * 3 / 4;

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 4F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4F);
			mFrame5Params.height = (int) (canvasHeight / 4F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 4F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.width = (int) (canvasWidth / 4F);
			// frame7 repeats frame3's tall quarter-width column, for example 250 x 750 on a 1000 x
			// 1000 canvas.
			mFrame7Params.height = canvasHeight * 3 / 4;

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 4F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);
			addAdjustorToFrames(14);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 139:

			LayoutInflater li298 = (LayoutInflater) getLayoutInflater();
			View rl298 = li298.inflate(R.layout.frame38, canvasLayout,
					false);

			canvasLayout.addView(rl298);

			firstFrame = (FrameLayout) rl298.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl298.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl298.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl298.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl298.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl298.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl298.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl298.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			// Half high with 4.1F columns: 1000 x 1000 gives 243 wide and 500 high for frames 1 to
			// 3.
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 140:

			LayoutInflater li299 = (LayoutInflater) getLayoutInflater();
			View rl299 = li299.inflate(R.layout.frame37, canvasLayout,
					false);

			canvasLayout.addView(rl299);

			firstFrame = (FrameLayout) rl299.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl299.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl299.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl299.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl299.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl299.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl299.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl299.findViewById(R.id.frame8);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 4F);
			mFrame1Params.width = (int) (canvasWidth / 2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 2F);
			mFrame2Params.height = (int) (canvasHeight / 4F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.width = (int) (canvasWidth / 2F);
			// Three half-width, quarter-height cells. A 1000 x 800 canvas gives 500 x 200 each.
			mFrame3Params.height = (int) (canvasHeight / 4F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);
			addAdjustorToFrames(12);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);

			mFrameNumber = 8;
			break;
		case 141:

			LayoutInflater li300 = (LayoutInflater) getLayoutInflater();
			View rl300 = li300.inflate(R.layout.frame47, canvasLayout,
					false);

			canvasLayout.addView(rl300);

			firstFrame = (FrameLayout) rl300.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl300.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl300.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl300.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl300.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl300.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl300.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl300.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl300.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 3.2F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 3.2F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 3.2F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 3.2F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame6Params = fifthFrame.getLayoutParams();
			mFrame6Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 142:

			LayoutInflater li301 = (LayoutInflater) getLayoutInflater();
			View rl301 = li301.inflate(R.layout.frame48, canvasLayout,
					false);

			canvasLayout.addView(rl301);

			firstFrame = (FrameLayout) rl301.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl301.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl301.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl301.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl301.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl301.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl301.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl301.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl301.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 2F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 2F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 2F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame9Params = frame9.getLayoutParams();
			// frame9 is a fifth of the width (200 for 1000), narrower than the 243 px columns
			// above it.
			mFrame9Params.width = (int) (canvasWidth / 5F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(10);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;
			break;
		case 143:

			LayoutInflater li302 = (LayoutInflater) getLayoutInflater();
			View rl302 = li302.inflate(R.layout.frame143, canvasLayout,
					false);

			canvasLayout.addView(rl302);

			firstFrame = (FrameLayout) rl302.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl302.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl302.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl302.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl302.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl302.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl302.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl302.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl302.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3F);
			mFrame4Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);
			mFrame5Params.width = (int) (canvasWidth / 3.2F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 3.2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 3F);
			// frame8 is half wide and a third high. For 1000 x 900 that is 500 x 300.
			mFrame8Params.width = (int) (canvasWidth / 2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(6);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;
		case 144:

			LayoutInflater li303 = (LayoutInflater) getLayoutInflater();
			View rl303 = li303.inflate(R.layout.frame144, canvasLayout,
					false);

			canvasLayout.addView(rl303);

			firstFrame = (FrameLayout) rl303.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl303.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl303.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl303.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl303.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl303.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl303.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl303.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl303.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);
			mFrame2Params.height = (int) (canvasHeight / 3F);

			mFrame3Params = frame3.getLayoutParams();
			mFrame3Params.height = (int) (canvasHeight / 3F);
			mFrame3Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.height = (int) (canvasHeight / 3F);
			mFrame4Params.width = (int) (canvasWidth / 4.1F);

			mFrame5Params = fifthFrame.getLayoutParams();
			mFrame5Params.height = (int) (canvasHeight / 3F);
			// frames 5 and 6 are half wide, and frames 7 to 9 use 3.2F (312 for 1000).
			mFrame5Params.width = (int) (canvasWidth / 2F);

			mFrame6Params = frame6.getLayoutParams();
			mFrame6Params.width = (int) (canvasWidth / 2F);
			mFrame6Params.height = (int) (canvasHeight / 3F);

			mFrame7Params = frame7.getLayoutParams();
			mFrame7Params.height = (int) (canvasHeight / 3F);
			mFrame7Params.width = (int) (canvasWidth / 3.2F);

			mFrame8Params = eighthFrame.getLayoutParams();
			mFrame8Params.height = (int) (canvasHeight / 3F);
			mFrame8Params.width = (int) (canvasWidth / 3.2F);

			mFrame9Params = frame9.getLayoutParams();
			mFrame9Params.height = (int) (canvasHeight / 3F);
			mFrame9Params.width = (int) (canvasWidth / 3.2F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(4);
			addAdjustorToFrames(5);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;

		case 145:

			LayoutInflater li304 = (LayoutInflater) getLayoutInflater();
			View rl304 = li304.inflate(R.layout.frame145, canvasLayout,
					false);

			canvasLayout.addView(rl304);

			firstFrame = (FrameLayout) rl304.findViewById(R.id.frame1);
			frame2 = (FrameLayout) rl304.findViewById(R.id.frame2);
			frame3 = (FrameLayout) rl304.findViewById(R.id.frame3);
			fourthFrame = (FrameLayout) rl304.findViewById(R.id.frame4);
			fifthFrame = (FrameLayout) rl304.findViewById(R.id.frame5);
			frame6 = (FrameLayout) rl304.findViewById(R.id.frame6);
			frame7 = (FrameLayout) rl304.findViewById(R.id.frame7);
			eighthFrame = (FrameLayout) rl304.findViewById(R.id.frame8);
			frame9 = (FrameLayout) rl304.findViewById(R.id.frame9);

			mFrame1Params = firstFrame.getLayoutParams();
			mFrame1Params.height = (int) (canvasHeight / 3F);
			mFrame1Params.width = (int) (canvasWidth / 4.1F);

			mFrame2Params = frame2.getLayoutParams();
			mFrame2Params.width = (int) (canvasWidth / 4.1F);

			mFrame4Params = fourthFrame.getLayoutParams();
			mFrame4Params.width = (int) (canvasWidth / 4.1F);
			mFrame4Params.height = (int) (canvasHeight / 3F);

			mFrame5Params = fourthFrame.getLayoutParams();
			mFrame5Params.width = (int) (canvasWidth / 4.1F);
			mFrame5Params.height = (int) (canvasHeight / 3F);

			mFrame8Params = fourthFrame.getLayoutParams();
			mFrame8Params.width = (int) (canvasWidth / 4.1F);
			mFrame8Params.height = (int) (canvasHeight / 3F);

			mFrame9Params = fourthFrame.getLayoutParams();
			mFrame9Params.width = (int) (canvasWidth / 4.1F);
			mFrame9Params.height = (int) (canvasHeight / 3F);

			addAdjustorToFrames(1);
			addAdjustorToFrames(2);
			addAdjustorToFrames(3);
			addAdjustorToFrames(10);
			addAdjustorToFrames(11);

			firstFrame.setOnClickListener(this);
			frame2.setOnClickListener(this);
			frame3.setOnClickListener(this);
			fourthFrame.setOnClickListener(this);
			fifthFrame.setOnClickListener(this);
			frame6.setOnClickListener(this);
			frame7.setOnClickListener(this);
			eighthFrame.setOnClickListener(this);
			frame9.setOnClickListener(this);

			mFrameNumber = 9;

			break;

		}

		// Runs after every frameIndex, including values that match no case, when it receives the
		// count left by the previous call.
		SetColorToFrame(mFrameNumber);
	}

}
