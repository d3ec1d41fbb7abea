package com.belnebex.android.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.dalretix.ImageCamPickCallback;

/**
 * Editing screen that handles clicks, seek-bar changes and touches on its own views and receives
 * multi-image pick results.
 */
public class secondActivity extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {
	
	public int borderWidth = 5;
	private int mPatternID;
    private boolean isPatternApply = false;
    public RelativeLayout canvasLayout;
    public int selectedIndex = -1;
    public int frameIndex;
    private int mMoveF1Width;
    private int mMoveF1Height;
    /**
     * Smallest margin a shrinking frame keeps over its reference neighbour while a divider is
     * dragged; every adjust method clamps its delta against it.
     */
    private int MIN_DISTANCE;
    
    /**
     * Sets the canvas background to the pattern at position; an out-of-range position throws
     * before any state changes.
     */
    private void applyPattern(int position) {
    	canvasLayout.refreshDrawableState();
    	canvasLayout.setBackgroundResource(patternResIds[position]);
    	
    	// Applying a pattern clears the current selection.
    	selectedIndex = -1;
    		
		mPatternID = patternResIds[position];
    	isPatternApply = true;
    	
    	// Border width is reapplied only for frameIndex 82 to 129.
    	if (frameIndex >= 82 && frameIndex < 130) {
			changeBorderForMaskFrame(borderWidth);
		}
    	// Since && binds tighter than ||, this holds for every frameIndex up to 130 inclusive.
    	if (frameIndex >= 36 && frameIndex < 82 || frameIndex <= 130) {
    		canvasLayout.setBackgroundResource(patternResIds[position]);
		}
    	
	}
    
    /**
     * Moves a horizontal divider: child3 grows by delta2 and child4 shrinks by it, so their total
     * height stays the same.
     */
    private void adjustFramesHorizontally3(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			int childHeight) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			// The caller's childHeight is used only when child3 is null.
			childHeight = layoutParams1.height; // Update childHeight
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}

		// A missing frame counts as 0, so the limit falls back to MIN_DISTANCE alone.
		int child5Height = 0, child6Height = 0, child7Height = 0;
		if (child5 != null) {
			child5Height = child5.getHeight();
		}
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child6 != null) {
			child6Height = child6.getHeight();
		}
		// Dragging down shrinks child6 toward child7Height + MIN_DISTANCE. The move is skipped
		// entirely once child6 is already at or under that limit.
		if (delta2 > 0) {
			if (child6Height > child7Height + MIN_DISTANCE) {
				if (child6Height != child7Height + MIN_DISTANCE) {
					// Cuts the overshoot, e.g. child6 200, child7 100, MIN_DISTANCE 50, delta2 80:
					// expected 120, diff 30, delta2 50, so child6 stops at 150.
					int expectedNewHeight = child6Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				// Receives the clamped delta; axis code 2 goes with height changes, 1 with width
				// changes.
				moveAdjustor(child8, touchedView, delta1, delta2, 2, null, null);
			}
		} else {
			// Dragging up shrinks child3 toward child5Height + MIN_DISTANCE.
			if (childHeight > child5Height + MIN_DISTANCE) {

				if (childHeight != child5Height + MIN_DISTANCE) {
					int expectedNewHeight = childHeight - Math.abs(delta2);
					if (expectedNewHeight <= child5Height + MIN_DISTANCE) {
						// delta2 is negative here, so adding diff brings it toward zero, e.g.
						// child3 180, child5 100, MIN_DISTANCE 50, delta2 -60: diff 30, delta2
						// -30, child3 ends at 150.
						int diff = child5Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, null, null);
			}
		}

	}

	/**
	 * Width version of adjustFramesHorizontally3, driven by delta1. moveAdjustor runs before the
	 * widths are changed here, the reverse of the height versions.
	 */
	private void adjustFramesVertically3(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			int currToucedViewWidth) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			currToucedViewWidth = layoutParams1.width; // Update currToucedViewWidth
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}
		// Neighbour sizes come from getWidth(), the last laid-out size, while child3 uses its
		// layout params; the two can differ until the next layout pass.
		int child5Width = 0, child6Width = 0, child7Width = 0;

		if (child5 != null) {
			child5Width = child5.getWidth();
		}
		if (child7 != null) {
			child7Width = child7.getWidth();
		}
		if (child6 != null) {
			child6Width = child6.getWidth();
		}
		if (delta1 > 0) {
			if (child6Width > child7Width + MIN_DISTANCE) {
				if (child6Width != child7Width + MIN_DISTANCE) {
					int expectedNewHeight = child6Width - Math.abs(delta1);
					if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
						int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff;
					}
				}
				moveAdjustor(child8, touchedView, delta1, delta2, 1, null, null);

				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		} else {
			if (currToucedViewWidth > child5Width + MIN_DISTANCE) {
				if (currToucedViewWidth != child5Width + MIN_DISTANCE) {
					int expectedNewHeight = currToucedViewWidth - Math.abs(delta1);
					if (expectedNewHeight <= child5Width + MIN_DISTANCE) {
						int diff = child5Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff;
					}
				}
				moveAdjustor(child8, touchedView, delta1, delta2, 1, null, null);
				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		}
	}
	
	/**
	 * Same as adjustFramesHorizontally3, but child3's height starts at 0 when child3 is null and
	 * child9 is passed on to moveAdjustor.
	 */
	private void adjustFramesHorizontally2(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9) {
		
		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		int childHeight = 0, child5Height = 0, child6Height = 0, child7Height = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childHeight = layoutParams1.height; // Update childHeight
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}

		if (child5 != null) {
			child5Height = child5.getHeight();
		}
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child6 != null) {
			child6Height = child6.getHeight();
		}
		if (delta2 > 0) {
			if (child6Height > child7Height + MIN_DISTANCE) {

				if (child6Height != child7Height + MIN_DISTANCE) {
					int expectedNewHeight = child6Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff;
					}
				}

				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, child9, null);

			}
		} else {
			if (childHeight > child5Height + MIN_DISTANCE) {
				if (childHeight != child5Height + MIN_DISTANCE) {
					int expectedNewHeight = childHeight - Math.abs(delta2);
					if (expectedNewHeight <= child5Height + MIN_DISTANCE) {
						int diff = child5Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff;
					}
				}
				if (layoutParams2 != null) {
					layoutParams2.height -= delta2;
					child4.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);
				}

				moveAdjustor(child8, touchedView, delta1, delta2, 2, child9, null);

			}
		}
	}
	
	/**
	 * Width counterpart of adjustFramesHorizontally2; a null child3 leaves childWidth at 0, which
	 * blocks the negative branch.
	 */
	private void adjustFramesVertically2(View touchedView, int delta1,
			int delta2, FrameLayout child3, FrameLayout child4,
			FrameLayout child5, FrameLayout child6, FrameLayout child7,
			FrameLayout child8, FrameLayout child9) {
	
			ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
			int childWidth = 0, child5Width = 0, child6Width = 0, child7Width = 0;

			if (child3 != null) {
				layoutParams1 = child3.getLayoutParams();
				childWidth = layoutParams1.width;
			}
			if (child4 != null) {
				layoutParams2 = child4.getLayoutParams();
			}

			if (child5 != null) {
				child5Width = child5.getWidth();
			}
			if (child7 != null) {
				child7Width = child7.getWidth();
			}
			if (child6 != null) {
				child6Width = child6.getWidth();
			}
			if (delta1 > 0) {
				if (child6Width > child7Width + MIN_DISTANCE) {

					if (child6Width != child7Width + MIN_DISTANCE) {
						int expectedNewHeight = child6Width - Math.abs(delta1);
						if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
							int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
							delta1 -= diff;
						}
					}

					moveAdjustor(child8, touchedView, delta1, delta2, 1, child9, null);
					if (layoutParams2 != null) {
						layoutParams2.width -= delta1;
						child4.setLayoutParams(layoutParams2);
					}
					if (layoutParams1 != null) {
						layoutParams1.width += delta1;
						child3.setLayoutParams(layoutParams1);
					}
				}
			} else {
				if (childWidth > child5Width + MIN_DISTANCE) {
					if (childWidth != child5Width + MIN_DISTANCE) {
						int expectedNewHeight = childWidth - Math.abs(delta1);
						if (expectedNewHeight <= child5Width + MIN_DISTANCE) {
							int diff = child5Width + MIN_DISTANCE - expectedNewHeight;
							delta1 += diff;
						}
					}
					moveAdjustor(child8, touchedView, delta1, delta2, 1, child9, null);

					if (layoutParams2 != null) {
						layoutParams2.width -= delta1;
						child4.setLayoutParams(layoutParams2);
					}
					if (layoutParams1 != null) {
						layoutParams1.width += delta1;
						child3.setLayoutParams(layoutParams1);
					}
				}
			}

	}
	
	/**
	 * Here child5, not child4, is the frame that shrinks opposite child3, and child7 and child8
	 * give the limit for positive deltas.
	 */
	private void adjustFramesVerticallyCase135(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null;
		int childWidth = 0, child6Width = 0, child7Width = 0, child8Width = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childWidth = layoutParams1.width;
		}
		if (child5 != null) {
			layoutParams2 = child5.getLayoutParams();
		}

		if (child6 != null) {
			child6Width = child6.getWidth();
		}
		if (child8 != null) {
			child8Width = child8.getWidth();
		}
		if (child7 != null) {
			child7Width = child7.getWidth();
		}

		if (delta1 > 0) {

			if (child7Width > child8Width + MIN_DISTANCE) {

				if (child7Width != child8Width + MIN_DISTANCE) {
					int expectedNewHeight = child7Width - Math.abs(delta1);
					if (expectedNewHeight <= child8Width + MIN_DISTANCE) {
						int diff = child8Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff; // if diff == 0; then delta1 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child9, touchedView, delta1, delta2, 1, child10, null);
				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child5.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		} else {
			// For negative deltas the limit is measured on child4's width, yet child3 and child5
			// are the frames resized.
			if (child4 != null) {
				childWidth = child4.getWidth();
			}

			if (childWidth > child6Width + MIN_DISTANCE) {

				if (childWidth != child6Width + MIN_DISTANCE) {
					int expectedNewHeight = childWidth - Math.abs(delta1);
					if (expectedNewHeight <= child6Width + MIN_DISTANCE) {
						int diff = child6Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff; // if diff == 0; then delta1 + 0 -- as
										// expected
					}
				}
				moveAdjustor(child9, touchedView, delta1, delta2, 1, child10, null);

				if (layoutParams2 != null) {
					layoutParams2.width -= delta1;
					child5.setLayoutParams(layoutParams2);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
			}
		}
	}
	
	/**
	 * Moves a divider shared by two frame pairs: child3 and child4 grow together while child5 and
	 * child6 shrink by the same delta2.
	 */
	private void adjustFrameHorizontallySpclCase35(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10, FrameLayout child11,
			FrameLayout child12, FrameLayout child13) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null, layoutParams3 = null, layoutParams4 = null;
		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
		}
		if (child5 != null) {
			layoutParams3 = child5.getLayoutParams();
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
			// child6's params are read only when child4 is present.
			layoutParams4 = child6.getLayoutParams();
		}
		int child7Height = 0, child8Height = 0, child9Height = 0;
		if (child7 != null) {
			child7Height = child7.getHeight();
		}
		if (child9 != null) {
			child9Height = child9.getHeight();
		}
		if (child8 != null) {
			child8Height = child8.getHeight();
		}
		if (delta2 > 0) {

			if (child8Height > child9Height + MIN_DISTANCE) {

				if (child8Height != child9Height + MIN_DISTANCE) {
					int expectedNewHeight = child8Height - Math.abs(delta2);
					if (expectedNewHeight <= child9Height + MIN_DISTANCE) {
						int diff = child9Height + MIN_DISTANCE - expectedNewHeight;
						delta2 -= diff; // if diff == 0; then delta2 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 2, child12, child13);

				if (layoutParams3 != null) {
					layoutParams3.height -= delta2;
					child5.setLayoutParams(layoutParams3);
					if (layoutParams4 != null) {
						layoutParams4.height -= delta2;
						child6.setLayoutParams(layoutParams4);
					}
				}
				// child4 grows only when child3 is also present.
				if (layoutParams1 != null) {
					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);

					if (layoutParams2 != null) {
						layoutParams2.height += delta2;
						child4.setLayoutParams(layoutParams2);
					}
				}

			}
		} else {
			// With child10 missing, mMoveF1Height stands in as the size being shrunk.
			int child10Height;
			if (child10 != null) {
				child10Height = child10.getHeight();
			} else {
				child10Height = mMoveF1Height;
			}
			if (child10Height > child7Height + MIN_DISTANCE) {
				if (child10Height != child7Height + MIN_DISTANCE) {
					int expectedNewHeight = child10Height - Math.abs(delta2);
					if (expectedNewHeight <= child7Height + MIN_DISTANCE) {
						int diff = child7Height + MIN_DISTANCE - expectedNewHeight;
						delta2 += diff; // if diff == 0; then delta2 + 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 2, child12, child13);

				if (layoutParams3 != null) {
					layoutParams3.height -= delta2;
					child5.setLayoutParams(layoutParams3);
					if (layoutParams4 != null) {
						layoutParams4.height -= delta2;
						child6.setLayoutParams(layoutParams4);
					}
				}
				if (layoutParams1 != null) {

					layoutParams1.height += delta2;
					child3.setLayoutParams(layoutParams1);

					if (layoutParams2 != null) {
						layoutParams2.height += delta2;
						child4.setLayoutParams(layoutParams2);
					}
				}
			}
		}
	}
	
	/**
	 * Width version of the two-pair adjust: child3 and child4 gain delta1 while child5 and child6
	 * lose it; each frame is updated only if it is non-null.
	 */
	private void adjustFramesVerticallySpclCase(View touchedView, int delta1, int delta2,
			FrameLayout child3, FrameLayout child4, FrameLayout child5,
			FrameLayout child6, FrameLayout child7, FrameLayout child8,
			FrameLayout child9, FrameLayout child10, FrameLayout child11,
			FrameLayout child12, FrameLayout child13) {

		ViewGroup.LayoutParams layoutParams1 = null, layoutParams2 = null, layoutParams3 = null, layoutParams4 = null;
		int childWidth = 0, child7Width = 0, child8Width = 0, child9Width = 0;

		if (child3 != null) {
			layoutParams1 = child3.getLayoutParams();
			childWidth = layoutParams1.width;
		}
		if (child4 != null) {
			layoutParams2 = child4.getLayoutParams();
		}
		if (child5 != null) {
			layoutParams3 = child5.getLayoutParams();
		}
		if (child6 != null) {
			layoutParams4 = child6.getLayoutParams();
		}

		if (child7 != null) {
			child7Width = child7.getWidth();
		}
		if (child9 != null) {
			child9Width = child9.getWidth();
		}
		if (child8 != null) {
			child8Width = child8.getWidth();
		}

		if (delta1 > 0) {

			if (child8Width > child9Width + MIN_DISTANCE) {

				if (child8Width != child9Width + MIN_DISTANCE) {
					int expectedNewHeight = child8Width - Math.abs(delta1);
					if (expectedNewHeight <= child9Width + MIN_DISTANCE) {
						int diff = child9Width + MIN_DISTANCE - expectedNewHeight;
						delta1 -= diff; // if diff == 0; then delta1 - 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 1, child12, null);
				if (layoutParams3 != null) {
					layoutParams3.width -= delta1;
					child5.setLayoutParams(layoutParams3);
				}
				if (layoutParams4 != null) {
					layoutParams4.width -= delta1;
					child6.setLayoutParams(layoutParams4);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
				if (layoutParams2 != null) {
					layoutParams2.width += delta1;
					child4.setLayoutParams(layoutParams2);
				}

			}
		} else {
			// With child10 missing, mMoveF1Width stands in for the gate check.
			int child10Width;
			if (child10 != null) {
				child10Width = child10.getWidth();
			} else {
				child10Width = mMoveF1Width;
			}

			if (child10Width > child7Width + MIN_DISTANCE) {

				// The clamp is computed from child3's layout width, while the gate above uses
				// child10Width.
				if (childWidth != child7Width + MIN_DISTANCE) {
					int expectedNewHeight = childWidth - Math.abs(delta1);
					if (expectedNewHeight <= child7Width + MIN_DISTANCE) {
						int diff = child7Width + MIN_DISTANCE - expectedNewHeight;
						delta1 += diff; // if diff == 0; then delta1 + 0 -- as
										// expected
					}
				}

				moveAdjustor(child11, touchedView, delta1, delta2, 1, child12,null);

				if (layoutParams3 != null) {
					layoutParams3.width -= delta1;
					child5.setLayoutParams(layoutParams3);
				}
				if (layoutParams4 != null) {
					layoutParams4.width -= delta1;
					child6.setLayoutParams(layoutParams4);
				}
				if (layoutParams1 != null) {
					layoutParams1.width += delta1;
					child3.setLayoutParams(layoutParams1);
				}
				if (layoutParams2 != null) {
					layoutParams2.width += delta1;
					child4.setLayoutParams(layoutParams2);
				}
			}
		}
	}
}
