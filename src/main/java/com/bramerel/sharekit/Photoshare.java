/*
 * Shows the picture from the intent's data and shares it through a chooser. Without data the
 * activity finishes at once, before any layout is set. An optional "appname" extra is shown as a
 * title. The native ad below is loaded on creation with refreshAd(5), loaded again when the user
 * returns after clicking it, and released in onDestroy.
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The share screen: shows the saved picture it is handed (intent data), offers it to other apps,
 * and shows a native ad from the "NativeAdId" unit under it.
 */
public class Photoshare extends Activity implements View.OnClickListener, AdmobAdListener {
    private Uri imageUri;
    private AdmobAds admobAds;
    /**
     * Set by setAdClick when the user leaves for the ad; onResume clears it and loads a new ad.
     */
    private boolean adClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUri = getIntent().getData();
        if (imageUri == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_photoshare);
        ((ImageView) findViewById(R.id.share_image)).setImageURI(imageUri);
        String appName = getIntent().getStringExtra("appname");
        if (appName != null) {
            TextView title = findViewById(R.id.share_appname);
            title.setText(appName);
            title.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.share_button).setOnClickListener(this);
        findViewById(R.id.share_back).setOnClickListener(this);
        admobAds = new AdmobAds(this, (LinearLayout) findViewById(R.id.share_native_container),
                getIntent().getStringExtra("NativeAdId"), this);
        admobAds.refreshAd(5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adClicked) {
            adClicked = false;
            admobAds.refreshAd(5);
        }
    }

    @Override
    public void onClick(View view) {
        // Every other view wired to this listener, which here is only share_back, closes the
        // screen.
        if (view.getId() == R.id.share_button) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/jpeg");
            send.putExtra(Intent.EXTRA_STREAM, shareableUri());
            // The read grant lets the chosen app open a content Uri that belongs to this app.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, getString(R.string.share_with)));
        } else {
            finish();
        }
    }

    /** Other apps can't open a file:// Uri, so a file is handed on through the app's FileProvider. */
    private Uri shareableUri() {
        // Content Uris from MediaStore pass through as they are; only file Uris are converted.
        if (!"file".equals(imageUri.getScheme())) return imageUri;
        // The authority is the app's package name followed by the file_provider_name string, and
        // it must match the authority the FileProvider declares.
        return FileProvider.getUriForFile(this, "com.belnebex.android" + getString(R.string.file_provider_name),
                new File(imageUri.getPath()));
    }

    @Override
    public void setAdClick(String adType) {
        adClicked = true;
    }

    @Override
    protected void onDestroy() {
        // admobAds stays null when onCreate returned early for lack of data.
        if (admobAds != null) admobAds.destroyAdObject();
        super.onDestroy();
    }
}
