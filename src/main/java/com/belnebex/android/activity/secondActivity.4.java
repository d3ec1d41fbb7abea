package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;
import com.dalnera.imageremaker.ImageRemake;
import java.io.File;

public class secondActivity extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
		ImageCamPickCallback.MultipleImagePick {

	/**
	 * Vertical handles have ids 1 to 6 and horizontal handles have ids 10, 11, 12, 14 and 15, as
	 * set in addAdjustorToFrames.
	 */
	private View mAdjustorVert1, mAdjustorVert2, mAdjustorVert3,
			mAdjustorVert4, mAdjustorVert5, mAdjustorVert6, mAdjustorHorz1,
			mAdjustorHorz2, mAdjustorHorz3, mAdjustorHorz4, mAdjustorHorz5;

	/**
	 * Selects the layout. The ranges 37 to 81 and 82 and up change which frames SetColorToFrame
	 * leaves transparent.
	 */
	public int frameIndex;

	public RelativeLayout canvasLayout;
	public FrameLayout firstFrame, frame2, frame3, fourthFrame,
			fifthFrame, frame6, frame7, eighthFrame, frame9;

	// Gives the first 'param' frames the frame background; some layouts
	// (chosen by frameIndex) keep a frame transparent.
	private void SetColorToFrame(int param) {

		switch (param) {
		case 1:
			// For frameIndex 37 to 81, a one-frame layout leaves firstFrame transparent. Every
			// other value, including 36 and 82, gets framebg.
			if (frameIndex > 36 && frameIndex < 82) {
				firstFrame.setBackgroundColor(getResources().getColor(
						com.belnebex.android.R.color.transparent));
			} else {
				firstFrame.setBackgroundColor(getResources().getColor(
						com.belnebex.android.R.color.framebg));
			}
			break;
		case 2:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 3:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			// From frameIndex 82 upward the third frame of a three-frame layout stays transparent.
			if (frameIndex < 82) {
				frame3.setBackgroundColor(getResources().getColor(
						com.belnebex.android.R.color.framebg));
			} else {
				frame3.setBackgroundColor(getResources().getColor(
						com.belnebex.android.R.color.transparent));
			}
			break;
		case 4:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 5:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			// From frameIndex 82 upward frame3 is not set here, so it keeps whatever background it
			// already had.
			if (frameIndex < 82) {
				frame3.setBackgroundColor(getResources().getColor(
						com.belnebex.android.R.color.framebg));
			}
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 6:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 7:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 8:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			eighthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;
		case 9:
			firstFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame2.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame3.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fourthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			fifthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame6.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame7.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			eighthFrame.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			frame9.setBackgroundColor(getResources().getColor(
					com.belnebex.android.R.color.framebg));
			break;

		// A param outside 1 to 9 changes nothing. No case resets frames past param, so earlier
		// colors remain on them.
		default:
			break;
		}
	}

	/**
	 * Creates one hidden drag handle, and its view id equals param. Values 1 to 6 give vertical
	 * handles with adjustor1. Values 10, 11, 12, 14 and 15 give horizontal handles with adjustor.
	 * Any other value, including 13, creates nothing. Calling twice with the same param adds a
	 * second view to canvasLayout and the field then points only at the newer one.
	 */
	private void addAdjustorToFrames(int param) {
		if (param == 1) {
			mAdjustorVert1 = new View(this);
			mAdjustorVert1
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert1.setId(1);
			mAdjustorVert1.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert1);
			// The handle is in the layout but stays GONE until something makes it visible.
			mAdjustorVert1.setVisibility(View.GONE);
		}

		if (param == 10) {
			mAdjustorHorz1 = new View(this);
			mAdjustorHorz1
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor);
			mAdjustorHorz1.setId(10);
			mAdjustorHorz1.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz1);
			mAdjustorHorz1.setVisibility(View.GONE);
		}

		if (param == 11) {
			mAdjustorHorz2 = new View(this);
			mAdjustorHorz2
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor);
			mAdjustorHorz2.setId(11);
			mAdjustorHorz2.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz2);
			mAdjustorHorz2.setVisibility(View.GONE);
		}

		if (param == 12) {
			mAdjustorHorz3 = new View(this);
			mAdjustorHorz3
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor);
			mAdjustorHorz3.setId(12);
			mAdjustorHorz3.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz3);
			mAdjustorHorz3.setVisibility(View.GONE);
		}

		if (param == 14) {
			mAdjustorHorz4 = new View(this);
			mAdjustorHorz4
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor);
			mAdjustorHorz4.setId(14);
			mAdjustorHorz4.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz4);
			mAdjustorHorz4.setVisibility(View.GONE);
		}

		if (param == 15) {
			mAdjustorHorz5 = new View(this);
			mAdjustorHorz5
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor);
			mAdjustorHorz5.setId(15);
			mAdjustorHorz5.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorHorz5);
			mAdjustorHorz5.setVisibility(View.GONE);
		}

		if (param == 2) {
			mAdjustorVert2 = new View(this);
			mAdjustorVert2
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert2.setId(2);
			mAdjustorVert2.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert2);
			mAdjustorVert2.setVisibility(View.GONE);
		}

		if (param == 3) {
			mAdjustorVert3 = new View(this);
			mAdjustorVert3
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert3.setId(3);
			mAdjustorVert3.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert3);
			mAdjustorVert3.setVisibility(View.GONE);
		}

		if (param == 4) {
			mAdjustorVert4 = new View(this);
			mAdjustorVert4
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert4.setId(4);
			mAdjustorVert4.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert4);
			mAdjustorVert4.setVisibility(View.GONE);
		}

		if (param == 5) {
			mAdjustorVert5 = new View(this);
			mAdjustorVert5
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert5.setId(5);
			mAdjustorVert5.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert5);
			mAdjustorVert5.setVisibility(View.GONE);
		}

		if (param == 6) {
			mAdjustorVert6 = new View(this);
			mAdjustorVert6
					.setBackgroundResource(com.belnebex.android.R.drawable.adjustor1);
			mAdjustorVert6.setId(6);
			mAdjustorVert6.setOnTouchListener(this);
			canvasLayout.addView(mAdjustorVert6);
			mAdjustorVert6.setVisibility(View.GONE);
		}

	};

	/**
	 * Depth-first, so each directory is emptied before its own delete. File.delete fails on a
	 * non-empty directory. The return value of delete is ignored, so a failed delete goes
	 * unnoticed.
	 */
	private void DeleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				DeleteRecursive(child);
				deleteFromGallery(child.getPath());
			}
		}
		fileOrDirectory.delete();
		deleteFromGallery(fileOrDirectory.getPath());
		// The scan runs after the delete, for this path only. Its completion callback does
		// nothing.
		MediaScannerConnection.scanFile(this,
				new String[] { fileOrDirectory.getPath().toString() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
	}

	/**
	 * Returns null if data is null, if it carries no Uri, or if loading throws. Every exception is
	 * swallowed, so callers must check for null.
	 */
	private Bitmap GetImageImageRemaker(Intent data) {
		Bitmap bitmap = null;
		try {
			Uri uri = data.getData();

			if (uri != null) {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
						uri);
			}
		} catch (Exception e) {

		}
		return bitmap;
	}

	private void StartImageRemaker(Uri imageUri) {

		String[] toolstitle = { "EFFECTS", "VINTAGE", "OVERLAY" };

		// The image goes as the intent data, and the three tool titles go as a String array under
		// "tool_title".
		Intent in = new Intent(this, ImageRemake.class);
		in.setData(imageUri);
		in.putExtra("tool_title", toolstitle);

		// Request code 5 is the value onActivityResult receives for this launch, so both must stay
		// in step.
		startActivityForResult(in, 5);
		// This must come right after startActivityForResult, or the slide animation does not apply
		// to this transition.
		overridePendingTransition(com.belnebex.android.R.anim.slide_in_right,
				com.belnebex.android.R.anim.slide_out_left);
	}

}
