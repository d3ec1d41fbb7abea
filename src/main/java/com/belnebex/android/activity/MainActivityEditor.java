/*
 * Runs the app's launch screen. It gathers ad consent through the User Messaging Platform, then
 * drives a timed splash sequence that may show a terms dialog, an interstitial or app-open ad, and
 * a language picker before the user can tap start to open CategoryActivity. Consent callbacks in
 * onCreate reach loadAdsWithTimer, directly or through initializeMobileAdsSdk, and
 * interstitialAdWithTimer then picks the splash mode from the inter_splash preference. Ad
 * callbacks, the CountDownTimer and the open-ad callback setResult end the splash by calling
 * showLangScreen and hiding adLoadingLayout; countdownStart, firstAdState, backupAdState and
 * interAdFailedPending are the shared flags these asynchronous callbacks use to coordinate. While
 * adLoadingLayout is visible, the start button and back key do nothing. The activity also
 * schedules a daily reminder, shows a promotion dialog for package and banner extras in its
 * intent, and offers an exit dialog on back.
 */
package com.belnebex.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.Utils_Classes.AppUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.bramerel.sharekit.AdmobAdListener;
import com.bramerel.sharekit.AdmobAds;
import com.bramerel.sharekit.FirebaseRemote;
import com.belnebex.android.CommonMethods;
import com.belnebex.android.LanguageAdapter;
import com.belnebex.android.NotificationReceiver;
import com.belnebex.android.R;
import com.belnebex.android.VersionList;
import com.belnebex.android.adapter.ListPopupWindowAdapter;
import com.belnebex.android.api.RetroClient;
import com.belnebex.android.fcm.AppInstalledReceiver;
import com.belnebex.android.model.Menuitems;
import com.belnebex.android.openad.AppOpenAdSplash;
import com.belnebex.android.openad.OpenAdClassBacks;
import com.belnebex.android.util.InterstitalAdCallBack;
import com.belnebex.android.util.Utils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityEditor extends AppCompatActivity implements View.OnClickListener, OpenAdClassBacks,
        AdmobAdListener {
    /**
     * Static flag set to true each time loadAdsWithTimer starts; no method in this class sets it
     * back to false.
     */
    public static boolean consent_overlap = false;
    private RelativeLayout adLoadingLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private CommonMethods commonMethods;
    /**
     * Consent state from the User Messaging Platform; its canRequestAds() decides whether the
     * splash requests any ad at all.
     */
    public ConsentInformation consentInformation;
    private Context context;
    public ImageView startButton;
    private ImageView donelang;
    public Display display;
    public CountDownTimer countDownTimer;
    public ImageView menuButton;
    public String getOpenAdResult;
    /**
     * State of the backup interstitial loaded by setUpLoadingTimeAd2: null while the request is
     * still in flight, then "inter2AdLoaded" or "inter2AdFailed". adCallBack reads it to decide
     * what follows a primary-ad failure.
     */
    public String backupAdState;
    private int height;
    private String interSplash;
    /**
     * Primary splash interstitial from setAdmobAds; its full-screen callbacks set it back to null
     * after it is dismissed or fails to show.
     */
    private InterstitialAd interstitial;
    /**
     * Backup interstitial kept from setUpLoadingTimeAd2 until adCallBack or the pending flag
     * decides to show it.
     */
    public InterstitialAd backupAd;
    public SharedPreferences defaultPreferences;
    private LinearLayout langLay;
    /**
     * Mirrors the LANG_SHOWN preference (default true); the language picker opens only while this
     * is true and language_selection is "1".
     */
    private boolean langScreenShown;
    private String languageToLoad;
    private String language_sel;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SharedPreferences msharedPreferences;
    public InterstitalAdCallBack adCallBack;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdContainercross;
    public Intent browserIntent;
    public AdView adView;
    private SharedPreferences preferences;
    /**
     * Read before onCreate writes first_time, so it holds the value from the previous launch,
     * false on a fresh install.
     */
    private boolean previouslyStarted;
    public ShimmerFrameLayout bannerShimmer;
    public FrameLayout adContainer;
    private FirebaseRemote remoteConfig;
    public AlertDialog termsDialog;
    public Dialog loadingDialog;
    public Typeface typeface;
    private int width;
    public String appPackageName = null;
    public String bannerUrl = null;
    public AppInstalledReceiver installReceiver = null;
    /**
     * Debounce flag for the start button; onClick sets it and clears it again 1000 ms later.
     */
    private boolean IsClicked = false;
    /**
     * Reassigned for the home native ad, the language ads and the exit-dialog ad, so it holds
     * whichever AdmobAds was created last.
     */
    private AdmobAds admobAdsObject = null;
    /**
     * The language AdmobAds tagged "onclick_refresh"; setLanguageDialog passes it to
     * LanguageAdapter.
     */
    private AdmobAds adlangObject2 = null;
    /**
     * Set once an ad has shown, has failed for good, or the open ad reported back; the timer's
     * onTick cancels the countdown when it sees true, and onFinish clears it.
     */
    public boolean countdownStart = false;
    public boolean countDownFinished = false;
    /**
     * Request code 60 used when opening CategoryActivity; onActivityResult does not check it.
     */
    public int AdsResult = 60;
    /**
     * Set when the primary interstitial fails before the backup has settled, so
     * setUpLoadingTimeAd2 shows the backup as soon as it loads.
     */
    public boolean interAdFailedPending = false;
    /**
     * Becomes "onInter1AdFailed" when the primary interstitial fails to load or to show; the
     * backup's failure callback checks it.
     */
    public String firstAdState = null;
    /**
     * Guard for initializeMobileAdsSdk; only the first call moves it from false to true.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Result of the last refreshAd_dialog call; onBackPressed passes it to exitConfirmDialog to
     * decide whether an ad is shown.
     */
    public boolean exitAdLoaded = false;
    /**
     * Click marker written by setAdClick and consumed in onResume; the string "null", not a null
     * reference, means there is nothing to reload.
     */
    public String adClickState = "null";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        remoteConfig = new FirebaseRemote(MainActivityEditor.this);
        remoteConfig.fetchRemoteConfig();
        setContentView(R.layout.launch_activity);

        context = this;

        //SharedPreference Object for Admob Ads
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // preferences, defaultPreferences and msharedPreferences all point to the same default
        // SharedPreferences file.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        commonMethods = new CommonMethods(context);

        //check and add Ads to Splashscreen
        if (preferences.getString("banner_splash", "1").equals("1")) {
            // Runs only when banner_splash is "1", the default, and it runs before the task-root
            // check below.
            loadBannerAdSplashscreen();
        }

        // When the activity is not the root of its task it closes at once and none of the setup
        // below runs, so fields such as adLoadingLayout and installReceiver stay null;
        // onBackPressed and onDestroy allow for that.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        //Click For Menu Button
        menuButton = findViewById(R.id.menubutton);
        display = getWindowManager().getDefaultDisplay();
        // Width from the deprecated Display API. The popup below is sized from this value before
        // width is overwritten from DisplayMetrics further down.
        width = display.getWidth();  // deprecated
        height = display.getHeight();  // deprecated

        //populate rows for listview pop up
        final ListPopupWindow popupWindow = new ListPopupWindow(getApplicationContext());
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_toolabr)));
        // The popup takes half that width, for example 540 px on a 1080 px wide display.
        popupWindow.setWidth(width / 2);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        //inserting rows items names and icons
        final List<Menuitems> list = new ArrayList<>();
        // Row order matters: position 0 opens the privacy policy page and position 1 the terms
        // page in the click handler below.
        list.add(new Menuitems("Privacy Policy", R.drawable.privacy));
        list.add(new Menuitems("Terms & Conditions", R.drawable.termsncond));

        //row adapter
        final ListAdapter adapter = new ListPopupWindowAdapter(this, list);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchor, adapter and item listener are set again on each tap, attaching the popup
                // to the button that was clicked.
                popupWindow.setAnchorView(v);
                popupWindow.setAdapter(adapter);

                //click function for popup view
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        switch (position) {
                            case 0:
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher" +
                                        ".example"));
                                // resolveActivity returns null when no app handles ACTION_VIEW for
                                // the link, and in that case a toast is shown instead of calling
                                // startActivity, which would throw.
                                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(browserIntent);
                                } else {
                                    Toast.makeText(MainActivityEditor.this,
                                            "No browser available to open the link", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher" +
                                        ".example/p/terms-of-use.html"));
                                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(browserIntent);
                                } else {
                                    Toast.makeText(MainActivityEditor.this,
                                            "No browser available to open the link", Toast.LENGTH_SHORT).show();
                                }
                                break;

                        }

                    }
                });

                //show the popup view
                popupWindow.show();

            }
        });


        // The loading overlay starts visible; while it is VISIBLE, onClick ignores taps and
        // onBackPressed does nothing.
        adLoadingLayout = findViewById(R.id.ad_loading_layout);
        adLoadingLayout.setVisibility(View.VISIBLE);

        // Splash settings come from default preferences with fallbacks: mode "3" (app-open ad),
        // language picker enabled, and LANG_SHOWN true on a fresh install.
        interSplash = preferences.getString("inter_splash", "3");
        language_sel = preferences.getString("language_selection", "1");
        langScreenShown = preferences.getBoolean("LANG_SHOWN", true);
        previouslyStarted = preferences.getBoolean("first_time", false);
        languageToLoad = preferences.getString("languageToLoad", "en");
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Consent is refreshed on every launch. On success, the form is shown only if required. If
        // form loading or the info update fails, the splash flow still runs through
        // loadAdsWithTimer, without ads unless consent allows them.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> {
                    Log.e("TAG", UserMessagingPlatform.getConsentInformation(this) + " infor");
                    Log.e("TAG", consentInformation.getConsentStatus() + " consentstatus");
                    // The form is shown only when the platform reports it as required. The
                    // callback receives null when no error occurred, whether or not a form
                    // appeared.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    Log.e("TAG", "error making");
                                    // Consent gathering failed.
                                    Log.e("TAG", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));

                                    // With consent the lines below start the splash flow once.
                                    if (!consentInformation.canRequestAds()) {
                                        loadAdsWithTimer();
                                    }
                                }
                                if (consentInformation.canRequestAds()) {
                                    Log.e("TAG", "error making initializeMobileAdsSdk");
                                    initializeMobileAdsSdk();
                                }
                            }
                    );

                },
                formError -> {
                    Log.e("TAG", "error making updatefailure");
                    // Consent gathering failed.
                    Log.e("TAG", String.format("%s: %s",
                            formError.getErrorCode(),
                            formError.getMessage()));
                    // initializeMobileAdsSdk lets the splash flow run only once.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk();
                    } else {
                        loadAdsWithTimer();
                    }
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // With consent kept from an earlier session, initialization starts right away, and the
            // consent callbacks above then hit the AtomicBoolean guard in initializeMobileAdsSdk
            // rather than starting a second sequence.
            initializeMobileAdsSdk();

        }
        AppUtils.SHOW_OPEN_AD = false;

        // Asynchronous; its result only lands in the "user" preferences and does not hold up the
        // splash.
        LoadVersionFirebase();
        // Decides what follows a failed primary interstitial. A loaded backup is shown, a failed
        // backup ends the splash, and an unknown backup state (null, still loading) sets
        // interAdFailedPending so that setUpLoadingTimeAd2 shows the backup as soon as it loads.
        // Only the "onInter1AdFailed" result is handled; other strings do nothing.
        adCallBack = new InterstitalAdCallBack() {
            @Override
            public void setResultInterAd(String getResult) {
                switch (getResult) {
                    case "onInter1AdFailed":
                        if (backupAdState != null) {
                            if (backupAdState.equals("inter2AdLoaded")) {
                                if (backupAd != null) {
                                    show2InterstitialAd(backupAd);
                                } else {
                                    // The backup is reported as loaded but no ad object is held,
                                    // so the splash ends as if the backup had failed.
                                    countdownStart = true;
                                    showLangScreen();
                                    adLoadingLayout.setVisibility(View.GONE);
                                }

                            } else if (backupAdState.equals("inter2AdFailed")) {
                                dismissLoadingDialog();
                                countdownStart = true;
                                showLangScreen();
                                adLoadingLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // The backup request is still in flight, so the decision moves to
                            // setUpLoadingTimeAd2's callbacks, which check this flag and
                            // firstAdState.
                            interAdFailedPending = true;
                        }

                        break;
                }
            }

        };


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The channel must exist before the daily reminder can be posted on Android 8.0 and later;
        // creating it again on later launches does not add a second channel.
        createNotificationChannel();
        scheduleNotification();

        // Kept in the typeface field; exitConfirmDialog loads its own font instead of using it.
        typeface = android.graphics.Typeface.createFromAsset(getAssets(), AppUtils.FONT_STYLE);


        //Variables For Getting actual Size of Screen
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The screen size is read again from DisplayMetrics and overwrites width and height;
        // showFcmDialog sizes its banner from this width.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        //Width of Screen For p2r popup image width
        width = displaymetrics.widthPixels;
        //height for p2r popup image height
        height = displaymetrics.heightPixels;

        // Must come after width is set and after mFirebaseAnalytics is assigned, because the
        // promotion dialog it may open sizes its banner from width and logs clicks through
        // analytics.
        readFcmIntent();
        //Default Analytics For Logging

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Taps on the start button go to this activity's onClick.
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this);

        collapsingToolbarLayout = findViewById(R.id.collapsingLayout);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Marks the first launch. previouslyStarted was read earlier, so it still holds the value
        // from before this write.
        if (!preferences.getBoolean("first_time", false)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("first_time", true);
            editor.apply();

        }

        //registering receivers
        installReceiver = new AppInstalledReceiver();
        // Listens for package-added and package-install broadcasts. The "package" data scheme is
        // required because package-added broadcasts carry a package: URI, and a filter without a
        // data scheme does not match intents that have data. onDestroy unregisters the receiver.
        IntentFilter installReceiverFilter = new IntentFilter();
        installReceiverFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        installReceiverFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        installReceiverFilter.addDataScheme("package");
        registerReceiver(installReceiver, installReceiverFilter);
    }

    /**
     * Starts the splash for the mode in interSplash. "0" requests no ad and either opens the
     * language picker or ends the splash. "1" loads a primary and a backup interstitial. "2" loads
     * one alternate interstitial. "3" creates an AppOpenAdSplash with this activity as its
     * OpenAdClassBacks, whose setResult handles the outcome. Modes 1 to 3 also start the countdown
     * that ends the splash if no ad settles it in time. Any other value starts nothing, and the
     * overlay stays up.
     */
    private void interstitialAdWithTimer() {
        Log.e("TAG", "splash remote config: " + interSplash);
        switch (interSplash) {
            case "0":
                // Same test as showLangScreen. In this branch the overlay stays up until the
                // picker's done button hides it.
                if (language_sel.equalsIgnoreCase("1") && langScreenShown) {
                    setLanguageDialog();
                    commonMethods.saveBoolean("LANG_SHOWN", false, context);
                    break;
                }
                dismissLoadingDialog();
                adLoadingLayout.setVisibility(View.GONE);
                break;
            case "1":
                setAdmobAds("InterstitialAd", Utils.interstitial_launch);
                // The primary and the backup are requested together, so the backup may already be
                // ready when the primary fails.
                setUpLoadingTimeAd2(Utils.interstitial_launch_backup);
                startTimer();
                break;
            case "2":
                Log.e("TAG", "splash remote config: " + interSplash);
                setAdmobAds("InterstitialAd_new", Utils.interstitial_launch_remoteconfg2);
                startTimer();
                break;
            case "3":
                new AppOpenAdSplash(getApplication(), this);
                startTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches a version record through the Retrofit API and stores its out-doing version number
     * under fbOutDoingVersion in the "user" preferences. A network failure is only logged, leaving
     * any earlier stored value in place.
     */
    private void LoadVersionFirebase() {
        RetroClient.getApiService().getVersion().enqueue(new Callback<VersionList>() {
            @Override
            public void onFailure(Call<VersionList> call, Throwable t) {
                Log.w("AppVersion", "Firebase Version Failure");
            }

            @Override
            public void onResponse(Call<VersionList> call, Response<VersionList> response) {
                // error responses carry no body
                if (response.body() == null) {
                    return;
                }
                SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.putInt("fbOutDoingVersion", response.body().getOutDoingPhtVersion());
                // commit writes synchronously on the thread that delivers this callback, which is
                // the main thread for Retrofit on Android.
                editor.commit();
                Log.w("AppVersion", response.body().getOutDoingPhtVersion() + "Version-OutDG");
            }
        });
    }

    /**
     * Shows the full-screen terms dialog while termsncondonce is true. Accepting stores
     * termsncondonce as false, so later launches skip the dialog, closes it, and only then starts
     * the splash sequence through interstitialAdWithTimer.
     */
    private void callTermsAndConditions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View termsView = getLayoutInflater().inflate(R.layout.terms_conditions_layout, null);
        builder.setView(termsView);
        termsDialog = builder.create();
        termsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // swallow the back key so the terms have to be accepted
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        builder.setCancelable(false);
        RelativeLayout acceptButton = termsView.findViewById(R.id.startbutton);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously before the dialog closes and the splash
                // starts.
                preferences.edit().putBoolean("termsncondonce", false).commit();
                if (termsDialog != null && termsDialog.isShowing()) {
                    termsDialog.dismiss();
                }
                interstitialAdWithTimer();
            }
        });
        customTextView((TextView) termsView.findViewById(R.id.termstext));
        termsDialog.show();
    }

    /**
     * Does nothing below API 26, where notification channels do not exist.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("reminder_notification",
                    "Reminder Notification", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Include all the notifications");
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the consent sentence with two clickable phrases, and each span offset follows the
     * text lengths. The opening text is 30 characters; adding "Term of services" (16) gives 46, so
     * the terms link covers 30 to 46. " and acknowledge of our" (23) brings the length to 69, and
     * " Privacy Policy" (15) brings it to 84, so that link covers 69 to 84. Editing any of these
     * strings changes the offsets.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("By Continuing, you accept our ");
        spanTxt.append("Term of services");
        spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanTxt.length(), 0);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://apps-publisher.example/p/terms-of-use.html"));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(MainActivityEditor.this,
                            "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }, spanTxt.length() - 16, spanTxt.length(), 0);
        spanTxt.append(" and acknowledge of our");
        // Starts at 46, the length right after "Term of services" was appended, and runs to 69.
        // The 46 is a fixed literal, not derived from the string.
        spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 46, spanTxt.length(), 0);
        spanTxt.append(" Privacy Policy");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example"));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(MainActivityEditor.this,
                            "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }, spanTxt.length() - 15, spanTxt.length(), 0);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    /**
     * When native_home is "1" (the default), creates an AdmobAds for the native_start unit on
     * nativeAdContainercross and calls refreshAd(5), replacing admobAdsObject. Called at splash
     * start, after every activity result, and in onResume after a home ad click.
     */
    private void displayNativeAd1() {
        if (preferences.getString("native_home", "1").equals("1")) {
            nativeAdContainercross = findViewById(R.id.nativeAdContainercross);
            admobAdsObject = new AdmobAds(context, nativeAdContainercross, Utils.native_start,
                    MainActivityEditor.this);
            admobAdsObject.refreshAd(5);
        }
    }

    /**
     * Runs only while the picker may still appear (native_language "1" and langScreenShown). It
     * creates three AdmobAds on the same container, tagged original, backup and onclick_refresh.
     * admobAdsObject ends up holding the backup one, and adlangObject2 keeps the refresh one.
     */
    private void displayNativeAdLang() {
        if (preferences.getString("native_language", "1").equalsIgnoreCase("1") && langScreenShown) {
            nativeAdContainer = findViewById(R.id.nativeAdContainerlang);
            admobAdsObject = new AdmobAds(context, nativeAdContainer, "YOUR_LANG_NATIVE_AD_UNIT_ID",
                    MainActivityEditor.this);
            admobAdsObject.refreshAd_Lang(5, "original");
            admobAdsObject = new AdmobAds(context, nativeAdContainer, "YOUR_LANG_NATIVE_BACKUP_AD_UNIT_ID",
                    MainActivityEditor.this);
            admobAdsObject.refreshAd_Lang(5, "backup");
            adlangObject2 = new AdmobAds(context, nativeAdContainer, "YOUR_LANG_NATIVE_REFRESH_AD_UNIT_ID",
                    MainActivityEditor.this);
            adlangObject2.refreshAd_Lang(5, "onclick_refresh");
        }
    }

    /**
     * Shows the exit prompt at the top of the screen, pushed down by dimen80dp. Both buttons
     * finish the activity and end the process with System.exit(0), and Yes first opens the
     * publisher's store search through actionView. Because the dialog is cancelable, back or an
     * outside tap only closes it. When adLoaded is true, admobAdsObject places its ad into the
     * dialog's container.
     */
    private void exitConfirmDialog(boolean adLoaded) {
        final Dialog exitDialog = new Dialog(context, R.style.Theme_Dialog);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.exit_confirm_dialog_layout);
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        exitDialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = exitDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = getResources().getDimensionPixelSize(R.dimen.dimen80dp);
        exitDialog.getWindow().setAttributes(layoutParams);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/comfortaabold.ttf");
        TextView headingText = exitDialog.findViewById(R.id.progressDialogHeadingText);
        headingText.setTypeface(typeface);
        TextView btnYes = exitDialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionView("http://market.android.com/search?q=pub:Sample+Publisher");
                finish();
                System.exit(0);
            }
        });
        TextView btnNo = exitDialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                System.exit(0);
            }
        });
        LinearLayout layoutContainer = exitDialog.findViewById(R.id.layoutContainer_dialog);
        if (adLoaded) {
            admobAdsObject.displayAdmobAdOnLoad_Dialog(layoutContainer);
        }
        exitDialog.show();
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation from the width in dp.
     * Before layout, adView.getWidth() is 0, so the screen width is used: 1080 px at density 2.75
     * gives (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adView.getWidth();

        // fall back to the screen width while the view is not laid out yet
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The ad size must be set before loadAd. The listener only stops and hides the shimmer once a
     * banner has loaded.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds a new AdView to the adView container and shows the shimmer placeholder only when a
     * network is connected. Offline the placeholder is hidden, but a load is still attempted. Paid
     * events go to CommonMethods with the banner unit ID.
     */
    private void loadBannerAdSplashscreen() {
        bannerShimmer = findViewById(R.id.banner_shimmer);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("YOUR_SPLASH_BANNER_AD_UNIT_ID");
        loadBanner();
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue value) {
                commonMethods.Paid_Ad_Impression(value, "YOUR_SPLASH_BANNER_AD_UNIT_ID");
                commonMethods.Daily_Ads_Revenue(value);
            }
        });
    }

    /**
     * Uses the next 08:00 with seconds zeroed: if the app starts at 10:15, today's is past and
     * tomorrow's is taken. AlarmManager then fires every INTERVAL_DAY.
     */
    private void scheduleNotification() {
        // daily reminder at 08:00
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every launch,
        // and setRepeating with an equal PendingIntent replaces the earlier alarm instead of
        // adding another. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Opens the promotion dialog only when the launching intent carries both the package-name and
     * banner-URL extras, then stores the package name under appPackageNameFromFCM in the
     * cross-promotion preferences. If either extra is missing, the fields still take whatever was
     * read, possibly null, and nothing is shown.
     */
    public void readFcmIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            appPackageName = intent.getStringExtra(Utils.APP_PACKAGE_NAME);
            bannerUrl = intent.getStringExtra(Utils.APP_BANNER_URL);

            if (appPackageName != null && bannerUrl != null) {
                showFcmDialog();

                SharedPreferences prefsFcm = getApplicationContext().getSharedPreferences(Utils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefsFcm.edit();
                editor.putString("appPackageNameFromFCM", appPackageName);
                editor.apply();
            }
        }
        Log.d("onCreate", "appPackageUrlFromFCM: " + appPackageName);
    }

    public void showFcmDialog() {
        final Dialog fcmDialog = new Dialog(MainActivityEditor.this,
                android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        fcmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        fcmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        fcmDialog.getWindow().getAttributes().windowAnimations = R.style.FCMDialogAnimation;

        fcmDialog.setContentView(R.layout.launch_fcm_dialog);
        fcmDialog.setCancelable(false);
        fcmDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        fcmDialog.setCancelable(true);

        final ImageView ad_close = fcmDialog.findViewById(R.id.ad_close);
        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fcmDialog.dismiss();
            }
        });

        FrameLayout layoutContainerDialog = fcmDialog.findViewById(R.id.layoutContainer_dialog);
        layoutContainerDialog.setVisibility(View.VISIBLE);
        final ImageView fcm_banner = layoutContainerDialog.findViewById(R.id.image);

        ViewGroup.LayoutParams layoutParams = fcm_banner.getLayoutParams();
        // The banner is 90% of the screen width and as tall as the full width: a width of 1080
        // gives 1080 - 108 = 972 by 1080 px, the same size passed to Picasso's resize.
        layoutParams.width = width - (width / 10);
        fcm_banner.getLayoutParams().height = width;

        try {
            if (bannerUrl != null) {
                // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache for
                // this banner.
                Picasso.with(MainActivityEditor.this).load(bannerUrl).
                        resize(width - (width / 10), width)
                        .placeholder(R.drawable.progress_animation)
                        .error(R.drawable.error)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(fcm_banner, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                ad_close.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                ad_close.setVisibility(View.VISIBLE);
                            }
                        });
            }

            fcm_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivityEditor.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                    fcmDialog.dismiss();
                    // Google Analytic Code For LogsEvents
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, appPackageName);
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "clicked");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        fcmDialog.show();
    }

    /**
     * Opens CategoryActivity for a result with request code AdsResult (60), so coming back
     * triggers onActivityResult and a new home native ad. The screen slides in from the right.
     */
    public void openCategoryScreen() {
        startActivityForResult(new Intent(this, CategoryActivity.class), AdsResult);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Opens a link only when a network is connected. Any exception from startActivity, such as no
     * app handling the link, is swallowed; offline, a toast is shown instead.
     */
    public void actionView(String link) {
        if (isConnectedToInternet()) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                startActivity(i);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Interface callback that ends the splash: it closes the loading dialog, shows the language
     * picker if due, clears privacy_start_clicked and hides the overlay.
     */
    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
        showLangScreen();
        commonMethods.saveBoolean("privacy_start_clicked", false, context);
        adLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * True when any network listed by getAllNetworkInfo is CONNECTED. A null service, a null array
     * or any exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null)
                    for (int i = 0; i < info.length; i++)
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }

            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * Runs for every request code and result, including returns from CategoryActivity and from the
     * settings page, and creates the home native ad again each time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        displayNativeAd1();
        Log.e("refresh ad", "refresed");


    }

    /**
     * Back does nothing while the overlay is VISIBLE or INVISIBLE. Only when it is GONE does the
     * exit dialog appear, with exitAdLoaded from refreshAd_dialog when native_exit_dialog is "1"
     * and false otherwise. When adLoadingLayout is null, as after the early finish in onCreate,
     * the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (adLoadingLayout != null) {
            if (!(adLoadingLayout.getVisibility() == View.VISIBLE)) {
                if (adLoadingLayout.getVisibility() == View.GONE) {
                    if (preferences.getString("native_exit_dialog", "0").equals("1")) {
                        // Reuses whatever AdmobAds admobAdsObject holds at this point, which may
                        // have been created for the home, language or exit ads. refreshAd_dialog's
                        // return value decides whether the dialog shows an ad.
                        if (admobAdsObject != null) {
                            exitAdLoaded = admobAdsObject.refreshAd_dialog();
                        } else {
                            admobAdsObject = new AdmobAds(context, "YOUR_EXIT_DIALOG_NATIVE_AD_UNIT_ID",
                                    MainActivityEditor.this);
                            exitAdLoaded = admobAdsObject.refreshAd_dialog();
                        }
                    } else {
                        exitAdLoaded = false;
                    }

                    //exitdialog
                    exitConfirmDialog(exitAdLoaded);

                }
            }
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }


    }

    /**
     * Taps are ignored while the overlay is visible. For the start button, IsClicked blocks
     * repeats for 1000 ms, so a double tap opens CategoryActivity once. The reset is posted on the
     * view's message queue.
     */
    @Override
    public void onClick(View v) {
        if (adLoadingLayout != null) {
            if (adLoadingLayout.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        switch (v.getId()) {

            case R.id.btnStart:
                if (IsClicked)
                    return;

                IsClicked = true;
                // to disable button
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IsClicked = false;
                    }
                }, 1000);

                openCategoryScreen();

                break;

        }
    }

    /**
     * Compares the result with 0, the value of PackageManager.PERMISSION_GRANTED, for this app's
     * own package.
     */
    private boolean hasPermission(String permission) {
        return getApplicationContext().getPackageManager()
                .checkPermission(permission,
                        getApplicationContext().getPackageName())
                == 0;
    }

    /**
     * True from API 23 (Android 6.0) upward, since LOLLIPOP_MR1 is API 22.
     */
    private boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Three-way runtime request for READ_MEDIA_IMAGES. If already granted, it opens
     * CategoryActivity. In the rationale case it explains the need and asks again on Ok. Otherwise
     * it asks directly. The answer arrives in onRequestPermissionsResult under
     * REQUEST_EXTERNAL_STORAGE.
     */
    private void requestRuntimePermission() {
        Log.e("TAG", "permission: " + ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES));
        if (ContextCompat.checkSelfPermission(this,
                READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            openCategoryScreen();
            Log.d("permlog", "onRequestPermissionsResult:5");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale
                (this, READ_MEDIA_IMAGES)) {
            Log.d("permlog", "onRequestPermissionsResult:8");
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setMessage("The App requires " + "Photos and Videos" + " permission for particular features to " +
                    "work as expected.")
                    .setTitle("Permission Required")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> {
                        ActivityCompat.requestPermissions(MainActivityEditor.this,
                                new String[]{READ_MEDIA_IMAGES}, REQUEST_EXTERNAL_STORAGE);
                        dialog.dismiss();
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

            androidx.appcompat.app.AlertDialog alert = builder.create();
            alert.show();

        } else {
            // You can directly ask for the permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{READ_MEDIA_IMAGES},
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Asks for notification permission through XXPermissions, and skips the request when the
     * activity is finishing or destroyed. notification_req becomes true on a full grant or on a
     * denial that may be asked again, and false on a permanent denial. A partial grant stores
     * nothing. loadAdsWithTimer asks only while notification_req is false, so a plain denial,
     * which stores true, is not asked again on the next launch.
     */
    private void reqestPermissions() {

        if (isFinishing() || isDestroyed()) return;

        XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        SharedPreferences.Editor editor = defaultPreferences.edit();
                        editor.putBoolean("notification_req", true);
                        editor.apply();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        SharedPreferences.Editor editor = defaultPreferences.edit();
                        if (doNotAskAgain) {
                            editor.putBoolean("notification_req", false);
                            editor.apply();
                        } else {
                            editor.putBoolean("notification_req", true);
                            editor.apply();
                        }

                    }
                });
    }


    /**
     * Drops the ad reference and unregisters the install receiver. The try/catch absorbs the
     * IllegalArgumentException that unregisterReceiver throws for a receiver that is not
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        admobAdsObject = null;
        try {
            if (installReceiver != null) {
                unregisterReceiver(installReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles intents delivered to the running activity. A "test type" message is shown as a
     * toast. With both promotion extras present, the package name is stored and then the dialog is
     * shown, the reverse of readFcmIntent's order. getIntent() is not updated here, so
     * readFcmIntent would still see the first intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                if (extras.getString("type").equals("test type")) {
                    Toast.makeText(this, extras.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }

            appPackageName = intent.getStringExtra(Utils.APP_PACKAGE_NAME);
            bannerUrl = intent.getStringExtra(Utils.APP_BANNER_URL);
            Log.d("onNewIntent", "appPackageNameFromFCM: " + appPackageName);
            if (appPackageName != null && bannerUrl != null) {
                SharedPreferences prefsFcm = getApplicationContext().getSharedPreferences(Utils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefsFcm.edit();
                editor.putString("appPackageNameFromFCM", appPackageName);
                editor.apply();

                showFcmDialog();
            }
        }
    }

    /**
     * Only REQUEST_EXTERNAL_STORAGE is handled. An empty grantResults, as happens when the request
     * is interrupted, counts as a denial and leads to the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCategoryScreen();
                } else {
                    Log.d("permlog", "onRequestPermissionsResult:1 ");
                    showSettingsDialog(MainActivityEditor.this);
                }

        }
    }

    /**
     * Explains how to allow Photos and Videos in system settings; GOTO SETTINGS opens this app's
     * details page.
     */
    private void showSettingsDialog(final Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Allow BelneBex App to access photos, media on your device");
        builder.setMessage("1. Open Settings\n" + "2. Tap permissions\n" + "3. Turn on Photos and Videos.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Request code 101. onActivityResult does not check it, so returning from settings creates
        // the home native ad again.
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Acts once on the marker set through setAdClick. A home ad click creates the home native ad
     * again, a language ad click creates the language ads again, and an exit-dialog click makes a
     * new exit-dialog AdmobAds when native_exit_dialog is "1". Each case resets adClickState to
     * "null", so the reload does not repeat on later resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        switch (adClickState) {
            case "adclicked": {
                displayNativeAd1();
                Log.e("TAG", "adclicked");
                adClickState = "null";
            }

            break;
            case "lang_clicked": {
                displayNativeAdLang();
                Log.e("TAG", "language adclicked");
                adClickState = "null";
            }

            break;
            case "dialog_clicked":
                if (preferences.getString("native_exit_dialog", "0").equals("1")) {
                    Log.e("TAG", "exit_dialog adclicked");
                    admobAdsObject = new AdmobAds(context, "YOUR_EXIT_DIALOG_NATIVE_AD_UNIT_ID",
                            MainActivityEditor.this);
                    exitAdLoaded = admobAdsObject.refreshAd_dialog();
                }
                adClickState = "null";
                break;
            default:
                break;
        }

    }

    /**
     * Shows the language list over the splash. The list is built from parallel resource arrays of
     * names and flags, and LanguageAdapter also receives the language ad container and
     * adlangObject2, which displayNativeAdLang sets. When online, a dimen450 bottom margin is
     * added to the list.
     */
    public void setLanguageDialog() {
        languageToLoad = preferences.getString("languageToLoad", "en");
        donelang = findViewById(R.id.donelang);
        langLay = findViewById(R.id.langLay);
        langLay.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler_language);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        String[] languageNames = getResources().getStringArray(R.array.languagenames);
        TypedArray languageFlags = getResources().obtainTypedArray(R.array.languageflags);
        LanguageAdapter languageAdapter = new LanguageAdapter(languageNames, languageFlags, context,
                nativeAdContainer, adlangObject2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(languageAdapter);
        if (commonMethods.isConnectedToInternet()) {
            Log.e("internet", "internet connected");
            // leave room at the bottom for the native ad
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(recyclerView.getLayoutParams());
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen450));
            recyclerView.setLayoutParams(params);
        }
        donelang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LanguageAdapter.selectedPosition is read through the class. A value of -1 means
                // no row has been chosen, which keeps the picker open and shows a centred custom
                // toast.
                if (LanguageAdapter.selectedPosition != -1) {
                    langLay.setVisibility(View.INVISIBLE);
                    adLoadingLayout.setVisibility(View.GONE);
                } else {
                    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                    TextView toastText = toastView.findViewById(R.id.textViewToast);
                    toastText.setText("Please select language");
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });
    }

    /**
     * Common end point of the splash. It reloads both flags from preferences on every call, so
     * once LANG_SHOWN is stored as false, a later call only hides the overlay instead of opening
     * the picker again. The timer and several ad callbacks call it, sometimes more than once in
     * one launch.
     */
    public void showLangScreen() {
        System.out.println("inside_language");
        language_sel = preferences.getString("language_selection", "1");
        langScreenShown = preferences.getBoolean("LANG_SHOWN", true);
        if (language_sel.equalsIgnoreCase("1") && langScreenShown) {
            System.out.println("inside_showLangugaeScreen");
            setLanguageDialog();
            commonMethods.saveBoolean("LANG_SHOWN", false, context);
        } else {
            adLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Full-screen, cancelable "Loading ad" dialog. Each call creates a new Dialog and stores it in
     * loadingDialog, which is the one dismissLoadingDialog closes.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingDialog = new Dialog(context, R.style.AppTheme);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingDialog.setContentView(R.layout.loading_ad);
        TextView LoadingAdText = loadingDialog.findViewById(R.id.textloading);
        LoadingAdText.setText("Loading ad");
        loadingDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog only if it exists, is showing, and the activity is not finishing.
     * dismiss throws IllegalArgumentException when the dialog's window is no longer attached, and
     * that is caught here.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                if (!((Activity) context).isFinishing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts the splash once the consent check has settled. On Android 13 and later (above S_V2,
     * API 32), it asks for notification permission unless notification_req is true. The terms
     * dialog appears while termsncondonce is true (the default); otherwise the splash sequence
     * starts at once. Without consent it returns before any native ad is created.
     */
    private void loadAdsWithTimer() {
        consent_overlap = true;
        // Without consent no ad is requested: the splash runs as mode "0".
        boolean adsAllowed = consentInformation.canRequestAds();
        if (!adsAllowed) {
            interSplash = "0";
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            boolean permissionGranted = defaultPreferences.getBoolean("notification_req", false);
            if (!permissionGranted) {
                reqestPermissions();
            }
        }

        if (preferences.getBoolean("termsncondonce", true)) {
            callTermsAndConditions();
        } else {
            interstitialAdWithTimer();
        }
        if (!adsAllowed) {
            return;
        }

        // The language native ad fields (nativeAdContainer, adlangObject2) are set only here. This
        // runs after interstitialAdWithTimer has started.
        displayNativeAdLang();
        displayNativeAd1();
        // Being created last, this exit-dialog AdmobAds is what admobAdsObject holds when
        // onBackPressed calls refreshAd_dialog, unless a later reload replaces it.
        if (preferences.getString("native_exit_dialog", "0").equals("1")) {
            admobAdsObject = new AdmobAds(context, "YOUR_EXIT_DIALOG_NATIVE_AD_UNIT_ID", MainActivityEditor.this);
            admobAdsObject.refreshAd_dialog();
        }
    }

    /**
     * getAndSet returns the previous value, so only the first caller initializes the SDK and
     * starts loadAdsWithTimer; every later call returns early.
     */
    private void initializeMobileAdsSdk() {
        Log.e("TAG", " initializeMobileAdsSdk");
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.e("TAG", " getAndSet");
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        Log.e("TAG", " load Ads");
        loadAdsWithTimer();
    }

    /**
     * The countdown length is the loadingad preference in milliseconds (default 15000) and must
     * parse as an int. With a 1000 ms interval, 15000 gives roughly one tick per second for 15
     * seconds. Each tick checks countdownStart and cancels the timer once an ad callback has set
     * it, so onFinish never runs. Otherwise onFinish ends the splash.
     */
    private void startTimer() {
        int startTime = Integer.parseInt(preferences.getString("loadingad", "15000"));

        Log.e("TAG", "loadingTime---" + startTime);
        countDownTimer = new CountDownTimer(startTime, 1000) {

            public void onTick(long millisUntilFinished) {

                if (countdownStart) {
                    Log.e("TAG", "adloaded inside: tick countdowm " + countdownStart);
                    countDownTimer.cancel();
                }
                Log.e("TAG", "inter milisec: " + millisUntilFinished + " sec: " + millisUntilFinished / 1000);
            }

            public void onFinish() {

                Log.e("TAG", " countdown OnFinish");
                // Records that the timeout, not an ad callback, ended the splash; countdownStart
                // is cleared for any later timer.
                countDownFinished = true;
                showLangScreen();
                dismissLoadingDialog();
                countdownStart = false;
            }

        }.start();

    }

    /**
     * Creates a receiver for package-added broadcasts with the required "package" data scheme and
     * registers it under installReceiver, the field that onDestroy unregisters.
     */
    private void registerFireBaseReceiver() {
        installReceiver = new AppInstalledReceiver();
        IntentFilter installReceiverFilterFirebase = new IntentFilter();
        installReceiverFilterFirebase.addAction(Intent.ACTION_PACKAGE_ADDED);
        installReceiverFilterFirebase.addDataScheme("package");
        this.registerReceiver(installReceiver, installReceiverFilterFirebase);

    }

    /**
     * Loads one interstitial for the given unit and shows it as soon as it loads. key selects the
     * failure handling: "InterstitialAd" (mode 1) hands failure to adCallBack so the backup can
     * take over, while "InterstitialAd_new" (mode 2) has no backup and ends the splash directly.
     * Both keys open the loading dialog before the ad unless privacy_start_clicked is true.
     */
    private void setAdmobAds(String key, String adUnit) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(MainActivityEditor.this, adUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstiialad) {

                        super.onAdLoaded(interstiialad);
                        Log.e("TAG", "onAdloaded: originalAd");
                        switch (key) {
                            case "InterstitialAd":
                            case "InterstitialAd_new":
                                if (!preferences.getBoolean("privacy_start_clicked", false)) {
                                    showLoadingAdDialog();
                                }

                                break;
                            default:
                                break;
                        }


                        interstitial = interstiialad;
                        // Paid events are attributed to the unit ID passed in.
                        interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                            public void onPaidEvent(AdValue value) {
                                commonMethods.Paid_Ad_Impression(value, adUnit);
                                commonMethods.Daily_Ads_Revenue(value);

                            }
                        });
                        //inter ad event listener
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                                dismissLoadingDialog();

                                commonMethods.saveBoolean("privacy_start_clicked", false,
                                        context);

                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitial = null;
                                Log.e("TAG", "onAdDismissedFullScreenContent: originalAd");


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                                // Marks the primary as failed before calling adCallBack, which
                                // reads backupAdState to choose between showing the backup, ending
                                // the splash, or waiting for the backup load.
                                firstAdState = "onInter1AdFailed";
                                adCallBack.setResultInterAd("onInter1AdFailed");
                                dismissLoadingDialog();
                                commonMethods.saveBoolean("privacy_start_clicked", false,
                                        context);
                                adLoadingLayout.setVisibility(View.GONE);
                                showLangScreen();
                                interstitial = null;
                                Log.e("TAG", "onAdFailedToShowFullScreenContent: originalAd");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                                // Makes the countdown's next tick cancel the timer, so onFinish
                                // does not run on top of the ad.
                                countdownStart = true;
                                // The Handler is bound to the current thread's looper. The loading
                                // dialog and overlay are removed 500 ms after the ad appears,
                                // while showLangScreen runs right away beneath the ad.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        if (commonMethods != null) {
                                            commonMethods.saveBoolean("privacy_start_clicked", false,
                                                    MainActivityEditor.this);
                                        }
                                        adLoadingLayout.setVisibility(View.GONE);
                                    }
                                }, 500);

                                showLangScreen();
                                Log.e("TAG", "onAdShowedFullScreenContent: originalAd");
                            }
                        });
                        if (interstitial != null) {
                            interstitial.show(MainActivityEditor.this);
                        }

                    }


                    //if inter ad loading in admob is failed
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        switch (key) {
                            case "InterstitialAd":

                                Log.e("TAG", "onAdFailedToLoad: originalAd");
                                firstAdState = "onInter1AdFailed";
                                adCallBack.setResultInterAd("onInter1AdFailed");

                                break;
                            case "InterstitialAd_new":

                                Log.e("TAG", "onAdFailedToLoad: originalAd new 2");

                                countdownStart = true;
                                showLangScreen();
                                adLoadingLayout.setVisibility(View.GONE);
                                dismissLoadingDialog();

                                break;
                            default:
                                break;
                        }


                    }
                });
    }

    /**
     * Loads the mode 1 backup interstitial without showing it. On load it records inter2AdLoaded
     * and shows the ad at once if interAdFailedPending is set. On failure it records
     * inter2AdFailed and ends the splash only if firstAdState shows the primary already failed.
     * Together with adCallBack this ends the splash once both ads have failed, whichever fails
     * first.
     */
    private void setUpLoadingTimeAd2(String adUnit) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(MainActivityEditor.this, adUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        super.onAdLoaded(interstitialAd);
                        Log.e("TAG", "onAdloaded: BackUp");
                        backupAdState = "inter2AdLoaded";
                        backupAd = interstitialAd;
                        if (interAdFailedPending) {
                            show2InterstitialAd(backupAd);
                        }


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.e("TAG", "onAdFailedToLoad: BackUp");
                        backupAdState = "inter2AdFailed";
                        if (firstAdState != null) {
                            if (firstAdState.equals("onInter1AdFailed")) {
                                countdownStart = true;
                                showLangScreen();
                                adLoadingLayout.setVisibility(View.GONE);
                                dismissLoadingDialog();
                            }
                        }


                    }
                });

    }

    /**
     * Shows the backup interstitial with its own callbacks, and paid events are attributed to the
     * backup unit. countdownStart is set before show so the timer stops even if showing fails; in
     * that case the failure callback ends the splash.
     */
    private void show2InterstitialAd(InterstitialAd interstiialad) {

        interstiialad.setOnPaidEventListener(new OnPaidEventListener() {
            public void onPaidEvent(AdValue value) {
                commonMethods.Paid_Ad_Impression(value, Utils.interstitial_launch_backup);
                commonMethods.Daily_Ads_Revenue(value);

            }
        });
        //inter ad event listener
        interstiialad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                dismissLoadingDialog();
                commonMethods.saveBoolean("privacy_start_clicked", false, context);
                Log.e("TAG", "onAdDismissedFullScreenContent - interstitial ads 2");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                dismissLoadingDialog();
                commonMethods.saveBoolean("privacy_start_clicked", false, context);
                adLoadingLayout.setVisibility(View.GONE);
                showLangScreen();
                Log.e("TAG", "onAdFailedToShowFullScreenContent - interstitial ads 2");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                Log.e("TAG", "onAdShowedFullScreenContent - interstitial ads 2");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commonMethods != null) {
                            commonMethods.saveBoolean("privacy_start_clicked", false,
                                    context);
                        }

                        adLoadingLayout.setVisibility(View.GONE);
                    }
                }, 500);


                showLangScreen();
                // Called when ad is shown.
                Log.d("TAG", "The ad was shown.");
            }
        });
        countdownStart = true;
        interstiialad.show(MainActivityEditor.this);
    }

    /**
     * Request code matched in onRequestPermissionsResult for the READ_MEDIA_IMAGES request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {

            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"

    };
    private static String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters. Each byte is masked with 0xFF so negative bytes become 0 to 255, and single
     * digits are left-padded: byte 0x0A gives "a", padded to "0a". If MD5 is unavailable, it logs
     * and returns an empty string.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String s = Integer.toHexString(bytes[i] & 0xFF);
                while (s.length() < 2) s = "0" + s;
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException exc) {
            Log.e("TAG", exc + " device id error");
            return "";
        }
    }


    /**
     * OpenAdClassBacks outcome callback. "onOpenAdLoaded" opens the loading dialog unless
     * privacy_start_clicked is true and stops the timer. "onOpenAdFailed" stops the timer, ends
     * the splash, and closes the loading dialog 500 ms later. Any other string is only stored and
     * logged.
     */
    @Override
    public void setResult(String getAdState) {
        getOpenAdResult = getAdState;

        Log.e("TAG", "setResult: " + getOpenAdResult);
        switch (getOpenAdResult) {
            case "onOpenAdLoaded":

                Log.e("TAG", "onOpenAdLoaded in crosspromotion" + !preferences.getBoolean("privacy_start_clicked"
                        , false));
                if (!preferences.getBoolean("privacy_start_clicked", false)) {
                    Log.e("TAG", "inside loadingad in crosspromotion");
                    showLoadingAdDialog();
                }
                countdownStart = true;

                break;
            case "onOpenAdFailed":
                Log.e("TAG", "onOpenAdFailed in crosspromotion");
                Log.e("TAG", " inside onOpenAdFailed in crosspromotion");
                countdownStart = true;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);

                showLangScreen();
                commonMethods.saveBoolean("privacy_start_clicked", false, context);
                adLoadingLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Static accessors that let other classes read or change this activity's private state and run
     * its private steps; setIsClicked and setInterstitial return the value they assign.
     */
    public static LinearLayout getLangLay(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.langLay;
    }


    public static Context getActivityContext(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.context;
    }

    public static SharedPreferences getPrefs(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.preferences;
    }

    public static boolean setIsClicked(MainActivityEditor mainActivityEditor, boolean b) {
        return mainActivityEditor.IsClicked = b;
    }

    /**
     * Starts the splash sequence again for the mode currently held in interSplash.
     */
    public static void runInterstitialFlow(MainActivityEditor mainActivityEditor) {
        mainActivityEditor.interstitialAdWithTimer();
    }

    public static CommonMethods getCommonMethods(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.commonMethods;
    }

    public static void dismissLoadingDialogFor(MainActivityEditor mainActivityEditor) {
        mainActivityEditor.dismissLoadingDialog();
    }

    public static RelativeLayout getAdLoadingLayout(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.adLoadingLayout;
    }

    public static InterstitialAd getInterstitial(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.interstitial;
    }

    public static InterstitialAd setInterstitial(MainActivityEditor mainActivityEditor, InterstitialAd interstitial) {
        return mainActivityEditor.interstitial = interstitial;
    }

    public static String getReadMediaImagesPermission() {
        return READ_MEDIA_IMAGES;
    }

    public static void openAppSettingsFor(MainActivityEditor activity, Activity activity1) {
        activity.openSettings(activity1);
    }

    public static FirebaseAnalytics getFirebaseAnalytics(MainActivityEditor mainActivityEditor) {
        return mainActivityEditor.mFirebaseAnalytics;
    }

    public static void showBackupAd(MainActivityEditor mainActivityEditor, InterstitialAd backupAd) {
        mainActivityEditor.show2InterstitialAd(backupAd);
    }


    /**
     * AdmobAdListener callback. The stored marker is acted on at the next onResume.
     */
    @Override
    public void setAdClick(String clickType) {
        adClickState = clickType;
    }
}
