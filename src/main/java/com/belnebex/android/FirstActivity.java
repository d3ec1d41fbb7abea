/*
 * Full-screen start screen that shows a web ad page, a native ad banner, and links to the app
 * store and to MainActivity. onCreate sizes the WebView from the screen width and loads the ad
 * page only when isNetworkAvailable reports a connection; otherwise it hides the WebView. It then
 * calls setupBannerLayout, which sizes the banner container, sets the shared inflater and starts
 * loadNativeAd. The ad listener inflates either a fallback layout or the ad layout into that
 * container and fills it through bindNativeAd. Back presses open an exit dialog, and every store
 * link goes through openLink, which checks connectivity first.
 */
package com.belnebex.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class FirstActivity extends Activity implements View.OnClickListener {
	/**
	 * Address of the page loaded into the WebView, with the package name appended as the id query
	 * value.
	 */
	public String adUrl = "http://ads.example/BadgeAd/Android/startadsnew.php?id="
			+ "com.belnebex.android"; // REPLACE YOUR PACKAGE ID
	private ScrollView scrollView;
	private LinearLayout menuLayout;
	private Context context;
	/**
	 * Pixel size of the default display, read in onCreate and used to size both the WebView and
	 * the banner container.
	 */
	private int screenWidth, screenHeight;

	public WebView webView;
	private LinearLayout nativeAdLayout;
	private NativeAd nativeAd;
	private AdChoicesView adChoicesView;
	private LinearLayout bannerLayout;
	/**
	 * Static, so it refers to the banner params of whichever instance last ran setupBannerLayout.
	 */
	static ViewGroup.LayoutParams layoutParams;
	/**
	 * Must be set before loadNativeAd runs, because both ad listener callbacks inflate through it.
	 */
	public LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView adds content; requesting it
		// afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_first);

		context = this;

		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		screenWidth = outMetrics.widthPixels;
		screenHeight = outMetrics.heightPixels;
		scrollView = (ScrollView) findViewById(R.id.mainfirstactivitylayout);
		// Starts the scroll view at its top.
		scrollView.smoothScrollTo(0, 0);
		ImageButton menuButton = (ImageButton) findViewById(R.id.homeicon);
		webView = (WebView) findViewById(R.id.menuwebview);
		// Both the home icon and the menu layout route to onClick, which opens MainActivity for
		// either id.
		menuButton.setOnClickListener(this);
		menuLayout = (LinearLayout) findViewById(R.id.menulayout);
		menuLayout.setOnClickListener(this);

		try {
			if (isNetworkAvailable()) {
				ViewGroup.LayoutParams menuParams = webView.getLayoutParams();
				// The WebView height is 72% of the screen width, truncated by integer division; a
				// 1080 px wide screen gives 1080 * 72 / 100 = 777 px.
				int height = (screenWidth) * 72 / 100;
				menuParams.height = height;
				webView.setLayoutParams(menuParams);
				WebSettings webSettings = webView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				// Overview mode together with the wide viewport fits the page to the view width.
				webSettings.setLoadWithOverviewMode(true);
				webSettings.setUseWideViewPort(true);
				webView.loadUrl(adUrl);
				// A transparent background lets the layout show through any page area that has no
				// background.
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						// Links containing "http:" or "https:" open in an external viewer. Every
						// link returns true, so the WebView itself never navigates away from the
						// ad page.
						if (url.contains("http:") || url.contains("https:")) {

							Intent i = new Intent(Intent.ACTION_VIEW,
									Uri.parse(url));
							startActivity(i);

						}
						return true;
					}
				});

			} else {
				// Without a connection, the WebView takes no space in the layout.
				webView.setVisibility(View.GONE);
			}

		} catch (Exception e) {

		}
		// Runs whether or not the WebView setup above succeeded.
		setupBannerLayout();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press opens the dialog; repeats from a held key go to
		// super. Returning true consumes the key, so the default back handling does not close the
		// activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			String exitMsg = "Would you like to try more?";
			showExitDialog(exitMsg);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the dialog from exittrydialog and fills its title, message and button labels. No only
	 * dismisses the dialog; Yes opens the store search and finishes the activity.
	 */
	private void showExitDialog(String exitMsg) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		// ColorDrawable(0) is fully transparent, so only the dialog layout's own drawing shows.
		window.setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.exittrydialog);
		TextView title = (TextView) dialog.findViewById(R.id.exittitle);
		TextView text = (TextView) dialog.findViewById(R.id.exittext);
		text.setText(exitMsg);
		title.setText("Thanks for using this app");
		TextView leftButton = (TextView) dialog.findViewById(R.id.exitleft);
		TextView rightButton = (TextView) dialog.findViewById(R.id.exitright);
		leftButton.setText("No");
		rightButton.setText("Yes");
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openLink("market://search?q=pub:Sample+Developer");
				// finish runs even if openLink only showed the offline toast.
				finish();
			}
		});

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// onCreate registers this listener only on the home icon and the menu layout; the other
		// cases run for any view whose clicks are also sent here.
		switch (v.getId()) {
		case R.id.morepicframes:
			openLink("market://search?q=pub:Sample+Developer");
			break;

		case R.id.rate:
			openLink("market://search?q=pub:Example Studio");
			break;

		case R.id.newexit:
			openLink("market://search?q=pub:Sample+Developer");
			// Same as the dialog's Yes: it opens the store search, then closes this screen.
			finish();
			break;

		case R.id.notnowexitbutton:
			finish();
			break;

		case R.id.homeicon:
		case R.id.menulayout:
			Intent in = new Intent(this, MainActivity.class);
			startActivity(in);
			break;

		}
	}

	/**
	 * Opens url with an ACTION_VIEW intent once connectivity is confirmed; offline, it shows a
	 * short toast and starts nothing. The catch absorbs the exception startActivity throws when no
	 * app handles the url's scheme.
	 */
	private void openLink(String url) {
		if (isNetworkAvailable()) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(this, "Please Check Internet Connection..",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Scans every entry from getAllNetworkInfo and returns true at the first CONNECTED one; a null
	 * service, a null array or any exception yields false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo[] netInfo = cm.getAllNetworkInfo();
				if (netInfo != null) {
					for (int i = 0; i < netInfo.length; i++) {
						if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		} catch (Exception e) {

		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	void setupBannerLayout() {
		bannerLayout = (LinearLayout) findViewById(R.id.Bannerlayout);
		layoutParams = bannerLayout.getLayoutParams();
		// The height adds a 50 dp ad strip, a third of the screen height for the image and web ad,
		// half of 50 dp, and a 15 px top margin. At density 2.0 on a 1920 px tall screen, that is
		// 100 + 640 + 50 + 15 = 805 px.
		int mHeight = dpToPx(50); // Create Fb Ad layout
		mHeight = mHeight + screenHeight / 3; // calculate height for Image
												// & Web ad for starting ads
		mHeight = mHeight + dpToPx(50) / 2 + 15; // 15 is top margin-top
		layoutParams.height = mHeight; // set banner layout height
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loadNativeAd();
	}

	/**
	 * Uses the system display density, so no activity is needed; the cast truncates, so 50 dp at
	 * density 2.625 gives 131 px.
	 */
	public static int dpToPx(int dp) { // Convert density-independent pixels to pixels
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		int px = (int) (dp * (displayMetrics.density));
		return px;
	}

	private void loadNativeAd() { // Load Facebook Native Ad for starting
									// activity

		nativeAd = new NativeAd(FirstActivity.this,
				"YOUR_PLACEMENT_ID");
		// Both callbacks inflate into bannerLayout with attachToRoot true, so the inflated views
		// are added straight into the container.
		nativeAd.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError error) {
				inflater.inflate(R.layout.fallback, bannerLayout, true);
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ignores any loaded ad other than the one held in nativeAd, such as a callback
				// for an ad that has since been replaced.
				if (nativeAd == null || nativeAd != ad) {
					return;
				}
				NativeAd receivedNativeAd = (NativeAd) ad;
				ViewGroup wrapper = (ViewGroup) inflater.inflate(
						R.layout.activity_main_fb_ad, bannerLayout, true);
				// The ad layout is the first child of the inflated root, and the AdChoices view is
				// appended after that layout's existing children.
				nativeAdLayout = (LinearLayout) wrapper.getChildAt(0);
				adChoicesView = new AdChoicesView(FirstActivity.this,
						receivedNativeAd, true);
				nativeAdLayout.addView(adChoicesView);
				bindNativeAd(receivedNativeAd, nativeAdLayout, context);
			}

			@Override
			public void onAdClicked(Ad ad) {
			}
		});

		nativeAd.loadAd();
	}

	/**
	 * Looks up five views by id inside adView and fills them with the ad's call to action, title,
	 * body, icon and cover. It sizes the cover from the screen, then registers adView with the ad.
	 * context is used only to read the display size.
	 */
	public static void bindNativeAd(NativeAd nativeAd, View adView,
			Context context) {
		// Icon Image
		ImageView nativeAdIcon = (ImageView) adView
				.findViewById(R.id.native_icon);

		// Title
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_title);

		// Description
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_body);

		// Cover Image
		MediaView nativeAdMedia = (MediaView) adView
				.findViewById(R.id.native_media);

		// Call to Action button
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.native_cta);

		// Set the Call to Action Text
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		// Forced visible, whatever visibility the layout declares.
		nativeAdCallToAction.setVisibility(View.VISIBLE);

		// Set the Ad Title
		nativeAdTitle.setText(nativeAd.getAdTitle());

		// Set the Ad Body
		nativeAdBody.setText(nativeAd.getAdBody());

		// Download and Set the Ad Icon Image
		NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

		// Cover Image Dimensions
		NativeAd.Image coverImage = nativeAd.getAdCoverImage();
		// The cover's own size supplies the aspect ratio used below.
		int coverWidth = coverImage.getWidth();
		int coverHeight = coverImage.getHeight();

		// Set the Width and Height Of the Cover Image, limited to a third of
		// the screen height

		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		int Width = outMetrics.widthPixels;
		int Height = outMetrics.heightPixels;

		// The width is the full screen width, and the height scales the cover to that width,
		// capped at a third of the screen height. A 1200x628 cover on a 1080x1920 screen gives
		// 1080 / 1200 * 628 = 565.2, truncated to 565, which is under the 640 cap. A zero cover
		// width with a positive height divides to infinity, which the int cast turns into
		// Integer.MAX_VALUE, so the cap applies.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				Width, Math.min((int) (((double) Width / coverWidth) * coverHeight),
						Height / 3));
		nativeAdMedia.setLayoutParams(params);

        nativeAdMedia.setNativeAd(nativeAd);

        // The whole adView is registered, not only the call-to-action button.
        nativeAd.registerViewForInteraction(adView);
    }
}
