/*
 * Runs a home screen with two tiles: the camera tile starts MainActivity and the gallery tile
 * starts TemplateMainActivity, both with request code 187. The two tiles share a one-second tap
 * lock. When the "inter_home_backpress" preference is "1", an interstitial is loaded in onCreate
 * and shown on back press. A native ad is requested in onCreate, after any started activity
 * returns, and on the next resume after the ad listener reports "adclicked". A cross-promotion
 * list is fetched with Retrofit when its stored version is 0 or older than the local one, and is
 * cached as JSON in the "user" preferences.
 */
package com.belnebex.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alnoza.templates.Activities.TemplateMainActivity;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.bramerel.sharekit.AdmobAdListener;
import com.bramerel.sharekit.AdmobAds;
import com.bramerel.sharekit.AppsList;
import com.bramerel.sharekit.CrossPromotionList;
import com.bramerel.sharekit.FirebaseRemote;
import com.bramerel.sharekit.MyWork;
import com.belnebex.android.CommonMethods;
import com.belnebex.android.R;
import com.belnebex.android.api.RetroClient;
import com.belnebex.android.util.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the AdmobAdListener it passes to AdmobAds, so ad clicks come back through setAdClick and
 * are handled in onResume.
 */
public class CategoryActivity extends AppCompatActivity implements View.OnClickListener, AdmobAdListener {
    /**
     * Released by destroyAdObject, which also nulls the field, so a second call does nothing.
     */
    public NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private AdmobAds admobAdsObject = null;
    private SharedPreferences preferences;
    private Context context;

    /**
     * Read from "fbOutDoingVersion" in onCreate and compared with the stored server version to
     * decide whether LoadCross runs.
     */
    public int remoteVersion;
    /**
     * Re-read from the same "fbOutDoingVersion" key inside the LoadCross response, so it reflects
     * the value at response time, not at launch.
     */
    public int outDoingVersion;

    /**
     * One flag guards both tiles, so a tap on either tile blocks taps on both until the 1000 ms
     * reset runs.
     */
    private boolean IsClicked = false;
    public ProgressDialog progressDialog;
    private Toast toast;
    public Display display;
    private int height;
    private InterstitialAd interstitial;
    /**
     * Holds the literal string "null" rather than a null reference, because a switch on a null
     * String would throw NullPointerException in onResume.
     */
    public String adClickAction = "null";
    public CommonMethods commonMethods;
    public String pickerPath;
    public List<String> imagePathsBelow10;
    public List<Uri> imageUris;
    public RelativeLayout myWorkLayout;


    /**
     * Uses the system display density, not this activity's, and truncates toward zero; for example
     * 10 dp at density 2.625 gives 26.25, which becomes 26.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void LoadCross() {
        // Runs asynchronously, so onCreate continues without waiting; the cached data only changes
        // when a response arrives.
        Call<CrossPromotionList> myJSON = RetroClient.getApiService().getMyJSON();
        myJSON.enqueue(new Callback<CrossPromotionList>() {
            @Override
            public void onResponse(Call<CrossPromotionList> call, Response<CrossPromotionList> response) {
                // Only 2xx responses are stored; other responses and network failures leave the
                // cached list and version untouched.
                if (response.isSuccessful()) {
                    int version_photo_outg = response.body().getVersion_photo_outg();
                    Log.e("Success", "Success");

                    List<AppsList> app = response.body().getItemArray();
                    Gson gson = new Gson();
                    String json = gson.toJson(app);

                    // The serialized list is written under "json_string" and committed
                    // synchronously before the version check, so it is replaced on every
                    // successful fetch.
                    SharedPreferences shared_data = context.getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared_data.edit();
                    editor.putString("json_string", json);
                    editor.commit();

                    outDoingVersion = shared_data.getInt("fbOutDoingVersion", 0);
                    // For example, if the server reports 3 and the local value is 5, then 5 is
                    // stored as the server version, and on the next launch 5 < 5 is false, so no
                    // fetch happens. If the server reports 6, nothing is stored, so the next
                    // launch fetches again.
                    if (version_photo_outg <= outDoingVersion) {
                        editor.putInt("server_version_photo_outdg", outDoingVersion);
                        editor.commit();
                    }
                }
            }

            @Override
            public void onFailure(Call<CrossPromotionList> call, Throwable t) {
                Log.e("failure", "failure");
            }
        });
    }


    /**
     * Uses the same request code as the camera tile; onActivityResult does not check the code, so
     * either return refreshes the native ad.
     */
    private void callTemplate() {
        Intent intent = new Intent(this, TemplateMainActivity.class);
        startActivityForResult(intent, 187);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is first drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = CategoryActivity.this;
        commonMethods = new CommonMethods(CategoryActivity.this);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key defaults to "1", so the interstitial is enabled unless the preference says
        // otherwise; this is also the only call to setAdmobAds.
        if (preferences.getString("inter_home_backpress", "1").equals("1"))
            setAdmobAds();
        setContentView(R.layout.activity_category);
        // Must be looked up before refreshNativeAd below, which hands this container to AdmobAds.
        nativeAdContainer = findViewById(R.id.nativeAdContainer1);
        // Link mywork's relative layout with xml
        myWorkLayout = findViewById(R.id.mywork_lay);
        // Set onCLickListener to mywork layout
        myWorkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myWorkIntent = new Intent(getApplicationContext(), MyWork.class);
                startActivity(myWorkIntent);
            }
        });
        refreshNativeAd();
        findViewById(R.id.gallery).setOnClickListener(this);
        findViewById(R.id.camera).setOnClickListener(this);

        SharedPreferences userPreferences = getSharedPreferences("user", MODE_PRIVATE);

        // A stored 0 means no version was ever saved, which forces a fetch. Otherwise a fetch
        // happens only if the stored value is lower than the local one; for example stored 4 and
        // local 5 fetches, while 5 and 5 skips.
        int version_photo_outg = userPreferences.getInt("server_version_photo_outdg", 0);
        remoteVersion = userPreferences.getInt("fbOutDoingVersion", 0);

        if (version_photo_outg == 0) {
            LoadCross();
        } else if (version_photo_outg < remoteVersion) {
            LoadCross();
        }
        // Keeps the display and its height in pixels in fields, measured once at creation.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        height = outMetrics.heightPixels;
    }

    /**
     * Returns false when there is no active network, when it is not connected, or when any
     * exception is thrown while querying.
     */
    private boolean isConnectedToInternet() {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        final VideoController vc = nativeAd.getMediaContent().getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Set the media view, a third of the screen height tall.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screen_height = displayMetrics.heightPixels;
        MediaView mediaView = adView.findViewById(R.id.popup_appinstall_image);
        ViewGroup.LayoutParams layoutParams1 = mediaView.getLayoutParams();
        // Float division, then truncation; for example a 2340-pixel screen gives a 780-pixel media
        // view.
        layoutParams1.height = (int) ((float) screen_height / 3);
        mediaView.setLayoutParams(layoutParams1);
        adView.setMediaView(mediaView);
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
        // INVISIBLE hides the close button but keeps its space in the layout, unlike GONE.
        adView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished
        // populating your native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * The interstitial field stays null until a load succeeds. The show callbacks null it again
     * after dismissal or a failed show, and setAdmobAds runs only from onCreate, so at most one
     * interstitial is shown per activity instance.
     */
    private void setAdmobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(CategoryActivity.this, Utils.interstitial_homepage_backpress, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                interstitial = null;
                // This static flag is true only between a successful show and its dismissal or
                // failure; every other path sets it to false.
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitial = interstitialAd;
                interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid impression is reported twice: once with the ad unit id, and
                        // once into the daily revenue total.
                        commonMethods.Paid_Ad_Impression(adValue, Utils.interstitial_homepage_backpress);
                        commonMethods.Daily_Ads_Revenue(adValue);
                    }
                });
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitial = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitial = null;

                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }
                });
            }
        });
    }


    /**
     * Safe to call repeatedly; only a non-null ad is destroyed.
     */
    public void destroyAdObject() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result regardless of request or result code, so returning from either
        // tile requests a fresh native ad.
        refreshNativeAd();
        Log.e("refresh ad", "refresed");
    }

    @Override
    public void onBackPressed() {
        // show() is called and super.onBackPressed() follows at once, so the activity finishes
        // whether or not an ad was loaded or shown.
        if (preferences.getString("inter_home_backpress", "1").equals("1")) {
            if (interstitial != null) {
                interstitial.show(CategoryActivity.this);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.camera) {
            // A tap within 1000 ms of a previous tile tap is ignored, which prevents launching the
            // next screen twice.
            if (IsClicked) {
                return;
            }
            IsClicked = true;
            // The reset is posted to the tapped view, so it runs on the main thread after the
            // delay.
            view.postDelayed(new Runnable() {
                public void run() {
                    IsClicked = false;
                }
            }, 1000);
            Intent start_screen = new Intent(this, MainActivity.class);
            startActivityForResult(start_screen, 187);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        if (id == R.id.gallery) {
            if (IsClicked) {
                return;
            }
            IsClicked = true;
            view.postDelayed(new Runnable() {
                public void run() {
                    IsClicked = false;
                }
            }, 1000);
            callTemplate();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the value saved by onSaveInstanceState under "picker_path"; without that key,
        // pickerPath keeps its current value.
        if (savedInstanceState != null && savedInstanceState.containsKey("picker_path")) {
            pickerPath = ((savedInstanceState.getString("picker_path")));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // API 29 (Q) and above gets a list of Uris, and older versions get file paths. Either way,
        // the tile is shown only when the list is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUris = MyWork.getImagePathsAbove10(context);
            if (imageUris.size() > 0) {
                myWorkLayout.setVisibility(View.VISIBLE);
            } else {
                myWorkLayout.setVisibility(View.GONE);
            }
        } else {
            imagePathsBelow10 = MyWork.getImagePathsBelow10();
            if (imagePathsBelow10.size() > 0) {
                myWorkLayout.setVisibility(View.VISIBLE);
            } else {
                myWorkLayout.setVisibility(View.GONE);
            }
        }

        // A new FirebaseRemote instance is created and its fetch runs on every resume.
        new FirebaseRemote(this).fetchRemoteConfig();
        // Only "adclicked" triggers a refresh. The value is reset to "null" afterwards, so one
        // reported click causes one refresh.
        switch (adClickAction) {
            case "adclicked":
                refreshNativeAd();
                adClickAction = "null";
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("picker_path", pickerPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setAdClick(String s) {
        adClickAction = s;
    }


    public void refreshNativeAd() {
        // A missing "native_start" key means enabled. Each call builds a new AdmobAds object and
        // replaces the previous reference before calling refreshAd(5).
        if (preferences.getString("native_start", "1").equals("1")) {
            admobAdsObject = new AdmobAds(context, nativeAdContainer, Utils.native_home, CategoryActivity.this);
            admobAdsObject.refreshAd(5);
        }
    }

    /**
     * Any exception from dismissing is swallowed, including when progressDialog was never
     * assigned.
     */
    private void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Public twin of populateNativeAdView with the same steps: media view at one third of the
     * screen height, headline, body and call-to-action text, an optional icon, and a hidden close
     * button. setNativeAd is called last, after every asset view is registered.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        final VideoController vc = nativeAd.getMediaContent().getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Set the media view, a third of the screen height tall.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screen_height = displayMetrics.heightPixels;
        MediaView mediaView = adView.findViewById(R.id.popup_appinstall_image);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        layoutParams.height = (int) ((float) screen_height / 3);
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
        adView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
}
