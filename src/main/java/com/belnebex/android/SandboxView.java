/*
 * Draws one bitmap that the user can drag with one finger and pinch or twist with two. onTouch
 * turns tracked pointer movement into changes to center, scale and rotation, then calls
 * invalidate, and onDraw rebuilds a matrix from those fields. An optional mask bitmap limits which
 * points can take part in a gesture. touchTracker is never created here, so it must be assigned
 * from outside before the first touch arrives.
 */
package com.belnebex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import unnamed.MultiTouchTracker;
import unnamed.Vector2D;

public class SandboxView extends View implements View.OnTouchListener {
    public MultiTouchTracker touchTracker;
    
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    
    private Matrix matrix;
    Paint paint;
    private Vector2D center;
    private float scale;
    private float rotation;
    
    private boolean centered;
    
    /**
     * Shared by every instance and only ever set to true here, so getboolean reports whether any
     * instance has handled a touch since the class was loaded.
     */
    static Boolean touched=false;
    private Vector2D startPoint1;
    private Vector2D startPoint2;
    private Vector2D lastPoint1;
    private Vector2D lastPoint2;
    
    private static float toDegrees(float radians) {
        return (float) (radians * 180.0 / Math.PI);
    }
    
    public void setMaskBitmap(Bitmap maskBitmap) {
    	this.maskBitmap = maskBitmap;
    }
    private Bitmap maskBitmap;
    
    @Override
    protected void onDraw(Canvas canvas) {
    	
        super.onDraw(canvas);
        
        // The view's size is only known after layout, so the center is taken on the first draw; a
        // 1080x1920 view gives (540, 960) through integer division.
        if (!centered) {
            int canvasWidth = getWidth();
            int canvasHeight = getHeight();
            center.set(canvasWidth/2, canvasHeight/2);
            centered = true;
        }
        
        // Order matters: the bitmap's middle is moved to the origin, rotated and scaled around it,
        // then moved to center; a 200x100 bitmap at scale 2 ends up 400x200 with its middle on
        // center.
        matrix.reset();
        matrix.postTranslate(-bitmapWidth/2f, -bitmapHeight/2f);
        matrix.postRotate(toDegrees(rotation));
        matrix.postScale(scale, scale);
        matrix.postTranslate(center.getX(), center.getY());
        canvas.drawBitmap(bitmap, matrix, paint);
    }
    
    public SandboxView(Context context, Bitmap bitmap) {
        super(context);

        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        
        matrix = new Matrix();
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        paint.setDither(true);
        center = new Vector2D();
        scale = 1f;
        rotation = 0f;
        centered = false;
        // The context must implement View.OnTouchListener or this cast throws, and touches go to
        // that listener rather than to this view's own onTouch.
        setOnTouchListener((View.OnTouchListener) context);	
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	// Ignore touches outside the mask or on its transparent pixels
    	if (maskBitmap != null ){
    		// Touch coordinates are compared with mask pixels directly, so the mask is expected to
    		// share the view's coordinate space; returning false leaves the event unconsumed.
    		int x = (int) event.getX();
    		int y = (int) event.getY();
    		if (x <= 0 || y <= 0 || x >= maskBitmap.getWidth() || y >= maskBitmap.getHeight()
    				|| maskBitmap.getPixel(x, y) == Color.TRANSPARENT){
    			return false;
    		}
    	}
        startPoint1 = null;
        startPoint2 = null;
        lastPoint1 = null;
        lastPoint2 = null;

        try{
        	touched = true;
            touchTracker.update(event);
            if (touchTracker.getPointerCount() == 1) {
                startPoint1 = touchTracker.getStartPoint(0);
                lastPoint1 = touchTracker.getLastPoint(0);
                center.add(touchTracker.getMoveDelta(0));
            } else if (touchTracker.getPointerCount() == 2) {
                startPoint1 = touchTracker.getStartPoint(0);
                lastPoint1 = touchTracker.getLastPoint(0);
                startPoint2 = touchTracker.getStartPoint(1);
                lastPoint2 = touchTracker.getLastPoint(1);
                Vector2D oldVect = touchTracker.getPreviousVector(0, 1);
                Vector2D newVect = touchTracker.getCurrentVector(0, 1);
                float oldLength = oldVect.getLength();
                float newLength = newVect.getLength();
                // Scale follows the ratio of finger distances: 100 px apart before and 150 px now
                // multiplies scale by 1.5, and a zero old distance is skipped to avoid dividing by
                // zero.
                if (oldLength != 0) {
                    scale = scale * (newLength / oldLength);
                }
                rotation -= Vector2D.getSignedAngle(oldVect, newVect);
            }
            
            invalidate();
          
        }  
        catch(Throwable e){
        }
		
        return true;
    	
    }
	public static Boolean getboolean() {
		return touched;
	}

}
