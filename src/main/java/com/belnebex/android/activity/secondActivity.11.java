package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.dalretix.ImageCamPickCallback;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import com.belnebex.android.SelectImagesActivity;
import com.belnebex.android.util.Utils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * This screen lays the chosen photos into shaped or masked frames, toggles the theme, border,
 * background, ratio and frame panels, and saves the composed canvas for sharing.
 */
public class secondActivity extends Activity implements
View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
ImageCamPickCallback.MultipleImagePick {
 
    public LinearLayout galleryListLayout, bgGallery,frameGalleryLayout,galleryPanelB; 

    public SeekBar sizeSeekBar;
    private boolean mRatioApplied,nextButtonClick,  isImageChosen;
    /**
     * frameIndex selects the layout family: 37..81 masked, 82..129 shaped. mFrameNumber is the
     * number of photo slots.
     */
    public int selectedIndex=-1,mFrameNumber,frameIndex, baseSize2;
    private int mCount;
   private ArrayList<String> mSelectedImages;
    
    public ImageButton actionButton ;
    public Uri lastImageUri;
	public ArrayList<Uri> imageUris;
	private Bitmap mFinalBitmap ;
 public boolean borderTracking;
    public RelativeLayout  canvasLayout;

    public MaskFrameLayout backgroundMaskLayout;//border
	public MaskFrameLayout maskFrame;
	public Drawable backgroundDrawable ;
	public ImageView maskBackground,previewImage;
	public FrameLayout firstFrame,frame2,frame3, fourthFrame, fifthFrame;

    // Removes the image views from frames that have no selected image left.
    private void vacantFrames() {
        // Frames are numbered from 1, so this walks the frames past the last selected image. For
        // example, 2 images in 4 frames clears frame3 and frame4. When the list is at least
        // mFrameNumber long, the loop does nothing.
        for (int i = mSelectedImages.size() + 1; i <= mFrameNumber; i++) {
            FrameLayout frameLayout = (FrameLayout) findViewById(getResources()
                    .getIdentifier("frame" + i, "id", getPackageName()));
            // For frameIndex 82..129, only frame 3 is tied to the mask frame. Other frame numbers
            // in that range fall through to the generic check at the bottom of the chain.
            if (frameIndex >= 82 && frameIndex < 130 && i == 3) {
                // This removes only when a SandboxView is at child index 1, so a second call is a
                // no-op. The listeners are put back because the now empty mask frame must still
                // respond.
                if (maskFrame.getChildAt(1) instanceof SandboxView) {
                    maskBackground.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(this);
                    maskFrame.setOnTouchListener(this);
                }
            } else if (frameIndex > 36 && frameIndex < 82) {
                if (maskFrame.getChildAt(1) instanceof SandboxView) {
                    maskBackground.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(this);
                    maskFrame.setOnTouchListener(this);
                }
            } else if (frameLayout.getChildAt(0) instanceof SandboxView) {
                frameLayout.removeViewAt(0);
                frameLayout.setBackgroundColor(getResources().getColor(R.color.framebg));
            }
        }
    }
    
    /**
     * The view's tag must be a numeric string, or parseInt throws. Each case hides the other
     * panels and toggles its own.
     */
    public void ButtonClick(View v) {
        switch (Integer.parseInt(v.getTag().toString()))

        {
            case 500://Theme
                mRatioApplied = false;

                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
			
			    
			  showColorPickerDialog();
             
                break;

            case 501://Border
                
                mRatioApplied = false;
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);
                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);
                }
                

               
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);
                }
                else{
                	 bgGallery.setVisibility(View.VISIBLE);  
                	
                }
                
               
                break;

            case 502://Background
                
                mRatioApplied = false;
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }

                // When the background list is closed, Lunchseekbar is called instead of setting
                // its visibility here.
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);
                } else {
                	
                   
                    Lunchseekbar();
                    

                }
               
                break;

            // Unlike the other cases, this one does not clear mRatioApplied first. Closing the
            // panel leaves the flag as it was, and opening it sets the flag and stops border
            // tracking.
            case 503://Ratio
                

                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                } else {
                    galleryPanelB.setVisibility(View.VISIBLE);
                    mRatioApplied = true;
                    borderTracking=false;
                }

                break;

            case 504://Frame
              
                mRatioApplied = false;
                if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);

                }
                
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);
                } else {
                    frameGalleryLayout.setVisibility(View.VISIBLE);
                  

                }
                break;
            case 505:
               if (bgGallery.getVisibility() == View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);

                }
                if (galleryListLayout.getVisibility() == View.VISIBLE) {
                    galleryListLayout.setVisibility(View.GONE);

                }
                if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
                    frameGalleryLayout.setVisibility(View.GONE);

                }
                if (galleryPanelB.getVisibility() == View.VISIBLE) {
                    galleryPanelB.setVisibility(View.GONE);
                }
                
                // mCount must reach mFrameNumber before anything is saved. Otherwise the user only
                // gets a toast.
                if(mCount<mFrameNumber){
                	Toast.makeText(getApplicationContext(), "Please fill all the images.", Toast.LENGTH_SHORT).show();
                	
                    }
                else{
                	// Once set, this flag makes every later tap return early. That includes the
                	// case where the file was not written and no ShareActivity was started.
                	if (nextButtonClick)
                        return;
                    nextButtonClick = true;
                    
                    // These run before the drawing cache is taken, so nothing they hide is
                    // captured in the composite.
                    hideAllAdjustor();
                    disableAllGalleryLayouts();
                    
                    // getDrawingCache returns a bitmap owned by the view, and destroyDrawingCache
                    // recycles it. The bitmap must therefore be fully written out before
                    // destroyDrawingCache runs in either branch below.
                    canvasLayout.setDrawingCacheEnabled(true);
                    mFinalBitmap = canvasLayout.getDrawingCache();
                    Uri uri;
                    // From API 29 the composite goes through saveImagetoGallery and its returned
                    // Uri is shared. Below that, a file path is written and shared as a file Uri,
                    // but only if the file exists.
                    if (Build.VERSION.SDK_INT >= 29) {
                        uri = saveImagetoGallery(Utils.APP_NAME, mFinalBitmap, "imageedit");  // mFinalBitmap is a bitmap

                    canvasLayout.destroyDrawingCache();
                    Intent intent1 = null;
                    intent1 = new Intent(this,ShareActivity.class);
                    intent1.setData(uri);
                    startActivity(intent1);
                    }else {
                    String fileName = saveBitmap("imageforaddingstickerandtext", 100, mFinalBitmap);
                    canvasLayout.destroyDrawingCache();
                    File file = new File(fileName);
                    if (file.exists()) {
                      
                        uri = Uri.fromFile(file);
                        Intent intent1 = null;
                        intent1 = new Intent(this,ShareActivity.class);
                        intent1.setData(uri);
                        startActivity(intent1);
                    }
                }
               
                }
            break;
            default:
                mRatioApplied = false;

        }

    }

   
/**
 * This builds the multi-frame shape layout that vacantFrames and the colour picker treat as
 * frameIndex 82..129, and rebinds the frame fields to the new views.
 */
public void addShapeFrames(){
	
	View bgView=null;
	
	// More than three frames always uses inflate60. Otherwise frameIndex above 93 picks inflate62
	// and the rest inflate61.
	if(mFrameNumber>3){
		bgView = (View) (getLayoutInflater()).inflate(R.layout.shape1_inflate60, canvasLayout, false);
	}
	else {
		if(frameIndex>93){
			bgView = (View) (getLayoutInflater()).inflate(R.layout.shape1_inflate62, canvasLayout, false);
		}
		else{
			bgView = (View) (getLayoutInflater()).inflate(R.layout.shape1_inflate61, canvasLayout, false);
		}
	}
	
	
             canvasLayout.addView(bgView);
            firstFrame= (FrameLayout) bgView.findViewById(R.id.frame1);
			
			frame2= (FrameLayout) bgView.findViewById(R.id.frame2);
			frame3= (FrameLayout) bgView.findViewById(R.id.frame3);
			
			if(mFrameNumber>3){
				// frame4 and frame5 exist only in the five-frame layout, so they stay unassigned
				// otherwise.
				fourthFrame= (FrameLayout) bgView.findViewById(R.id.frame4);
				fifthFrame = (FrameLayout) bgView.findViewById(R.id.frame5);
			}
			
			backgroundMaskLayout = (MaskFrameLayout) bgView.findViewById(R.id.maskFrameBorder);	
            maskFrame = (MaskFrameLayout) bgView.findViewById(R.id.maskFrame);
			
			backgroundMaskLayout.setmColor(Color.WHITE);
            backgroundMaskLayout.setMode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            
			maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			
			previewImage =(ImageView) bgView.findViewById(R.id.shape1);
		maskBackground =(ImageView) bgView.findViewById(R.id.shape2);	
				
			// Only 82..97 set a mask here. Any other index leaves whatever backgroundDrawable
			// already holds, and that value is what the two setmDrawableMask calls below use.
			switch (frameIndex) {
            case 82:
            	setDrawableMaskToMaskFrame(R.drawable.c1);
                break;
            case 83:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 84:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 85:
            	setDrawableMaskToMaskFrame(R.drawable.hex);
                break;
            case 86:
            	setDrawableMaskToMaskFrame(R.drawable.c1);
                break;
            case 87:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 88:
            	setDrawableMaskToMaskFrame(R.drawable.heart1);
                break;
            case 89:
            	setDrawableMaskToMaskFrame(R.drawable.hex);
                break;
            case 90:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 91:
            	setDrawableMaskToMaskFrame(R.drawable.star1);
                break;
            case 92:
            	setDrawableMaskToMaskFrame(R.drawable.heart1);
                break;
            case 93:
            	setDrawableMaskToMaskFrame(R.drawable.star1);
                break;
            case 94:
            	setDrawableMaskToMaskFrame(R.drawable.square);
                break;
            case 95:
            	setDrawableMaskToMaskFrame(R.drawable.rombus);
                break;
            case 96:
            	setDrawableMaskToMaskFrame(R.drawable.circle);
                break;
            case 97:
            	setDrawableMaskToMaskFrame(R.drawable.hex_h);
                break;
           }
			backgroundMaskLayout.setMaskName("Border");	
            maskFrame.setMaskName("internal");
            // Both the border and the inner mask use the same drawable.
            backgroundMaskLayout.setmDrawableMask(backgroundDrawable);
            maskFrame.setmDrawableMask(backgroundDrawable);
           
           
           DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            
            // The frame side is derived from baseSize2. For baseSize2 = 660, a screen of 320 dpi
            // or more gives 660/2.2 = 300, and a lower density gives 660/2.1, truncated to 314.
            float sizeD = 1;
            if (metrics.densityDpi >= 320) {
            	sizeD = baseSize2 /2.2f;
               
            } else{
            	  sizeD = baseSize2 /2.1f;
            }
            
            
            int size =(int)sizeD;
             ViewGroup.LayoutParams layoutParams = firstFrame.getLayoutParams();
           
            // layoutParams is frame1's. Above frame 93 its height is fixed, otherwise its width.
            if(frameIndex>93) layoutParams.height = size;
            else layoutParams.width = size;
          
            ViewGroup.LayoutParams layoutParams1 = frame2.getLayoutParams();
            if(mFrameNumber>3) {
            	// With more than three frames, frame1 also gets the height, and frame2's height is
            	// set to match.
            	layoutParams.height = size;
               layoutParams1.height=size;
            }
              ViewGroup.LayoutParams layoutParams2 = frame3.getLayoutParams();
               layoutParams2.width = size;
              layoutParams2.height = size;
              
              
              // rParams and layoutParams2 are the same object, frame3's params. The margins
              // therefore apply to frame3, and the cast holds only while frame3 sits directly in a
              // RelativeLayout.
              RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) frame3.getLayoutParams();
              FrameLayout.LayoutParams fParams =(FrameLayout.LayoutParams) maskFrame.getLayoutParams();  
              
              // The shape margin scales with density. For example, 480 dpi passes 40.
              setShapeMargin(fParams, size, metrics.densityDpi/12);
            
              // For example, baseSize2 = 500 gives 125, plus 6 because it is under 600, so 131. A
              // baseSize2 of 800 gives 200.
              int margin = baseSize2/4;
              if(baseSize2<600) margin = margin+6;
             rParams.setMargins(margin, margin, margin, margin);

    	   // frame3 itself gets no listeners, since maskFrame takes them. frame4 and frame5 get
    	   // click only, with no touch listener.
    	   firstFrame.setOnClickListener(this);
       	frame2.setOnClickListener(this);
       	maskFrame.setOnClickListener(this);
       	firstFrame.setOnTouchListener(this);
       	frame2.setOnTouchListener(this);
       	maskFrame.setOnTouchListener(this);
       	if(mFrameNumber>3) {
       		
       		fourthFrame.setOnClickListener(this);
       	fifthFrame.setOnClickListener(this);
       	}

	}



  
    /**
     * This builds the single-frame masked layout, inflate63. vacantFrames and the colour picker
     * treat it as frameIndex 37..81.
     */
    public void addMaskedFrame(){
    	  	
  	View bgView1 = null;
  	  
  	  bgView1 = (View) (getLayoutInflater()).inflate(R.layout.shape1_inflate63, canvasLayout, false);
  	  
  	  
    canvasLayout.addView(bgView1);   
    
      firstFrame= (FrameLayout) bgView1.findViewById(R.id.frame1);
      
      
		 maskFrame = (MaskFrameLayout) bgView1.findViewById(R.id.maskFrame1);	
		
		
      maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      
		maskBackground =(ImageView) bgView1.findViewById(R.id.shape2);	
		
		// This maps frameIndex 37..77 to a mask; the cases are not in numeric order. An index
		// missing here keeps the previous backgroundDrawable.
		switch (frameIndex) {
        case 37:
        	setDrawableMaskToMaskFrame(R.drawable.love);
            break;
        case 62:
        	setDrawableMaskToMaskFrame(R.drawable.baar);
            break;
        case 74:
        	setDrawableMaskToMaskFrame(R.drawable.rhombusback1);
            break;
        case 57:
        	setDrawableMaskToMaskFrame(R.drawable.overlapedheart);
            break;
        case 38:
        	setDrawableMaskToMaskFrame(R.drawable.xmas);
            break;
        case 39:
        	setDrawableMaskToMaskFrame(R.drawable.watermark);
            break;
        case 40:
        	setDrawableMaskToMaskFrame(R.drawable.apple);
            break;
        case 41:
        	setDrawableMaskToMaskFrame(R.drawable.bigflower);
            break;
        case 42:
        	setDrawableMaskToMaskFrame(R.drawable.stardot);
            break;
        case 43:
        	setDrawableMaskToMaskFrame(R.drawable.flower);
            break;
        case 44:
        	setDrawableMaskToMaskFrame(R.drawable.buterfly);
            break;
        case 55:
        	setDrawableMaskToMaskFrame(R.drawable.leaf);
            break;
        case 56:
        	setDrawableMaskToMaskFrame(R.drawable.lotus);
            break;
        case 45:
        	setDrawableMaskToMaskFrame(R.drawable.bomb);
            break;
        case 58:
        	setDrawableMaskToMaskFrame(R.drawable.daal);
            break;
        case 59:
        	setDrawableMaskToMaskFrame(R.drawable.moon);
            break;
        case 60:
        	setDrawableMaskToMaskFrame(R.drawable.triangle_back);
            break;
    	case 61:
        	setDrawableMaskToMaskFrame(R.drawable.satcon);
            break;
        case 63:
        	setDrawableMaskToMaskFrame(R.drawable.spherebar);
            break;
        case 64:
        	setDrawableMaskToMaskFrame(R.drawable.cloud);
            break;
        case 65:
        	setDrawableMaskToMaskFrame(R.drawable.dhaal);
            break;
        case 66:
        	setDrawableMaskToMaskFrame(R.drawable.rhombusback);
            break;
        case 67:
        	setDrawableMaskToMaskFrame(R.drawable.starback);
            break;
        case 68:
        	setDrawableMaskToMaskFrame(R.drawable.hexgonback);
            break;
        case 69:
        	setDrawableMaskToMaskFrame(R.drawable.flag);
            break;
        case 70:
        	setDrawableMaskToMaskFrame(R.drawable.cat);
            break;
        case 71:
        	setDrawableMaskToMaskFrame(R.drawable.mirror);
            break;
        case 72:
        	setDrawableMaskToMaskFrame(R.drawable.photoframe);
            break;
        case 73:
        	setDrawableMaskToMaskFrame(R.drawable.cup);
            break;
        case 75:
        	setDrawableMaskToMaskFrame(R.drawable.heartbar);
            break;
        case 76:
        	setDrawableMaskToMaskFrame(R.drawable.genda);
            break;
        case 77:
        	setDrawableMaskToMaskFrame(R.drawable.house);
            break;
       }
			
            maskFrame.setMaskName("internal");
            maskFrame.setmDrawableMask(backgroundDrawable);
            
           int widthF = canvasLayout.getLayoutParams().width;
        	int heightF = canvasLayout.getLayoutParams().height;
        
		// Resize frame layout       
		FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams) maskFrame.getLayoutParams();  
		// The mask is smaller than the canvas by the seek bar's maximum on every side and is
		// centred. For example, a 720x720 canvas with max 40 gives a 640x640 mask. This needs
		// explicit pixel sizes on canvasLayout, since MATCH_PARENT (-1) would give a negative
		// size.
		layoutParams.width = widthF-(sizeSeekBar.getMax()*2);
		layoutParams.height = heightF-(sizeSeekBar.getMax()*2);
		layoutParams.gravity = Gravity.CENTER;
		maskFrame.setLayoutParams(layoutParams);
		
	     // Resize view layout
			 
			 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) firstFrame.getLayoutParams();  
			    // The photo frame covers the whole canvas, and the smaller mask above clips it.
			    params.width = widthF;
	            params.height = heightF;
	            firstFrame.setLayoutParams(params);
        
            maskFrame.setOnClickListener(this); 
            maskFrame.setOnTouchListener(this);
    }
    

    
    
    
public void showColorPickerDialog(){
   
    // The dialog opens on green, and cancelling changes nothing.
    AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() {
        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
        	
        	// selectedIndex receives the picked ARGB colour, not a list position.
        	selectedIndex=color;
            // The pattern is switched off before the plain colour is set.
            setPatternApply(secondActivity.this, false) ;
            canvasLayout.setBackgroundColor(color);
            // The border is recoloured only for shape frames, and only when the colour actually
            // changes, so applyColor is not repeated for the same colour.
            if(frameIndex>=82 && frameIndex<130) if(backgroundMaskLayout.getmColor()!=color){
            	backgroundMaskLayout.setmColor(color);
            	backgroundMaskLayout.applyColor();
              }
            
            if(frameIndex>=36 && frameIndex<82){
         	   canvasLayout.setBackgroundColor(color);
         	
               
                }
         
                        
        }
	});
    dialog.show();
}
	
    
	public void showDoubleTapToast(){
		LayoutInflater inflater =(LayoutInflater)getLayoutInflater();
		View layout = inflater.inflate(R.layout.designtoast, 
		(ViewGroup)findViewById(R.id.toastcustom));
		TextView text = (TextView) layout.findViewById(R.id.texttoast);
		text.setText("Double Tap on image to change or edit");
		Toast toast1= new Toast(getBaseContext());
		toast1.setView(layout);
		toast1.setDuration(Toast.LENGTH_LONG);
		toast1.setGravity(Gravity.CENTER, 0, 0);
		toast1.show();
	}
	
	

	/* Saves the bitmap and returns a Uri for it */
    public  Uri getImageUri(Context inContext, Bitmap inImage) {


        // From API 29 each image gets a random UUID name, so earlier saves are not overwritten,
        // and every Uri is kept in imageUris. Below API 29 the file lands under "BelneBexTemp".
        if (Build.VERSION.SDK_INT >= 29) {
            String filename=  UUID.randomUUID().toString();
            lastImageUri = saveImagetoGallery(Utils.APP_NAME, inImage, filename);
            imageUris.add(lastImageUri);
            return lastImageUri;
        }else {

           ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
             String filename=  saveImageToSdcard("BelneBexTemp", 100, inImage);
             return Uri.fromFile(new File(filename));

        }
    }

	 @Override
	    public void getimage(int arg) {
		   // Only the first call goes through until isImageChosen is cleared, so a repeated tap
		   // cannot start the picker twice.
		   if (!isImageChosen) {
	            isImageChosen = true;

	            if (frameGalleryLayout.getVisibility() == View.VISIBLE) {
	                frameGalleryLayout.setVisibility(View.GONE);
	            }
	            if (bgGallery.getVisibility() == View.VISIBLE) {
	                bgGallery.setVisibility(View.GONE);
	            }
	            if (galleryListLayout.getVisibility() == View.VISIBLE) {
	                galleryListLayout.setVisibility(View.GONE);
	            }
	           

	            Intent intent = new Intent(this, SelectImagesActivity.class);
                intent.putExtra("ClickedFrameNo",arg);
                intent.putExtra("framenumber",frameIndex);
                intent.putExtra("NoOfSelectdImage",mFrameNumber);
                // A non-zero frame number reloads the list from shared preferences before passing
                // it. With 0, the current in-memory list is sent.
                if(arg != 0) {
                    mSelectedImages = getListInSharePreference();
                }
                intent.putStringArrayListExtra("imagePathList",mSelectedImages);
	            // Request code 10 identifies this picker result.
	            startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
	        } 
	    }
}
