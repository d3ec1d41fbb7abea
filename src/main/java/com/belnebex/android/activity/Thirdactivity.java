/*
 * Shows a home screen with two tiles and a native ad area, and routes the user to an image editor,
 * a template picker or a gallery pick. Picked image Uris go to the ImageRemake editor under
 * request code 5. When the editor answers with result code 9, its image is read as a Bitmap, saved
 * as a JPEG under external storage and handed to the Photoshare screen. onCreate must run first,
 * since it measures the screen and sets context before the ad layout uses them. Leaving with back
 * deletes two working folders under PhotoEditorCollage.
 */
package com.belnebex.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnoza.templates.Activities.TemplateMainActivity;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.dalnera.imageremaker.ImageRemake;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.bramerel.sharekit.AdmobAds;
import com.bramerel.sharekit.Photoshare;
import com.belnebex.android.R;
import com.belnebex.android.util.ScanFile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class Thirdactivity extends Activity implements View.OnClickListener, ImagePickerCallback {

    public static final String ADMOB_AD_UNIT_ID_SECONDPAGE = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_AD_UNIT_ID_SHAREPAGE = "ca-app-pub-0000000000000000/1111111111";
    /**
     * Static, so the last created instance's container params are what every instance sees here.
     */
    public static ViewGroup.LayoutParams adContainerLayoutParams;
    public static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public AdmobAds admobAds;
    public RelativeLayout editorLayout;
    /**
     * Request code for the plain gallery pick; set to 1 in the constructor and matched in
     * onActivityResult.
     */
    public int RESULT_LOAD_IMAGE;
    public Context context;
    public LinearLayout bannerLayout;
    public RelativeLayout collageLayout;
    public LinearLayout nativeAdContainer;
    public NativeAd nativeAd;
    public int screenHeight;
    public int screenWidth;
    public ScanFile scanFile;
    public RelativeLayout editorLayout2;
    public RelativeLayout collageLayout2;
    public AdChoicesView adChoicesView;
    public LinearLayout adView;
    public ImagePicker imagePicker;
    public int margin;
    /**
     * Last picked image, kept across recreation under the "file_uri" key by onSaveInstanceState
     * and onRestoreInstanceState.
     */
    public Uri imageUri;

    public Thirdactivity() {
        imageUri = null;
        RESULT_LOAD_IMAGE = 1;
    }

    /**
     * Deletes depth-first, because File.delete does not remove a directory that still holds files;
     * each child's path is also removed from the media store.
     */
    private void DeleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for (File child : listFiles) {
                DeleteRecursive(child);
                deleteFromGallery(child.getPath());
            }
        }
        file.delete();
    }

    private void actionView(String link) {
        // Without a connected network only a toast is shown; a failure to start the viewer is
        // swallowed, so nothing happens.
        if (isConnectedToInternet()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse(link));
                startActivity(intent);
            } catch (Exception e) {
            }
            return;
        }
        Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
    }

    private void callTemplate() {
        Intent intent = new Intent(this, TemplateMainActivity.class);
        intent.putExtra("AD", "facebook");
        // putExtra replaces an existing key's value, so the "AD" extra that reaches the template
        // screen is "admob".
        intent.putExtra("AD", "admob");
        startActivityForResult(intent, 201);
    }

    /**
     * Uses the system display density, so at density 2.0 an input of 50 gives 100 pixels; the cast
     * truncates fractions.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns null when the result carries no Uri or the bitmap can't be decoded, and the caller
     * skips sharing in that case.
     */
    private Bitmap getImageImageRemaker(Intent intent) {
        Uri data;
        try {
            data = intent.getData();
            if (data != null) {
                return MediaStore.Images.Media.getBitmap(getContentResolver(), data);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isAboveLollipop() {
        // True from API 23 upward, since LOLLIPOP_MR1 is API 22.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    private boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    // Returns true on the first network in the CONNECTED state; no network, a null
                    // service or any exception yields false.
                    for (NetworkInfo state : allNetworkInfo) {
                        if (state.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // EXTRA_LOCAL_ONLY asks the picker to offer only images already on the device.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        }
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * Writes name.jpg into the PhotoEditorCollage folder at the given JPEG quality (0 to 100),
     * then asks the media scanner to index it. The path is built before the stream opens, so it is
     * returned even when writing fails; callers check that the file exists.
     */
    private String saveImage(String name, int quality, Bitmap bitmap) {
        String imagePath = null;
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/PhotoEditorCollage/");
        file.mkdirs();
        try {
            imagePath = file.toString() + "/" + name + ".jpg";
            File imageFile = new File(imagePath);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(imageFile));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream);
                bufferedOutputStream.flush();
            } catch (NullPointerException e) {
            }
            bufferedOutputStream.close();
            MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (IOException e) {
        }
        return imagePath;
    }

    private void shareImage(String appName, Bitmap bitmap) {
        // A random UUID name keeps each shared image from overwriting an earlier one.
        String imagePath = saveImage(UUID.randomUUID().toString(), 100, bitmap);
        File file = new File(imagePath);
        Uri uri = null;
        // If saving failed the Photoshare screen receives a null data Uri.
        if (file.exists()) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", ADMOB_AD_UNIT_ID_SHAREPAGE);
        intent.putExtra("appname", appName);
        startActivityForResult(intent, 2);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void startImageRemaker(Uri uri) {
        // Passes the Uri as intent data; the path variant below sends the same tool list with an
        // "imagepath" extra, and both reply under request code 5.
        String[] toolTitles = new String[]{"CROP", "EFFECTS", "OVERLAY", "VINTAGE", "FRAMES", "BORDER", "ORIENTATION", "RESET"};
        Intent intent = new Intent(this, ImageRemake.class);
        intent.setData(uri);
        intent.putExtra("tool_title", toolTitles);
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void startImageRemakerUsingPath(String imagePath) {
        String[] toolTitles = new String[]{"CROP", "EFFECTS", "OVERLAY", "VINTAGE", "FRAMES", "BORDER", "ORIENTATION", "RESET"};
        Intent intent = new Intent(this, ImageRemake.class);
        intent.putExtra("imagepath", imagePath);
        intent.putExtra("tool_title", toolTitles);
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void configureAdLayout() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        adContainerLayoutParams = this.nativeAdContainer.getLayoutParams();
        int adHeight = dpToPx(50);
        // For example, at density 2.0 and a 1920-pixel screen: 100 + 50 + 640 = 790, so both the
        // ad container and the banner become 805 pixels tall.
        adHeight += (adHeight / 2) + (this.screenHeight / 3);
        adContainerLayoutParams.height = adHeight + 15;
        bannerLayout.getLayoutParams().height = adHeight + 15;
        // Needs context and screenHeight already set, which is why onCreate assigns them before
        // calling this method.
        admobAds = new AdmobAds(context, nativeAdContainer, ADMOB_AD_UNIT_ID_SECONDPAGE, adType -> { });
        admobAds.refreshAd(5);
    }

    public void deleteFromGallery(String path) {
        String[] projection = new String[]{"_id"};
        String[] selectionArgs = new String[]{path};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        // Looks up the media store row whose _data column equals the file path.
        Cursor cursor = contentResolver.query(uri, projection, "_data = ?", selectionArgs, null);
        if (cursor.moveToFirst()) {
            // A matching row is deleted through its content Uri.
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))), null, null);
        } else {
            // No indexed row: the file is deleted directly and a scan broadcast tells the gallery
            // about the change.
            new File(path).delete();
            refreshGallery(path);
        }
        cursor.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Device picks go to an ImagePicker, created on demand in case this activity was
            // recreated; its results come back through onImagesChosen or onError.
            if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                    imagePicker.setImagePickerCallback(this);
                }
                imagePicker.submit(data);
            }
            if (requestCode == RESULT_LOAD_IMAGE && data != null) {
                imageUri = data.getData();
                if (imageUri != null) {
                    startImageRemaker(imageUri);
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid image format.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Checked apart from the RESULT_OK branch, because the editor's code 9 differs from
        // RESULT_OK (-1).
        if (requestCode == 5 && resultCode == 9) {
            Bitmap imageImageRemaker = getImageImageRemaker(data);
            if (imageImageRemaker != null) {
                shareImage("PhotoEditorCollage", imageImageRemaker);
            }
        }
    }

    @Override
    public void onBackPressed() {
        File file;
        // Each folder is cleared in its own try, so a failure on the first still lets the second
        // be cleared.
        try {
            file = new File(Environment.getExternalStorageDirectory() + "/PhotoEditorCollage/PhotoEditorCollage Pictures");
            if (file.exists()) {
                DeleteRecursive(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            file = new File(Environment.getExternalStorageDirectory() + "/PhotoEditorCollage/temp/");
            if (file.exists()) {
                DeleteRecursive(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Views other than the two tiles are ignored.
        if (view.getId() != R.id.collagelayout) {
            if (view.getId() != R.id.editorlayout) {
                return;
            }
            final Intent intent = new Intent(this, com.belnebex.android.activity.MainActivity.class);
            startActivity(intent);
        } else {
            // The collage tile starts both a new instance of this screen with a TEMPLATE extra and
            // the template screen for a result.
            Intent intent = new Intent(this, Thirdactivity.class);
            intent.putExtra("TEMPLATE", 1);
            startActivity(intent);
            callTemplate();
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_third);
        bannerLayout = (LinearLayout) findViewById(R.id.banner);
        collageLayout = (RelativeLayout) findViewById(R.id.collagelayout);
        editorLayout = (RelativeLayout) findViewById(R.id.editorlayout);
        editorLayout2 = (RelativeLayout) findViewById(R.id.editorlayout2);
        collageLayout2 = (RelativeLayout) findViewById(R.id.collagelayout2);
        editorLayout2.setVisibility(View.VISIBLE);
        editorLayout2.setId(1);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // The computed margin is replaced by 0 on the next line, so the layout math below works
        // with no margin.
        margin = (int) (screenWidth - screenWidth / 1.045f);
        margin = 0;
        context = this;
        configureAdLayout();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) collageLayout.getLayoutParams();
        layoutParams.setMargins(margin, 0, margin, margin);
        // With a zero margin each tile spans half the screen, for example 540 pixels on a
        // 1080-pixel-wide screen.
        layoutParams.width = (screenWidth - (margin * 3)) / 2;
        collageLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editorLayout.getLayoutParams();

        params.setMargins(0, 0, margin, margin);

        editorLayout.setLayoutParams(params);

        // Created here so that onRequestPermissionsResult can call pickImage without a null check.
        imagePicker = new ImagePicker(this);
        imagePicker.setImagePickerCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first requested permission is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted storage permission opens the picker at once; a denial does
                    // nothing.
                    imagePicker.pickImage();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        imageUri = bundle.getParcelable("file_uri");
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Uses the same key that onRestoreInstanceState reads.
        bundle.putParcelable("file_uri", imageUri);
        super.onSaveInstanceState(bundle);
    }

    public void refreshGallery(String path) {
        // Broadcasts a media-scan request so the gallery drops or refreshes its entry for this
        // path.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);
    }
}
