/*
 * Shows the images of one folder in a grid and hands a tapped image to the host
 * SelectImagesActivity once it decodes. onCreateView puts the "foldername" argument into the
 * action-bar title, binds the images list to an ImageGalleryAdapter that loads each thumbnail by
 * its media-store id with Glide, and sets a click listener. Each tap starts an
 * ImageVerificationTask, which decodes the picture off the main thread. Back on the main thread it
 * either puts the image into the activity's clicked frame, adds it as a new one, or shows a toast.
 * The task reaches the activity saved in onCreateView through getSelectImagesActivity.
 */
package com.belnebex.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.belnebex.android.model.Image;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@SuppressLint("ValidFragment")
public class GalleryFragment extends Fragment{

    private GridView galleryGridView;
    /**
     * Static and shared by every instance. Each onCreateView with a non-null list replaces it; the
     * click listener reads the tapped grid's own adapter.
     */
    public static ImageGalleryAdapter mGalleryAdapter;
    public Image selectedImage;
    public List<Image> images;
    private String strFolderName;
    private SelectImagesActivity mActivity;

    @SuppressLint("ValidFragment")
    public GalleryFragment() {

    }

    /**
     * Only this constructor fills images. A fragment recreated by the system goes through the
     * no-argument one, so images stays null and onCreateView leaves the grid without an adapter.
     */
    public GalleryFragment(List<Image> images) {
        this.images = images;
    }

    /**
     * Opens the image by its media-store id and decodes it fully. If the file cannot be opened the
     * stream stays null and decoding gives null, so getWidth throws and the catch returns false.
     * Any decoded bitmap returns true, since its sizes are never negative.
     */
    private boolean verifyImageHeightAndWidth(Image image) {
        InputStream in = null;
        try {
            Uri selectedImage = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    image.getId());

            in = getActivity().getContentResolver().openInputStream(selectedImage);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        final Bitmap bmp = BitmapFactory.decodeStream(in);
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;

        try {
            if (bmp.getWidth()  >= 0 && bmp.getHeight() >= 0)
                return true;
        }
        catch (Exception ignored)
        {
            return false;
        }


        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment must have an arguments bundle holding "foldername"; without a bundle this
        // line throws.
        strFolderName = getArguments().getString("foldername");

        // The host context must be a SelectImagesActivity or the cast throws; the task's callback
        // later reads this field.
        mActivity = (SelectImagesActivity) getContext();

        View rootView = inflater.inflate(R.layout.gallery_fragment, container, false);
        galleryGridView = (GridView) rootView.findViewById(R.id.gallery_grid);

        if (images != null) {
            mGalleryAdapter = new ImageGalleryAdapter(getActivity(), images);
            galleryGridView.setAdapter(mGalleryAdapter);
        }

        // The title view lives in the host activity's layout, not in this fragment's view.
        TextView textView = getActivity().findViewById(R.id.titleActionBar);
        textView.setText(strFolderName);

        galleryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each task keeps its own image, so a second tap before the first task finishes
                // does not change the first one's result.
                selectedImage = (Image) parent.getItemAtPosition(position);

                if (isAdded() && getActivity() != null)
                {
                    // Skips taps that arrive after the fragment is detached, when getActivity
                    // would give null.
                    new ImageVerificationTask(getActivity()).execute(selectedImage);
                }
            }
        });

        return rootView;
    }

    /**
     * Grid adapter; each cell inflates a thumbnail layout and keeps a ViewHolder as the view's
     * tag.
     */
    public class ImageGalleryAdapter extends ArrayAdapter<Image> {

        public Context context;

        public ImageGalleryAdapter(Context context, List<Image> list) {
            super(context, 0, list);

            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.gallery_fragment_thumbnail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // item from the data set for this view
            final Image image = getItem(position);

            // The id comes from the fragment's images list, which is the list given to this
            // adapter in onCreateView, so position indexes both alike. For example, an image with
            // id 42 loads from the external images content URI with 42 appended.
            Uri uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    images.get(position).getId());
            // Glide shows a tenth-size thumbnail first and crops the image to the cell. It shows
            // the placeholder while loading and the no_image drawable on failure.
            Glide.with(context)
                    .load(uri.toString())
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.place_holder_gallery)
                    .error(R.drawable.no_image)
                    .into(holder.thumbnailImage);

            return convertView;
        }
    }

    public class ViewHolder {
        public FrameLayout rootLayout;
        public ImageView thumbnailImage;

        public ViewHolder(View view) {
            rootLayout = (FrameLayout) view.findViewById(R.id.root);
            thumbnailImage = (ImageView) view.findViewById(R.id.thumbnail_image);
        }
    }

    /**
     * Returns the activity saved in onCreateView; it is null before that method has run.
     */
    public static SelectImagesActivity getSelectImagesActivity(GalleryFragment galleryFragment) {
        return galleryFragment.mActivity;
    }




    /**
     * Decodes the chosen image on a background thread and acts on the result on the main thread.
     */
    public class ImageVerificationTask extends AsyncTask<Image, Void, Boolean> {


        public Activity activity;
        private Image image;

        public ImageVerificationTask(Activity activity)
        {
            this.activity = activity;
        }
        @Override
        public Boolean doInBackground(Image... params) {

            // No image passed, or no activity to reach the content resolver, counts as invalid.
            if (params.length == 0)
                return false;

            image = params[0];

            if (activity == null)
            {
                return false;
            }

            boolean imageIsValid = false;

            InputStream in = null;
            try {
                Uri selectedImage = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        image.getId());

                in = activity.getContentResolver().openInputStream(selectedImage);

                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                bmpFactoryOptions.inJustDecodeBounds = true;

                // The image is valid only when decoding gives a bitmap with both sides above zero;
                // data that is not an image decodes to null. A FileNotFoundException skips this
                // line and leaves the result false.
                imageIsValid = (bitmap != null && bitmap.getWidth() > 0  && bitmap.getHeight() > 0);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return imageIsValid;
        }

        @Override
        public void onPostExecute(Boolean imageIsValid) {

            // Runs on the main thread, so the activity's images are changed there.
            Log.d("BACKGROUND", "postExcute: " + Thread.currentThread().getName());

            if (imageIsValid)
            {
                // a clicked frame number above zero replaces that frame's image
                if (getSelectImagesActivity(GalleryFragment.this).clickedFrameNo > 0)
                {
                    getSelectImagesActivity(GalleryFragment.this).changeImage(image, getSelectImagesActivity(GalleryFragment.this).clickedFrameNo);
                }
                else
                {
                    // Reached when clickedFrameNo is zero or less. With 3 the image would have
                    // gone to changeImage for frame 3; with 0 it is added instead.
                    getSelectImagesActivity(GalleryFragment.this).addImage(image);
                }
            }
            else
            {
                // Every false result from doInBackground ends here, including a file that could
                // not be opened. The task's activity stays set after the fragment is detached.
                Toast.makeText(activity, "Image format not supported. Please select another image.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
