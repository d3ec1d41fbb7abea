/*
 * Builds the template browser: it loads a master template JSON (cached in Preference, otherwise
 * read from the app assets and then cached), parses it with Gson, and flattens its categories into
 * header and template rows for a two-column grid, plus a horizontal strip of category chips. The
 * two lists stay in sync both ways: tapping a chip scrolls the grid to that category's header, and
 * starting to drag the grid highlights and scrolls to the matching chip. Tapping a template opens
 * MaskingTemplate with the base URL joined to its metafile. When the "inter_templates_backpress"
 * setting is "1", an interstitial ad is preloaded and later shown on back press; each back press
 * also deletes the pictures folder and its gallery entries. onCreate must fill both lists before
 * setAdapter runs, because setAdapter selects the first category.
 */
package com.alnoza.templates.Activities;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnoza.templates.Adapters.CategoryAdapter;
import com.alnoza.templates.Adapters.DataAdapter;
import com.alnoza.templates.Changes.Category;
import com.alnoza.templates.Changes.MasterTemplate;
import com.alnoza.templates.R;
import com.alnoza.templates.Utils_Classes.AppUtils;
import com.alnoza.templates.Utils_Classes.Preference;
import com.alnoza.templates.databinding.TemplateActivityMainBinding;
import com.alnoza.templates.model.CatModel;
import com.alnoza.templates.model.MyModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramerel.sharekit.CommonMethod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TemplateMainActivity extends AppCompatActivity {

    public String mBaseUrl = null;
    private Context context;
    private InterstitialAd mInterstitialAd;


    /**
     * Depth first: each child is emptied and deleted before its path is removed from the gallery,
     * and a directory is deleted only after its children. The starting path itself is never passed
     * to deleteFromGallery.
     */
    private void DeleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                DeleteRecursive(child);
                deleteFromGallery(child.getPath());
            }
        }

        fileOrDirectory.delete();
    }


    public SharedPreferences sharedPreferences;
    public CommonMethod commonMethod;

    private Preference preference;
    private CategoryAdapter catadapter;
    /**
     * Flattened grid rows: view type 1 is a category header and type 2 is a template. For example,
     * categories A with two templates and B with one give [header A, A0, A1, header B, B0].
     */
    private ArrayList<MyModel> dataList = new ArrayList<>();

    /**
     * One chip per category, in the same order as the headers; its selected flag drives the
     * highlight.
     */
    private ArrayList<CatModel> categoryList = new ArrayList<>();
    private DataAdapter adapter;
    private MaterialDialog dialog;
    private MasterTemplate masterTemplate = null;
    private List<Category> appsLists;

    private LinearLayoutManager cLayoutManager;
    private TemplateActivityMainBinding binding;
    /**
     * Tap guard: it stays true for 1000 ms after an accepted item tap, and taps during that window
     * are ignored.
     */
    private Boolean isClicked = false;
    public boolean categoryClicked = false;
    private GridLayoutManager mLayoutManager;
    private int visibleItemPosition;

    private void setAdapter() {

        // Shared by both lists; SNAP_TO_START puts the target row at the top or start, and the
        // target is set again before each scroll starts.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        com.alnoza.templates.Adapters.RecyclerViewClickListener categoryClickListener = new com.alnoza.templates.Adapters.RecyclerViewClickListener() {
            @Override
            public void onclick(View v, int position) {

                categoryClicked = true;

                // Template rows have an empty header name, so only header rows can match a
                // non-empty category name. The match is by substring, and the first header that
                // contains the name wins.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getHeaderName().contains(categoryList.get(position).getName())) {
                        smoothScroller.setTargetPosition(i);
                        mLayoutManager.startSmoothScroll(smoothScroller);
                        break;
                    }
                }

                // Leaves exactly the tapped chip selected.
                for (int j = 0; j < categoryList.size(); j++) {
                    if (j == position) {
                        categoryList.get(j).setSelected(true);
                    } else {
                        categoryList.get(j).setSelected(false);
                    }

                }

                catadapter.notifyDataSetChanged();


            }
        };

        com.alnoza.templates.Adapters.RecyclerViewClickListener dataClickListener = new com.alnoza.templates.Adapters.RecyclerViewClickListener() {
            @Override
            public void onclick(View v, int position) {

                try {
                    // Read at tap time, so it reflects the "BASEURL" value that onCreate stored.
                    mBaseUrl = preference.getString("BASEURL", "");
                    if (isClicked) {
                        return;
                    }
                    isClicked = true;
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    }, 1000);

                    Intent intent = new Intent(getApplicationContext(), com.alnoza.templates.Activities.MaskingTemplate.class);
                    Log.d("BelneBexDebug", "onclick: " + mBaseUrl + dataList.get(position).getMetafile());
                    intent.putExtra("TEMPLATE_FILE_PATH", mBaseUrl + dataList.get(position).getMetafile());
                    intent.putExtra("checkPreview", dataList.get(position).getPreview());
                    Log.d("BelneBexDebug", "checkPreview: " + dataList.get(position).getPreview());
                    startActivity(intent);

                } catch (Exception exception) {
                    // Any failure while building the intent shows a toast and closes the activity.
                    Toast.makeText(getApplicationContext(), "problem while loading data", Toast.LENGTH_SHORT).show();
                    finish();
                    exception.printStackTrace();
                }

            }
        };

        catadapter = new CategoryAdapter(categoryList, TemplateMainActivity.this, categoryClickListener);

        cLayoutManager = new LinearLayoutManager(TemplateMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategories.setLayoutManager(cLayoutManager);
        binding.rvCategories.setAdapter(catadapter);
        // Needs at least one category; with an empty list this throws, and onCreate's catch block
        // leaves the screen without adapters.
        categoryList.get(0).setSelected(true);
        catadapter.notifyDataSetChanged();

        adapter = new DataAdapter(dataList, TemplateMainActivity.this, dataClickListener);
        mLayoutManager = new GridLayoutManager(TemplateMainActivity.this, 2, GridLayoutManager.VERTICAL, false);
        // Headers (type 1) span both columns and templates take one, so each category starts on
        // its own full-width row.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        return 2;
                }
                return 1;
            }
        });
        binding.rvData.setLayoutManager(mLayoutManager);
        binding.rvData.setAdapter(adapter);

        binding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only when the user starts dragging; smooth scrolls started by chip taps
                // never enter the dragging state, so they do not re-trigger this.
                if (binding.rvData.isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        visibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                        // Highlight the category of the item next to the first visible one
                        int position;
                        // Looks at the row after the first visible one, or the row before it when
                        // the first visible row is the last. For example, a visible header at 0 is
                        // resolved through template row 1.
                        if (visibleItemPosition < dataList.size() - 1) {
                            position = visibleItemPosition + 1;
                        } else {
                            position = visibleItemPosition - 1;
                        }
                        for (int i = 0; i < categoryList.size(); i++) {
                            categoryList.get(i).setSelected(false);
                            // Matching is by substring on the row's category name, so every chip
                            // whose name it contains is selected and scrolled to in turn.
                            if (dataList.get(position).getCategoryname().contains(categoryList.get(i).getName())) {
                                categoryList.get(i).setSelected(true);
                                smoothScroller.setTargetPosition(i);
                                cLayoutManager.startSmoothScroll(smoothScroller);
                                catadapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("TAGS", "dx:: " + dx + " dy: " + dy);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Fills mInterstitialAd on success and clears it on load failure, dismissal or show failure,
     * so one loaded ad is shown at most once and no new one is requested here. The shared
     * FULL_SCREEN_AD_SHOWNing flag is true only while the ad is on screen, and each paid event is
     * reported through commonMethod.
     */
    private void setBackPressAdmobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppUtils.interstitial_templates_backpress, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
                AppUtils.FULL_SCREEN_AD_SHOWNing = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setOnPaidEventListener(adValue -> {

                    commonMethod.Paid_Ad_Impression(adValue, AppUtils.interstitial_templates_backpress);
                    commonMethod.Daily_Ads_Revenue(adValue);
                });

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        AppUtils.FULL_SCREEN_AD_SHOWNing = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppUtils.FULL_SCREEN_AD_SHOWNing = true;
                    }
                });
            }
        });
    }

    /**
     * A modal progress dialog that neither an outside touch nor back can cancel; it closes only
     * through dismissDialog.
     */
    private void showDialog() {
        dialog = new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.white))
                .title(R.string.fetching)
                .titleColor(ContextCompat.getColor(context, R.color.textColorSecondary))
                .content(R.string.please_wait)
                .contentColor(ContextCompat.getColor(context, R.color.textColorSecondary))
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // A missing setting counts as "1", so the ad is enabled by default; nothing is shown
            // unless an ad finished loading.
            String adFlag = sharedPreferences.getString("inter_templates_backpress", "1");
            if (adFlag.equals("1")) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs on every back press, after the ad step.
            File file = new File(AppUtils.PICTURES_FOLDER);
            if (file.exists()) {
                DeleteRecursive(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is inflated in fullscreen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        commonMethod = new CommonMethod(this);
        binding = DataBindingUtil.setContentView(this, R.layout.template_activity_main);
        context = this;

        preference = new Preference(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Same setting as onBackPressed; the ad is preloaded only when a later back press could
        // show it.
        String adFlag = sharedPreferences.getString("inter_templates_backpress", "1");
        if (adFlag.equals("1")) {
            setBackPressAdmobAds();
        }

        try {
            String json = "";
            // A non-empty cached copy takes precedence over the asset, and readJSONFromAsset
            // writes that cache, so later launches skip the asset.
            String cachedJson = preference.getString("MasterTemplatePurchase3", "");
            if (!cachedJson.isEmpty()) {
                json = cachedJson;
            } else {
                json = readJSONFromAsset();
            }

            Gson gson = new Gson();

            masterTemplate = gson.fromJson(json, new TypeToken<MasterTemplate>() {
            }.getType());
            appsLists = masterTemplate.getCategories();

            Category category = null;
            for (int i = 0; i < appsLists.size(); i++) {
                category = new Category();
                category.setCatName(appsLists.get(i).getCatName());
                category.setTemplates(appsLists.get(i).getTemplates());
                // Names are trimmed here and in the rows, so the substring matches in setAdapter
                // compare like with like.
                categoryList.add(new CatModel(false, appsLists.get(i).getCatName().trim()));
                for (int j = 0; j < appsLists.get(i).getTemplates().size(); j++) {
                    // Adds a header just before each category's first template. A category without
                    // templates gets a chip but no header, so tapping it scrolls nowhere.
                    if (j == 0) {
                        dataList.add(new MyModel(1, appsLists.get(i).getCatName().trim(), appsLists.get(i).getCatName().trim(), " ", "", "", false));
                        dataList.add(new MyModel(2, "", appsLists.get(i).getCatName().trim(), appsLists.get(i).getTemplates().get(j).getDrawable(), appsLists.get(i).getTemplates().get(j).getPreview(), appsLists.get(i).getTemplates().get(j).getMetafile(), false));
                    } else {
                        dataList.add(new MyModel(2, "", appsLists.get(i).getCatName().trim(), appsLists.get(i).getTemplates().get(j).getDrawable(), appsLists.get(i).getTemplates().get(j).getPreview(), appsLists.get(i).getTemplates().get(j).getMetafile(), false));
                    }
                }
            }

            appsLists.add(category);
            String collageJson = gson.toJson(appsLists);
            String masterJson = gson.toJson(masterTemplate);
            // Saves the base URL that item taps and HomeFragment read, together with the
            // serialized lists for other screens.
            preference.putString("BASEURL", masterTemplate.getBaseurl());
            preference.putString("collageTemplate", collageJson);
            preference.putString("masterTemplate", masterJson);
            setAdapter();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("masterTemplate3.json");
            // Sizes the buffer from available() and decodes it as UTF-8. On an IOException it
            // returns null, and onCreate then builds no lists.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            preference.putString("MasterTemplatePurchase3", json);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Looks up the gallery row whose DATA column equals the path. If one exists, it deletes that
     * row by its content URI; otherwise it deletes the file directly and asks the media scanner to
     * rescan the path.
     */
    public void deleteFromGallery(final String imagepath) {
        final String[] imageFiles = new String[]{MediaStore.Images.Media._ID};
        final String imageFileWhere = MediaStore.Images.Media.DATA + " = ?";
        final String[] imageFilesWhereArgs = new String[]{imagepath};
        final ContentResolver resolver = getContentResolver();
        final Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageFiles,
                imageFileWhere, imageFilesWhereArgs, null);
        if (cursor.moveToFirst()) {
            final long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            final Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            resolver.delete(deleteUri, null, null);
        } else {
            final File file = new File(imagepath);
            file.delete();
            refreshGallery(imagepath);
        }
        cursor.close();
    }

    public void refreshGallery(final String imagepath) {
        // A scan broadcast for a path that no longer exists lets the gallery drop its stale entry.
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.fromFile(new File(imagepath));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * True only when there is an active network and it reports connected; any exception yields
     * false.
     */
    public boolean isConnectedToInternet() {
        boolean connected = false;
        try {
            final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void dismissDialog() {
        // Requires a prior showDialog call, since dialog is null until then.
        dialog.dismiss();
    }

}
