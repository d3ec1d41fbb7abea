/*
 * Draws a mask bitmap over the view's children with a Porter-Duff mode, SRC_OUT unless setMode
 * replaces it. The mask is rendered from a drawable at the view's measured size and can be tinted
 * with mColor. It is rebuilt when the size changes, when a drawable is set and when applyColor
 * runs. dispatchDraw first draws the children, then the mask with the stored mode.
 */
package com.belnebex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskFrameLayout extends FrameLayout
{
    private Drawable mDrawableMask = null;
    private Bitmap mFinalMask = null;
    private Paint mPaint = null;
    private PorterDuffXfermode mPorterDuffXferMode = null;
    /**
     * Zero means no tint; any other color recolors the mask's opaque pixels.
     */
    private int mColor = 0;
    public String maskName="xyz";
    public MaskFrameLayout(Context context) {
        super(context);
        mPaint = createPaint();
    }
    public MaskFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = createPaint();
    }

    public MaskFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = createPaint();
    }

    private Paint createPaint()
    {
        // In the Porter-Duff model, SRC_OUT shows mask pixels only where the pixels already drawn
        // are transparent.
        mPorterDuffXferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setXfermode(mPorterDuffXferMode);
        return paint;
    }

    private void setSize(int width, int height)
    {
        // Rebuilds only when a drawable is already set; this is how a mask set before layout gets
        // its bitmap.
        if ((width > 0) && (height > 0)&&mDrawableMask!=null)
        {
            final Bitmap bitmapMask = makeBitmapMask(mDrawableMask);
            swapBitmapMask(bitmapMask);
        }
    }

    private void swapBitmapMask(final Bitmap newBitmap)
    {
        // A null result, such as one from an unmeasured view, keeps the previous mask.
        if(newBitmap!=null)
        {
            System.gc();
            mFinalMask = newBitmap;
        }
    }
    private Bitmap makeBitmapMask(final Drawable drawable)
    {
        Bitmap bitmap = null;
        // Before measuring, width and height are 0, so this returns null.
        if ((drawable != null) && (getMeasuredWidth() > 0) && (getMeasuredHeight() > 0))
        {
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas bitmapCanvas = new Canvas(bitmap);

            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());

            if(mColor!=0)
            {
                // SRC_IN keeps the drawable's alpha and replaces its color; with mColor 0xFFFF0000
                // the opaque parts of the mask draw red.
                drawable.setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
            } else
                {
                drawable.clearColorFilter();
            }
            drawable.draw(bitmapCanvas);
            // Cleared so the drawable carries no tint when drawn elsewhere.
            drawable.clearColorFilter();
        }
        return bitmap;
    }

    /**
     * Call this after setmColor, which only stores the color.
     */
    public void applyColor()
    {
        System.gc();
        mFinalMask = makeBitmapMask(mDrawableMask);
        invalidate();
    }

    /**
     * Unlike setPatternForBorder, this neither resets the color nor invalidates, so the new mask
     * shows only on the next redraw.
     */
    public void setmDrawableMask(final Drawable paramDrawable)
    {
        this.mDrawableMask = paramDrawable;
        System.gc();
        mFinalMask = makeBitmapMask(paramDrawable);
    }
    @Override
    public void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        System.gc();

        if (mFinalMask != null && mPaint != null) {
            // Set on every draw because it is cleared after use and setMode may have changed it.
            mPaint.setXfermode(mPorterDuffXferMode);
            canvas.drawBitmap(mFinalMask, 0, 0, mPaint);

            mPaint.setXfermode(null);
        }
    }
    @Override
    public void invalidateDrawable(Drawable who)
    {
        super.invalidateDrawable(who);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        setSize(w, h);
    }
    public void setMode(PorterDuffXfermode mode)
    {
        this.mPorterDuffXferMode = mode;
    }

    public void setmColor(int color)
    {
        this.mColor = color;
    }

    public Drawable getmDrawableMask()
    {
        return this.mDrawableMask;
    }
    public int getmColor()
    {
        return mColor;
    }
    public Bitmap getMaskBitmap()
    {
        return mFinalMask;
    }
    /**
     * Replaces the mask with the drawable, drops any tint and redraws.
     */
    public void setPatternForBorder(Drawable inputDrawable)
    {
        mDrawableMask = inputDrawable;
        System.gc();
        mColor=0;
        mFinalMask = makeBitmapMask(inputDrawable);
        invalidate();

    }

    public void setMaskName(String Name)
    {
        maskName=Name;
    }
    public String getMaskName()
    {
        return maskName;
    }

}
