/*
 * Lists the device's image folders, each with a thumbnail and image count, and opens a gallery for
 * the folder the user taps. onCreateView stores the activity as context and starts
 * LoadImagesFromGalary, which shows a non-cancelable progress dialog, queries MediaStore newest
 * first and groups images whose files exist into Folder objects by bucket name. When the task ends
 * it dismisses the dialog and, if images were found, getListViewItems builds listUri and installs
 * MyGalaryAdapter. The task and adapter share folders, listUri, context and dialog through the
 * static accessors.
 */
package com.belnebex.android.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.belnebex.android.GalleryFragment;
import com.belnebex.android.R;
import com.belnebex.android.model.Folder;
import com.belnebex.android.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GalaryFolderListFragment extends Fragment {

    /**
     * Filled by the background task with every image whose file exists, in query order; null until
     * the task assigns it.
     */
    public ArrayList<Image> allImages = null;
    private ListView listView;
    private List<Folder> folders;
    private List<Image> listUri;
    private Context context;
    private ProgressDialog dialog;

    private String getFolderName(Uri uri) {
        String path = uri.toString();
        String[] subString = path.split("/");
        return subString[subString.length - 2];
    }

    public boolean dontaccept(String uri) {
        return uri.endsWith(".GIF") || uri.endsWith(".gif");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        View rootView = inflater.inflate(R.layout.galary_folder_fragment, container, false);
        listView = (ListView) rootView.findViewById(R.id.listViewImageFolders);
        // context must be set before the task starts, because onPreExecute builds the progress
        // dialog from it and doInBackground queries through it.
        context = getActivity();
        TextView title = getActivity().findViewById(R.id.titleActionBar);
        title.setText("Album");

        new LoadImagesFromGalary().execute();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // listUri holds one entry for each folder, in the same order. Both sizes are
                // checked before indexing.
                if (position >= 0 && position < folders.size() && position < listUri.size()) {
                    // The tapped folder's images go to the gallery, with its name and first image
                    // in the arguments; replace plus addToBackStack lets back return to this list.
                    Fragment hostFragment = new GalleryFragment(folders.get(position).getImages());
                    Bundle bundle = new Bundle();
                    bundle.putString("foldername", String.valueOf(folders.get(position).getFolderName()));
                    bundle.putParcelable("uri", listUri.get(position));
                    hostFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragHolder, hostFragment).addToBackStack("").commit();

                } else {
                    Toast.makeText(context, "No Images found.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    /**
     * Linear search by exact name. A null name, or a folder whose name is null, never matches, so
     * in the task each image with a null bucket name starts its own Folder. Returns null when
     * nothing matches.
     */
    public Folder getFolder(String name) {
        if (name != null) {
            for (Folder folder : folders) {
                if (folder.getFolderName() != null)
                    if (folder.getFolderName().equals(name)) {
                        return folder;
                    }
            }
        }
        return null;
    }

    /**
     * Runs the MediaStore scan off the UI thread; onPreExecute and onPostExecute run on the UI
     * thread around it and manage the dialog and the list.
     */
    public class LoadImagesFromGalary extends AsyncTask<Void, Void, List<Image>> {

        @SuppressLint("Range")
        @Override
        public List<Image> doInBackground(Void... voids) {
            List<Uri> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
                // Sorting by DATE_ADDED descending makes the first image added to each folder its
                // newest one, which the list later uses as the thumbnail.
                cursor = getHostContext(GalaryFolderListFragment.this).getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                allImages = new ArrayList<>(cursor.getCount());
                // folders is replaced with an empty list on each run, so a repeated load does not
                // add to old results.
                setFolders(GalaryFolderListFragment.this, new ArrayList<Folder>());

                while (cursor.moveToNext()) {
                    long imageID = cursor.getLong(cursor.getColumnIndex(columns[0]));
                    String imageData = cursor.getString(cursor.getColumnIndex(columns[2]));
                    String folderName = cursor.getString(cursor.getColumnIndex(columns[3]));
                    File file = new File(imageData);
                    // Rows whose file is missing on disk are left out of both allImages and
                    // folders. Example: rows A and B in Camera and C in Download give folders
                    // Camera [A, B] and Download [C].
                    if (file.exists()) {
                        Image tmpImage = new Image(imageID, cursor.getString(cursor.getColumnIndex(columns[1])), imageData, false);
                        allImages.add(tmpImage);

                        //filling folders
                        Folder folder = getFolder(folderName);
                        if (folder == null) {
                            folder = new Folder(folderName);
                            getFolders(GalaryFolderListFragment.this).add(folder);
                        }
                        folder.getImages().add(tmpImage);
                    }

                    //getting the uri of image
                    if (!dontaccept(imageData)) {
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageID);
                        list.add(contentUri);
                    }
                }
                return allImages;
            } catch (Exception e) {
                e.printStackTrace();
                return allImages;
            } finally {
                // Closing in finally releases the cursor on both the normal and the failure path.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        @Override
        public void onPostExecute(List<Image> images) {
            super.onPostExecute(images);
            if (getProgressDialog(GalaryFolderListFragment.this) != null && getProgressDialog(GalaryFolderListFragment.this).isShowing()) {
                try {
                    // dismiss can throw IllegalArgumentException when the dialog's window is no
                    // longer attached, so that case is caught and logged.
                    getProgressDialog(GalaryFolderListFragment.this).dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // With no images the adapter is never set and the list stays empty.
            if (images != null && images.size() > 0) {
                showListViewItems(GalaryFolderListFragment.this, images);
            }
        }

        @Override
        public void onPreExecute() {
            setProgressDialog(GalaryFolderListFragment.this, new ProgressDialog(getHostContext(GalaryFolderListFragment.this)));
            getProgressDialog(GalaryFolderListFragment.this).setMessage("Loading Gallery Images...");
            getProgressDialog(GalaryFolderListFragment.this).show();
            // Neither back nor outside touches close it, so it stays up until onPostExecute
            // dismisses it.
            getProgressDialog(GalaryFolderListFragment.this).setCancelable(false);
            getProgressDialog(GalaryFolderListFragment.this).setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Builds listUri with the first, newest image of each folder, in step with folders.
     * folderSize counts how many folders share each non-null name.
     */
    private void getListViewItems(List<Image> images) {
        List<String> listNames = new ArrayList<>();
        // Rebuilt on each call; onItemClick relies on index i here matching index i in folders.
        listUri = new ArrayList<>();
        Hashtable<String, Integer> folderSize = new Hashtable<>();
        for (int i = 0; i < folders.size(); i++) {
            String folderName = folders.get(i).getFolderName();
            // Every folder got at least one image when it was created, so get(0) exists.
            listUri.add(folders.get(i).getImages().get(0));
            // Hashtable rejects null keys, so unnamed folders are left out of the counts though
            // they still get a listUri entry.
            if (folderName != null) {
                if (listNames.contains(folderName)) {
                    // A name is in listNames only after its put, so get returns a value here and
                    // the count grows by one. Example: two folders named Camera leave Camera
                    // mapped to 2.
                    int size = folderSize.get(folderName) + 1;
                    folderSize.remove(folderName);
                    folderSize.put(folderName, size);
                } else {
                    listNames.add(folderName);
                    folderSize.put(folderName, 1);
                }
            }
        }
        listView.setAdapter(new MyGalaryAdapter(folders, listUri, folderSize));
    }

    /**
     * Binds one row per folder, reading folders by position.
     */
    public class MyGalaryAdapter extends BaseAdapter {
        public List<Folder> folders;
        public List<Image> images;
        public Hashtable<String, Integer> folderCounts;

        public MyGalaryAdapter(List<Folder> folders, List<Image> images, Hashtable<String, Integer> counts) {
            this.folders = folders;
            this.images = images;
            this.folderCounts = counts;
        }

        public class MyViewHolder {
            public ImageView thumbnail;
            public TextView folderNameLabel;
        }

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            MyViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getHostContext(GalaryFolderListFragment.this)).inflate(R.layout.galary_list_items, null);
                holder = new MyViewHolder();
                holder.thumbnail = (ImageView) view.findViewById(R.id.imageViewThumbnail);
                holder.folderNameLabel = (TextView) view.findViewById(R.id.textViewFolderName);

                view.setTag(holder);
            } else {
                holder = (MyViewHolder) view.getTag();
            }
            // Label is the name followed by the image count in parentheses, e.g. Camera(2); a null
            // name prints as the text null.
            holder.folderNameLabel.setText(folders.get(position).getFolderName() + "(" + folders.get(position).getImages().size()+")");

            // The same dimension is used for width and height, so Glide loads a square image that
            // centerCrop fills; no_image is shown if loading fails.
            int defaultWidth = (int) getResources().getDimension(R.dimen.picmaker_topbg_height);
            // The thumbnail is the folder's first image, its newest given the query order,
            // addressed by content URI built from its MediaStore ID.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folders.get(position).getImages().get(0).getId());
            Glide.with(getHostContext(GalaryFolderListFragment.this).getApplicationContext()).load(uri)
                    .override(defaultWidth, defaultWidth)
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.no_image)
                    .into(holder.thumbnail);
            return view;
        }
    }

    /**
     * These static accessors take the fragment explicitly and read or write its fields; the task
     * and adapter reach shared state through them, and each setter returns the value it stored.
     */
    public static List getFolders(GalaryFolderListFragment s) {
        return s.folders;
    }

    public static List setFolders(GalaryFolderListFragment s, List folders) {
        s.folders = folders;
        return folders;
    }

    public static List getListUri(GalaryFolderListFragment s) {
        return s.listUri;
    }

    public static Context getHostContext(GalaryFolderListFragment s) {
        return s.context;
    }

    public static ProgressDialog getProgressDialog(GalaryFolderListFragment s) {
        return s.dialog;
    }

    public static ProgressDialog setProgressDialog(GalaryFolderListFragment s, ProgressDialog ot) {
        s.dialog = ot;
        return ot;
    }

    /**
     * Entry point from the task's onPostExecute into the private list builder.
     */
    public static void showListViewItems(GalaryFolderListFragment s, List images) {
        s.getListViewItems(images);
    }
}
