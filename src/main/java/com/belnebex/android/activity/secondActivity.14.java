package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalretix.ImageCamPickCallback;
import com.dalretix.ImageCamPicker;
import com.belnebex.android.MaskFrameLayout;
import com.belnebex.android.R;
import com.belnebex.android.util.TouchManager;
import com.belnebex.android.util.Vector2D;
import net.londatiga.android.QuickAction;

public class secondActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageCamPickCallback.MultipleImagePick {

	public int screenWidth;
	public int frameWidthValue;
	public int frameHeightValue;
	public int borderIndex;
	public int patternIndex;
	public int frameIndex;
	public int borderWidth						= 5;
	public int mFrameCount;
	public int mFrameNumber;


	public Bitmap editBitmap					= null;
	private MaterialDialog dialog; 				
	private boolean isPatternApply 				= false;
	private QuickAction mQuickAction			= null;
	private Bitmap mBitmapToEdit;
	private FrameLayout mLayoutToEdit;
	private boolean isFrameAdjust;
	private int adjustorWidth;

	public Uri imageUri;

	public ImageCamPicker imageCamPicker;
	private RelativeLayout.LayoutParams adjustor1Params_vert;
	private RelativeLayout.LayoutParams adjustor1Params_horz;
	private RelativeLayout.LayoutParams adjustor2Params_horz;
	private RelativeLayout.LayoutParams adjustor3Params_horz;
	private RelativeLayout.LayoutParams adjustor4Params_horz;
	private RelativeLayout.LayoutParams adjustor5Params_horz;
	private View mAdjustorVert1;
	private View mAdjustorHorz1;
	private View mAdjustorHorz2;
	private View mAdjustorHorz3;
	private View mAdjustorHorz4;

	public ImageView maskBackground;
	public FrameLayout firstFrame;
	public FrameLayout secondFrame;
	public FrameLayout thirdFrame;
	public FrameLayout fourthFrame;
	public FrameLayout fifthFrame;
	public FrameLayout frame6;
	public FrameLayout frame7;
	public FrameLayout eighthFrame;
	public FrameLayout frame9;
	public RelativeLayout canvasLayout;
	public MaskFrameLayout maskFrame;

	public ImageView previewImage;
	public ImageButton bottomLeftHandle;
	public ImageButton bottomRightHandle;
	public ImageButton framesButton;
	public ImageButton actionButton;
	public LinearLayout galleryListLayout;
	public SeekBar sizeSeekBar;
	public GestureDetector doubleTapDetector;
	public GestureDetector singleTapDetector;

	/**
	 * Returning true makes onTouchEvent report a double tap.
	 */
	public class DoubleTapConfirm extends GestureDetector.SimpleOnGestureListener {

		private DoubleTapConfirm() {}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return true;
		}
	}

	public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

		private SingleTapConfirm() {}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return true;
		}
	}

	public class SandboxView extends View implements View.OnTouchListener {

		private Matrix transformation = new Matrix();
		private Vector2D position = new Vector2D();
		private float scale = 1.0f;
		private float angle = 0.0f;
		private Bitmap bitmap;
		/**
		 * Size is fixed at construction; removeBitmap does not change it. The bitmap passed in
		 * must not be null.
		 */
		private final int width;
		private final int height;
		public TouchManager touchManager = new TouchManager(2);
		private boolean initialized = false;
		private Bitmap maskBitmap =  null;
		private FrameLayout clickedLayout;
		private Paint paint;

		public SandboxView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
		}

		public SandboxView(Context context, Bitmap bitmap, FrameLayout clickedLayout) {
			super(context);
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
			this.clickedLayout = clickedLayout;
		}

		public Bitmap getBitmap ()
		{
			return this.bitmap;
		}

		public void setMaskBitmap(Bitmap maskBitmap)
		{
			this.maskBitmap = maskBitmap;
		}


		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// View size is known only after layout, so the image is centred once, on the first
			// draw, and later drags and pinches are not reset.
			if (!initialized) 
			{
				int viewWidth = this.getWidth();
				int viewHeight = this.getHeight();
				position.set(viewWidth / 2, viewHeight / 2);
				initialized = true;

			}


			transformation.reset();
			// The bitmap's centre is moved to the origin first, so rotation and scaling pivot on
			// that centre; the last step places it at position. A 200x100 bitmap is shifted by
			// (-100, -50) before rotating.
			transformation.postTranslate(-width / 2.0f, -height / 2.0f);
			transformation.postRotate(getDegreesFromRadians(angle));
			transformation.postScale(scale, scale);
			transformation.postTranslate(position.getX(), position.getY());


			if (bitmap != null)
				canvas.drawBitmap(bitmap, transformation, paint);

		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			// While frames are being adjusted, false is returned so this view consumes no touch.
			if (isFrameAdjust)
				return false;

			Rect bounds = new Rect();

			int tapX = (int)event.getX();
			int tapY = (int)event.getY();
			//Single tap selects the clicked layout, except for frame indexes 36 to 130.
			if (!(frameIndex >= 36 && frameIndex <= 130)) {
				if (singleTapDetector.onTouchEvent(event)) {
					mLayoutToEdit = clickedLayout;
				}
			}			
			//Double tap on a frame shows the quick action menu.
			if (doubleTapDetector.onTouchEvent(event)) {
				if (clickedLayout != null) {
					mLayoutToEdit = clickedLayout;
					int id = mLayoutToEdit.getId();
					switch (id) {
					case R.id.frame1:
						mFrameCount = 1;
						break;
					case R.id.frame2:
						mFrameCount = 2;
						break;
					case R.id.frame3:
						mFrameCount = 3;
						break;
					case R.id.frame4:
						mFrameCount = 4;
						break;
					case R.id.frame5:
						mFrameCount = 5;
						break;
					case R.id.frame6:
						mFrameCount = 6;
						break;
					case R.id.frame7:
						mFrameCount = 7;
						break;
					case R.id.frame8:
						mFrameCount = 8;
						break;
					case R.id.frame9:
						mFrameCount = 9;
						break;
					
					// A transparent mask pixel picks a slot by screen position. With more than
					// three frames the four quadrants map top-left 1, top-right 2, bottom-left 4,
					// bottom-right 5; otherwise only left 1 and right 2. Any other pixel maps to
					// 3.
					case R.id.maskFrame:
						//A transparent mask pixel picks a layout by the tapped quadrant.
						int pixel = Color.WHITE;
						if (tapX > 0 && tapY > 0)
							pixel = maskFrame.getMaskBitmap().getPixel(tapX,tapY);
						
						if (pixel == Color.TRANSPARENT)
						{
							maskFrame.getGlobalVisibleRect(bounds);
							if (tapX > (bounds.width() / 2))
							{
								if(mFrameNumber > 3)
								{
									if (tapY > (bounds.height() / 2))
										mFrameCount = 5;
									else
										mFrameCount = 2;
								}
								else
									mFrameCount = 2;
							}
							else
							{
								if (mFrameNumber > 3)
								{
									if (tapY > (bounds.height() / 2))
										mFrameCount = 4;
									else
										mFrameCount = 1;
								}
								else
									mFrameCount = 1;
							}
						}
						else
						{
							mFrameCount = 3;
						}
					default:
						break;
					}
					// The bitmap is stored before the menu opens, so menu actions work on this
					// view's image.
					mBitmapToEdit = bitmap;
					mQuickAction.show(mLayoutToEdit, 0, 0);
				}
				return true;

			}
				

			if (maskBitmap != null) {
				// Taps outside the mask or on a transparent pixel return false, leaving the event
				// unconsumed.
				if (tapX <= 0 || tapY <= 0
						|| tapX >= maskBitmap.getWidth() || tapY >= maskBitmap.getHeight()
						|| maskBitmap.getPixel(tapX, tapY) == Color.TRANSPARENT)
					return false;
			}
			try {
				touchManager.update(event);

				if (touchManager.getPressCount() == 1) 
				{
					touchManager.getPoint(0);  
					touchManager.getPreviousPoint(0);
					Vector2D delta = touchManager.moveDelta(0);
					position.add(delta);
				} 
				else if (touchManager.getPressCount() == 2) 
				{
					touchManager.getPoint(0);
					touchManager.getPreviousPoint(0);
					touchManager.getPoint(1);
					touchManager.getPreviousPoint(1);

					Vector2D v1 = touchManager.getVector(0, 1);
					Vector2D v2 = touchManager.getPreviousVector(0, 1);

					float d1 = v1.getLength();
					float d2 = v2.getLength();

					// Pinch scale is the ratio of finger spacing. Fingers 100 px apart that move
					// to 150 px multiply scale by 1.5. A zero previous spacing skips scaling to
					// avoid dividing by zero.
					if (d2 != 0) 
					{
						float scaleFactor = d1 / d2;
						this.scale *= scaleFactor;
					}

					// Angle is kept in radians and converted only when drawing.
					angle -= Vector2D.getSignedAngleBetween(v1, v2);
				}
				invalidate();
			} 
			catch (Throwable t)
			{
			}
			return true;
		}

		/**
		 * Pi radians gives 180 degrees.
		 */
		private float getDegreesFromRadians(float angle) {
			return (float)(angle * 180.0 / Math.PI);
		}

		/**
		 * After this, onDraw draws nothing and taps are no longer limited by a mask.
		 */
		public void removeBitmap ()
		{
			bitmap = null;
			maskBitmap = null;
		}
	}

	/**
	 * Any exception from dismiss, including one from a null dialog, is ignored.
	 */
	private void dismissDialog() {
		try {
			dialog.dismiss();
		}
		catch (Exception exe)
		{

		}
	}
}
