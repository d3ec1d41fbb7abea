/*
 * Lets the user pick a fixed number of images and returns them to the caller. The chosen images
 * are kept as URI strings in mSelectedImages, and a strip of thumbnail views in
 * mSelectedImagesContainer mirrors them in the same order, each view tagged with its Uri. The
 * public methods addImage, changeImage and removeImage keep the list and the strip in step and
 * refresh the counter text. The activity finishes with an intent carrying the frame number and the
 * path list: RESULT_OK once exactly the required count is chosen, or RESULT_CANCELED on back from
 * the folder list.
 */
package com.belnebex.android;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.belnebex.android.activity.secondActivity;
import com.belnebex.android.fragment.GalaryFolderListFragment;
import com.belnebex.android.model.Image;

import java.util.ArrayList;

public class SelectImagesActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Chosen images as URI strings, ordered like the thumbnails in the strip; removeImage matches
     * entries by string equality.
     */
    private ArrayList<String> mSelectedImages;
    private LinearLayout mTickButtonLayout;
    public FragmentTransaction fragmentTransaction;
    private LinearLayout mSelectedImagesContainer;
    private TextView mTvSelectedImageCount;
    /**
     * Required image count: 4 when the intent has no extras at all, and 0 if extras exist without
     * the key, since getInt defaults to 0.
     */
    private int sNoOfSelectedImage;
    /**
     * When greater than zero, thumbnails restored in onCreate hide their close button.
     */
    public int clickedFrameNo;
    /**
     * Passed back unchanged in every result intent so the caller knows which frame the images
     * belong to.
     */
    public int frameNumber;
    private LinearLayout doneLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.select_images_activity);

        final Intent mIntent = getIntent();

        // Any exception while reading extras is only printed and onCreate carries on; the null
        // check below still guarantees a list.
        try {
            if(mIntent.getExtras()!=null) {
                sNoOfSelectedImage = mIntent.getExtras().getInt("NoOfSelectdImage");
                frameNumber = mIntent.getExtras().getInt("framenumber",0);
                mSelectedImages = getIntent().getStringArrayListExtra("imagePathList");
                if (mSelectedImages == null)
                    mSelectedImages = new ArrayList<>();
                clickedFrameNo = mIntent.getExtras().getInt("ClickedFrameNo");

            }
            else
                sNoOfSelectedImage = 4;
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mSelectedImages == null)
            mSelectedImages = new ArrayList<>();
        // The folder list goes into fragHolder under the tag FOLDER_FRAGMENT, which onBackPressed
        // looks up to decide whether to finish.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragHolder,new GalaryFolderListFragment(),"FOLDER_FRAGMENT");
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();

        mSelectedImagesContainer =  findViewById(R.id.selected_photos_container);
        mTvSelectedImageCount =  findViewById(R.id.tvImageCount);
        // The counter is set here from the restored list; addPreviousImages refreshes it again for
        // each thumbnail.
        upDateImageCount();

        mTickButtonLayout =  findViewById(R.id.buttonTick);
        mTickButtonLayout.setOnClickListener(this);

        doneLayout = findViewById(R.id.doneLayout);
        doneLayout.setOnClickListener(this);

        // Restored paths are already in mSelectedImages, so addPreviousImages only builds their
        // thumbnails and does not add them to the list again.
        if (mSelectedImages.size() > 0) {
            for (int i = 0; i < mSelectedImages.size(); i++) {
                Uri pathUri = Uri.parse(mSelectedImages.get(i));
                addPreviousImages(pathUri);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only while the folder fragment is visible does back finish with RESULT_CANCELED, still
        // returning the frame number and current list; super.onBackPressed runs in both cases.
        Fragment mFolderFragment = getSupportFragmentManager().findFragmentByTag("FOLDER_FRAGMENT");
        if (mFolderFragment != null && mFolderFragment.isVisible()) {
            Intent data = new Intent(SelectImagesActivity.this, secondActivity.class);
            data.putExtra("framenumber",frameNumber);
            data.putStringArrayListExtra("imagePathList", mSelectedImages);
            setResult(RESULT_CANCELED, data);
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Both buttons follow the same rule: proceed only when the list size equals the required
        // count exactly, e.g. 3 of 4 chosen shows "Please select 4 images".
        switch (v.getId()){
            case R.id.buttonTick:
                if(sNoOfSelectedImage == mSelectedImages.size()){
                    // Disabling the layout and all its children before finishing stops a second
                    // tap from sending the result twice.
                    enableDisableView(mTickButtonLayout,false);
                    changeActivity(sNoOfSelectedImage);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                else{
                    Toast.makeText(this, "Please select "+sNoOfSelectedImage+" images", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.doneLayout:

                if(sNoOfSelectedImage == mSelectedImages.size()){
                    enableDisableView(doneLayout,false);
                    changeActivity(sNoOfSelectedImage);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
                else{
                    Toast.makeText(this, "Please select "+sNoOfSelectedImage+" images", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    /**
     * Puts the frame number and path list in a RESULT_OK intent and finishes; setResult delivers
     * it to whichever activity started this one for a result.
     */
    private void changeActivity(int mSelectedImagesCount) {
        mTickButtonLayout.setEnabled(false);
        Intent data = new Intent(SelectImagesActivity.this, secondActivity.class);
        data.putExtra("framenumber",frameNumber);
        data.putStringArrayListExtra("imagePathList", mSelectedImages);
        setResult(RESULT_OK, data);
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        SelectImagesActivity.this.finish();
    }

    /**
     * Turns the photo id into a MediaStore content URI. If the list is already full, the last slot
     * is replaced: with 4 required and 4 chosen, a new pick takes the place of the 4th in both the
     * list and the strip. If fewer are chosen, it appends. Returns false only when the list is
     * longer than the required count.
     */
    public boolean addImage(Image photo) {

        final Uri mUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getId());

        if(mSelectedImages.size() == sNoOfSelectedImage){

            LayoutInflater mLayoutInflater = LayoutInflater.from(this);
            View imageHolder = mLayoutInflater.inflate(R.layout.list_item_selected_thumbnail, null);
            // Relies on the strip having a thumbnail for every entry, so the last one sits at
            // index sNoOfSelectedImage - 1.
            View view = mSelectedImagesContainer.getChildAt(sNoOfSelectedImage-1);
            ImageView thumbnail = view.findViewById(R.id.selected_photo);


            int widthHeight = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
            Glide.with(getApplicationContext()).load(mUri).override(widthHeight, widthHeight).dontAnimate()
                    .centerCrop().error(R.drawable.no_image).into(thumbnail);
            // Removing before adding keeps the size at the limit, so the counter needs no refresh
            // in this branch.
            mSelectedImages.remove(mSelectedImages.size()-1);

            mSelectedImages.add(mUri.toString());

            // The new tag lets removeImage find this reused view by its new Uri.
            view.setTag(mUri);
            ImageView cancelButton = view.findViewById(R.id.iv_close);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeImage(mUri);
                }
            });

            return true;
        }
        else if (mSelectedImages.size() < sNoOfSelectedImage) {
            // ArrayList.add returns true, so this branch runs whenever the list is below the
            // limit.
            if (mSelectedImages.add(mUri.toString())) {

                //INFLATE SELECTED PHOTO AND ADD TO CONTAINER
                LayoutInflater mLayoutInflater = LayoutInflater.from(this);
                View imageHolder = mLayoutInflater.inflate(R.layout.list_item_selected_thumbnail, null);
                ImageView thumbnail = imageHolder.findViewById(R.id.selected_photo);
                ImageView cancelButton = imageHolder.findViewById(R.id.iv_close);
                // The Uri tag is what removeImage compares against to find this thumbnail.
                imageHolder.setTag(mUri);
                mSelectedImagesContainer.addView(imageHolder);

                //APPLY RESIZED IMAGE TO THUMBNAIL
                int widthHeight = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                Glide.with(getApplicationContext()).load(mUri).override(widthHeight, widthHeight).dontAnimate()
                        .centerCrop().error(R.drawable.no_image).into(thumbnail);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeImage(mUri);
                    }
                });

                //UPDATE SELECT COUNTER, VIEW AND SELECTED IMAGE ALBUM SHOW
                upDateImageCount();
                // The strip is shown once it holds at least one image; removeImage hides it again
                // when the list empties.
                if (mSelectedImages.size() >= 1) {
                    mSelectedImagesContainer.setVisibility(View.VISIBLE);
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the image at a 1-based position in both the strip and the list, e.g. position 2
     * updates child index 1 and list index 1. The close button of that slot is hidden, but it is
     * still bound to the new Uri.
     */
    public void changeImage(Image photo,int selectedImageNumber) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View imageHolder = mLayoutInflater.inflate(R.layout.list_item_selected_thumbnail, null);
        View view = mSelectedImagesContainer.getChildAt(selectedImageNumber-1);
        ImageView thumbnail = view.findViewById(R.id.selected_photo);


        int widthHeight = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);


        final Uri mUri1 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getId());

        Glide.with(getApplicationContext()).load(mUri1).override(widthHeight, widthHeight).dontAnimate()
                .centerCrop().error(R.drawable.no_image).into(thumbnail);

        // Removing and inserting at the same index keeps the order of the other entries.
        mSelectedImages.remove(selectedImageNumber-1);

        mSelectedImages.add(selectedImageNumber-1,mUri1.toString());

        view.setTag(mUri1);
        ImageView cancel = view.findViewById(R.id.iv_close);
        if(cancel.isShown()){
            cancel.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(mUri1);
            }
        });

    }

    /**
     * Builds a thumbnail for an entry already in mSelectedImages; Glide loads it from the Uri's
     * string form.
     */
    private void addPreviousImages(final Uri mUri) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View imageHolder = mLayoutInflater.inflate(R.layout.list_item_selected_thumbnail, null);
        ImageView thumbnail = imageHolder.findViewById(R.id.selected_photo);
        ImageView cancelButton = imageHolder.findViewById(R.id.iv_close);
        imageHolder.setTag(mUri);
        mSelectedImagesContainer.addView(imageHolder);

        //APPLY RESIZED IMAGE TO THUMBNAIL
        int widthHeight = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        Glide.with(getApplicationContext()).load(mUri.toString()).override(widthHeight, widthHeight).dontAnimate()
                .centerCrop().error(R.drawable.no_image).into(thumbnail);

        // A positive clickedFrameNo hides the close button, so restored images cannot be removed
        // from the strip.
        if(clickedFrameNo>0)
        {
            cancelButton.setVisibility(View.GONE);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(mUri);
            }
        });

        //UPDATE SELECT COUNTER, VIEW AND SELECTED IMAGE ALBUM SHOW
        upDateImageCount();
        if (mSelectedImages.size() >= 1) {
            mSelectedImagesContainer.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Removes the first list entry equal to the Uri's string. When found, it refreshes the
     * counter, notifies GalleryFragment's static adapter if one is set, removes the first
     * thumbnail whose tag equals the Uri, and hides the strip once the list is empty. Returns
     * whether an entry was removed; with duplicates, one call removes only one.
     */
    public boolean removeImage(Uri mUri) {
        if (mSelectedImages.remove(mUri.toString())) {
            upDateImageCount();
            if (GalleryFragment.mGalleryAdapter != null) {
                GalleryFragment.mGalleryAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < mSelectedImagesContainer.getChildCount(); i++) {
                View mView = mSelectedImagesContainer.getChildAt(i);
                if (mView.getTag().equals(mUri)) {
                    mSelectedImagesContainer.removeViewAt(i);
                    break;
                }
            }
            if (mSelectedImages.size() == 0) {
                mSelectedImagesContainer.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows "DONE" at exactly the required count, otherwise progress such as "2/4".
     */
    private void upDateImageCount() {
        if(mSelectedImages.size() == sNoOfSelectedImage){

            mTvSelectedImageCount.setText("DONE");

        }
        else{
            mTvSelectedImageCount.setText(mSelectedImages.size() + "/" + sNoOfSelectedImage);

        }
    }

    /**
     * Applies the enabled and clickable state to the view and, recursively, to every descendant.
     */
    public void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }



}
