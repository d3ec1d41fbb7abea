/*
 * Shows the images the app has saved in a three-column grid and opens the share screen for the
 * tapped one. onCreate picks the source once, by the running Android version, and stores it in the
 * untyped pictures list. The adapter turns each entry into a string for Glide. The click handler
 * turns each entry into the share screen's intent data, with Utils.native_share passed as
 * "NativeAdId".
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.belnebex.android.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * "My work": the pictures the app has saved, newest first. From Android 10 they are the
 * MediaStore images under Pictures/BelneBex, below that the JPEGs in <external>/BelneBex.
 */
public class MyWork extends Activity {
    private static final int COLUMNS = 3;
    /**
     * Holds either Uris or Strings, never both. The list is fixed when the screen is created, so
     * pictures saved later appear only when the screen is opened again.
     */
    private List<?> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);
        pictures = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getImagePathsAbove10(this) : getImagePathsBelow10();
        GridView grid = findViewById(R.id.mywork_grid);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(MyWork.this);
                // Each cell is a square one third of the screen width; on a screen 1080 pixels
                // wide, that is 360 by 360.
                int side = getResources().getDisplayMetrics().widthPixels / COLUMNS;
                image.setLayoutParams(new AbsListView.LayoutParams(side, side));
                // String.valueOf gives either the Uri's string form or the path itself, and Glide
                // loads both.
                Glide.with(MyWork.this).load(String.valueOf(pictures.get(position))).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Object picture = pictures.get(position);
            Uri uri = picture instanceof Uri ? (Uri) picture : Uri.fromFile(new File((String) picture));
            startActivity(new Intent(this, Photoshare.class).setData(uri).putExtra("NativeAdId", Utils.native_share));
        });
    }

    /** The content Uris of the images saved under Pictures/BelneBex, newest first; never null. */
    public static List<Uri> getImagePathsAbove10(Context context) {
        List<Uri> uris = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID};
        // The % also matches an empty rest, so images directly in the folder and images in its
        // subfolders are both included.
        String[] folder = {Environment.DIRECTORY_PICTURES + File.separator + Utils.APP_NAME + File.separator + "%"};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", folder, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor gives an empty list; try-with-resources closes the cursor.
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        }
        return uris;
    }

    /** The paths of the JPEGs in <external>/BelneBex, newest first; never null. */
    public static List<String> getImagePathsBelow10() {
        List<String> paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), Utils.APP_NAME).listFiles();
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list.
        if (files == null) return paths;
        // Sorting by lastModified, descending, puts the newest first. Only files whose names end
        // in .jpg, in any letter case, are kept.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".jpg")) paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
