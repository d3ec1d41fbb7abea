/*
 * Home screen with two stacked ViewFlippers, each paired with six page-indicator dots and paged by
 * horizontal flings, plus two interstitial ads. dispatchTouchEvent hands every touch to the child
 * views first and then to a GestureDetector, whose listener picks a half and flips it.
 * onSingleTapUp records the tapped half in touchUpPosition. onFling reads that value, passes the
 * index shown before the flip to updateForwardIndicators or updateBackwardIndicators, and then
 * flips. clickFrame starts secondActivity with the frame number and shows the first interstitial
 * if it has loaded; back presses show the second one.
 */
package com.belnebex.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belnebex.android.activity.secondActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("ClickableViewAccessibility")
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * The containers for the two halves; onCreate resizes them and setupViews fills them.
	 */
	public LinearLayout topContainer, bottomContainer;
	/**
	 * touchUpPosition is 1 for the top half and 2 for the bottom; it starts at 1, so flings before
	 * any tap page the top flipper.
	 */
	public int gridWidth, gridHeight, touchUpPosition = 1;
	public String gridImageKey = "HorizontalSLidingGridImages";

	public int touchDownPosition[] = new int[2];
	public int touchUpPositionArray[] = new int[2];

	/**
	 * Six dots per flipper, where child index i corresponds to dot i + 1.
	 */
	View topIndicator1, topIndicator2, topIndicator3, topIndicator4,
			topIndicator5, topIndicator6, bottomIndicator1, bottomIndicator2,
			bottomIndicator3, bottomIndicator4, bottomIndicator5,
			bottomIndicator6;

	/**
	 * touchSlop is the minimum horizontal distance in pixels between a fling's down and up events.
	 * minSwipeVelocity is in pixels per second and is compared with the absolute x velocity.
	 */
	public int touchSlop = 80;
	public int minSwipeVelocity = 250;
	public int maxSwipeVelocity = 200;
	int screenWidth;
	/**
	 * Screen height minus the header; it sets the container heights and the line that splits top
	 * from bottom taps.
	 */
	int contentHeight;
	private GestureDetector gestureDetector = null;
	private ViewFlipper topFlipper = null, bottomFlipper = null;
	/**
	 * Stays -1 until clickFrame parses a view tag.
	 */
	int selectedFrame = -1;
	/**
	 * Shown on back presses, while interstitialAd is shown after frame clicks and reloaded each
	 * time it is closed.
	 */
	private InterstitialAd backInterstitialAd;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		contentHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;

		TextView heading = (TextView) this.findViewById(R.id.headertext);

		// Not laid out yet in onCreate, so the header is measured first.
		heading.measure(0, 0);
		// measure(0, 0) passes UNSPECIFIED specs, so this subtracts the header's natural height.
		contentHeight = contentHeight - heading.getMeasuredHeight();

		topContainer = (LinearLayout) this.findViewById(R.id.topcontainer);
		RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) topContainer
				.getLayoutParams();
		// Each container gets half the remaining height less 15 px; a 1920 px screen with a 120 px
		// header gives 1800 / 2 - 15 = 885 px.
		layout.height = contentHeight / 2 - 15;
		layout.width = screenWidth;
		bottomContainer = (LinearLayout) this
				.findViewById(R.id.bottomcontainer);
		layout = (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
		layout.height = contentHeight / 2 - 15;
		layout.width = screenWidth;

		// The listener is an inner class that reads this activity's fields; both
		// dispatchTouchEvent and onTouchEvent feed it.
		gestureDetector = new GestureDetector(new MyGestureDetector());

		// Must run before any fling, because onFling uses the flipper and indicator fields set
		// there.
		setupViews();

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Request the next interstitial once this one is dismissed
				loadTestInterstitialAd();
			}
		});

		// Begin loading your interstitial.
		loadTestInterstitialAd();

		backInterstitialAd = new InterstitialAd(this);
		backInterstitialAd.setAdUnitId("YOUR_BACK_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loaded once here with a plain request; onBackPressed shows it only if this load has
		// finished.
		backInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Used both for the first load and by onAdClosed, so each dismissed interstitial triggers a
	 * fresh request.
	 */
	private void loadTestInterstitialAd() {
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		interstitialAd.loadAd(adRequest);
	}

	@SuppressWarnings("deprecation")
	private void setupViews() {

		// Clearing first keeps a second setupViews call from stacking another copy of the layout.
		topContainer.removeAllViews();

		View childLayout = this.getLayoutInflater().inflate(
				R.layout.horizontalviewpagertop, null);
		topContainer.addView(childLayout);
		// Looked up inside the inflated child, so the ids resolve within that subtree.
		topFlipper = (ViewFlipper) childLayout.findViewById(R.id.topflipper);

		topIndicator1 = childLayout.findViewById(R.id.horizontalindicatorone);
		topIndicator2 = childLayout.findViewById(R.id.horizontalindicatortwo);
		topIndicator3 = childLayout
				.findViewById(R.id.horizontalindicatorthree);
		topIndicator4 = childLayout.findViewById(R.id.horizontalindicatorfour);
		topIndicator5 = childLayout.findViewById(R.id.horizontalindicatorfive);
		topIndicator6 = childLayout.findViewById(R.id.horizontalindicatorsix);

		// Below Honeycomb this inflates horizontalviewpagerbottomlayout, otherwise
		// horizontalviewpagerbottomlayoutprehoneycomb. Both branches read the same ids, so the
		// fling and indicator code works with either layout.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			// Android versions lower than Honeycomb

			bottomContainer.removeAllViews();
			View childLayout2 = this.getLayoutInflater().inflate(
					R.layout.horizontalviewpagerbottomlayout, null);
			bottomContainer.addView(childLayout2);

			bottomFlipper = (ViewFlipper) childLayout2
					.findViewById(R.id.bottomflipper);

			bottomIndicator1 = childLayout2
					.findViewById(R.id.horizontalindicatoroneleftfirst);
			bottomIndicator2 = childLayout2
					.findViewById(R.id.horizontalindicatortwoleftfirst);
			bottomIndicator3 = childLayout2
					.findViewById(R.id.horizontalindicatorthreeleftfirst);
			bottomIndicator4 = childLayout2
					.findViewById(R.id.horizontalindicatorfourleftfirst);
			bottomIndicator5 = childLayout2
					.findViewById(R.id.horizontalindicatorfiveleftfirst);
			bottomIndicator6 = childLayout2
					.findViewById(R.id.horizontalindicatorsixleftfirst);

		} else {
			// Honeycomb and later

			bottomContainer.removeAllViews();
			View childLayout2 = this.getLayoutInflater().inflate(
					R.layout.horizontalviewpagerbottomlayoutprehoneycomb, null);
			bottomContainer.addView(childLayout2);

			bottomFlipper = (ViewFlipper) childLayout2
					.findViewById(R.id.bottomflipper);

			bottomIndicator1 = childLayout2
					.findViewById(R.id.horizontalindicatoroneleftfirst);
			bottomIndicator2 = childLayout2
					.findViewById(R.id.horizontalindicatortwoleftfirst);
			bottomIndicator3 = childLayout2
					.findViewById(R.id.horizontalindicatorthreeleftfirst);
			bottomIndicator4 = childLayout2
					.findViewById(R.id.horizontalindicatorfourleftfirst);
			bottomIndicator5 = childLayout2
					.findViewById(R.id.horizontalindicatorfiveleftfirst);
			bottomIndicator6 = childLayout2
					.findViewById(R.id.horizontalindicatorsixleftfirst);

		}

	}

	/**
	 * The view's tag must hold integer text, so a tag of "4" sends framenumber 4. A null or
	 * non-numeric tag throws inside the try, and no activity starts, but the interstitial check
	 * below still runs.
	 */
	public void clickFrame(View view) {
		try {
			selectedFrame = Integer.parseInt(view.getTag().toString());
			Intent intent = new Intent(this, secondActivity.class);
			intent.putExtra("framenumber", selectedFrame);
			startActivity(intent);
		} catch (Exception e) {

		}

		// The ad appears only if a load has completed; otherwise the click just opens the frame
		// screen.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapUp(MotionEvent ev) {

			// Compares the tap's y with half the content height; with contentHeight 1800, a tap at
			// y 1000 selects 2. A fling long enough to pass the 80 px check has left the tap
			// region, so it never sets this value, and each fling pages the half of the most
			// recent tap.
			touchUpPosition = (ev.getY() > (contentHeight / 2) ? 2 : 1);

			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			if (touchUpPosition == 1) {

				// A left fling means the finger moved right to left by more than 80 px at more
				// than 250 px/s, and the new child enters from the right. The opposite test below
				// cannot also pass, because it needs the reverse sign.
				if (((e1.getX() - e2.getX()) > touchSlop)
						&& (Math.abs(velocityX) > minSwipeVelocity)) {
					// left fling
					topFlipper.setInAnimation(slideInFromRight());
					topFlipper.setOutAnimation(slideOutToLeft());
					// Called before showNext, so it gets the index of the child being left; index
					// 2 moves the highlight from dot 3 to dot 4.
					updateForwardIndicators(topFlipper.getDisplayedChild(), 1);
					topFlipper.showNext();
				}
				if (((e2.getX() - e1.getX()) > touchSlop)
						&& (Math.abs(velocityX) > minSwipeVelocity)) {
					// right fling
					topFlipper.setInAnimation(slideInFromLeft());
					topFlipper.setOutAnimation(slideOutToRight());
					updateBackwardIndicators(topFlipper.getDisplayedChild(), 1);
					topFlipper.showPrevious();
				}

			}

			if (touchUpPosition == 2) {

				if (((e1.getX() - e2.getX()) > touchSlop)
						&& (Math.abs(velocityX) > minSwipeVelocity)) {
					// left fling
					bottomFlipper.setInAnimation(slideInFromRight());
					bottomFlipper.setOutAnimation(slideOutToLeft());
					// touchUpPosition is 2 here, so only the bottom row of dots changes.
					updateForwardIndicators(bottomFlipper.getDisplayedChild(),
							touchUpPosition);
					bottomFlipper.showNext();
				}
				if (((e2.getX() - e1.getX()) > touchSlop)
						&& (Math.abs(velocityX) > minSwipeVelocity)) {
					// right fling
					bottomFlipper.setInAnimation(slideInFromLeft());
					bottomFlipper.setOutAnimation(slideOutToRight());
					updateBackwardIndicators(
							bottomFlipper.getDisplayedChild(), touchUpPosition);
					bottomFlipper.showPrevious();
				}

			}

			// Returns true even when neither threshold was met.
			return true;

		}

	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches the child views did not consume reach here and are also fed to the detector.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * RELATIVE_TO_PARENT 1.0 is one full parent width, so the child slides from just off the right
	 * edge into place over 500 ms, speeding up as it goes. The next three builders mirror this one
	 * with other start and end offsets.
	 */
	private Animation slideInFromRight() {
		TranslateAnimation slideInFromRightAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInFromRightAnimation.setDuration(500);
		slideInFromRightAnimation.setInterpolator(new AccelerateInterpolator());
		return slideInFromRightAnimation;
	}

	/**
	 * Moves the current child from its place to one parent width to the left.
	 */
	private Animation slideOutToLeft() {
		TranslateAnimation slideOutToLeftAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideOutToLeftAnimation.setDuration(500);
		slideOutToLeftAnimation
				.setInterpolator(new AccelerateInterpolator());
		return slideOutToLeftAnimation;
	}

	/**
	 * Starts one parent width to the left and ends in place.
	 */
	private Animation slideInFromLeft() {
		TranslateAnimation slideInFromLeftAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInFromLeftAnimation.setDuration(500);
		slideInFromLeftAnimation.setInterpolator(new AccelerateInterpolator());

		return slideInFromLeftAnimation;
	}

	/**
	 * Moves the current child one parent width to the right.
	 */
	private Animation slideOutToRight() {
		TranslateAnimation slideOutToRightAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideOutToRightAnimation.setDuration(500);
		slideOutToRightAnimation
				.setInterpolator(new AccelerateInterpolator());
		return slideOutToRightAnimation;
	}

	/**
	 * indicator is the child index before a forward flip, and value picks the row: 1 for the top,
	 * 2 for the bottom. It highlights dot index + 2 and clears dot index + 1, and index 5 wraps to
	 * highlight dot 1. Any index outside 0 to 5, or any other row value, changes nothing.
	 */
	public void updateForwardIndicators(int indicator, int value) {
		if ((indicator == 0) && (value == 1)) {
			topIndicator2.setBackgroundResource(R.drawable.whitecircle);
			topIndicator1.setBackgroundResource(R.drawable.raundedtransperent);
		} else if ((indicator == 1) && (value == 1)) {
			topIndicator3.setBackgroundResource(R.drawable.whitecircle);
			topIndicator2.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 2) && (value == 1)) {
			topIndicator4.setBackgroundResource(R.drawable.whitecircle);
			topIndicator3.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 3) && (value == 1)) {
			topIndicator4.setBackgroundResource(R.drawable.raundedtransperent);
			topIndicator5.setBackgroundResource(R.drawable.whitecircle);

		} else if ((indicator == 4) && (value == 1)) {
			topIndicator5.setBackgroundResource(R.drawable.raundedtransperent);
			topIndicator6.setBackgroundResource(R.drawable.whitecircle);

		} else if ((indicator == 5) && (value == 1)) {
			topIndicator6.setBackgroundResource(R.drawable.raundedtransperent);
			topIndicator1.setBackgroundResource(R.drawable.whitecircle);

		}

		if ((indicator == 0) && (value == 2)) {
			bottomIndicator2.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator1.setBackgroundResource(R.drawable.raundedtransperent);
		} else if ((indicator == 1) && (value == 2)) {
			bottomIndicator3.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator2.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 2) && (value == 2)) {
			bottomIndicator4.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator3.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 3) && (value == 2)) {
			bottomIndicator5.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator4.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 4) && (value == 2)) {
			bottomIndicator6.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator5.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 5) && (value == 2)) {
			bottomIndicator1.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator6.setBackgroundResource(R.drawable.raundedtransperent);

		}
	}

	/**
	 * Mirror of the forward update: it highlights dot index and clears dot index + 1, and index 0
	 * wraps to highlight dot 6.
	 */
	public void updateBackwardIndicators(int indicator, int value) {
		if ((indicator == 0) && (value == 1)) {
			topIndicator6.setBackgroundResource(R.drawable.whitecircle);
			topIndicator1.setBackgroundResource(R.drawable.raundedtransperent);
		} else if ((indicator == 1) && (value == 1)) {
			topIndicator1.setBackgroundResource(R.drawable.whitecircle);
			topIndicator2.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 2) && (value == 1)) {
			topIndicator2.setBackgroundResource(R.drawable.whitecircle);
			topIndicator3.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 3) && (value == 1)) {
			topIndicator3.setBackgroundResource(R.drawable.whitecircle);
			topIndicator4.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 4) && (value == 1)) {
			topIndicator4.setBackgroundResource(R.drawable.whitecircle);
			topIndicator5.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 5) && (value == 1)) {
			topIndicator5.setBackgroundResource(R.drawable.whitecircle);
			topIndicator6.setBackgroundResource(R.drawable.raundedtransperent);

		}

		if ((indicator == 0) && (value == 2)) {
			bottomIndicator6.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator1.setBackgroundResource(R.drawable.raundedtransperent);
		} else if ((indicator == 1) && (value == 2)) {
			bottomIndicator1.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator2.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 2) && (value == 2)) {
			bottomIndicator2.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator3.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 3) && (value == 2)) {
			bottomIndicator3.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator4.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 4) && (value == 2)) {
			bottomIndicator4.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator5.setBackgroundResource(R.drawable.raundedtransperent);

		} else if ((indicator == 5) && (value == 2)) {
			bottomIndicator5.setBackgroundResource(R.drawable.whitecircle);
			bottomIndicator6.setBackgroundResource(R.drawable.raundedtransperent);

		}
	}
/**
 * super runs first, so child views and their click handlers still get every event; the same event
 * then goes to the detector. Only the detector's result is returned.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
	super.dispatchTouchEvent(ev);
	return gestureDetector.onTouchEvent(ev);

}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		// Shows the back interstitial if it is loaded, then super's back handling finishes the
		// activity.
		if (backInterstitialAd.isLoaded()) {
			backInterstitialAd.show();
		}
		super.onBackPressed();

	}
}
