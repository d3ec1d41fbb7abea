/*
 * Clips its children to a mask. The drawable is drawn into a bitmap the size of the view, and
 * dispatchDraw draws the children into an offscreen layer, then draws that bitmap over them with
 * DST_IN, which keeps each child pixel scaled by the mask's alpha. The bitmap is rebuilt on every
 * setMask and size change; without a bitmap the children draw normally.
 */
package com.alnoza.templates.Utils_Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children show only where its mask is opaque. The mask drawable is stretched to the
 * layout's size; getMaskBitmap() gives that stretched mask, pixel for pixel with the layout.
 */
public class MaskableFrameLayout extends FrameLayout {
    private Drawable mask;
    private Bitmap maskBitmap;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    public void setMask(Drawable drawable) {
        mask = drawable;
        // Before the first layout the size is 0, so nothing is built here, and onSizeChanged
        // builds the bitmap once the view has a size.
        makeMaskBitmap(getWidth(), getHeight());
        invalidate();
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        makeMaskBitmap(w, h);
    }

    private void makeMaskBitmap(int width, int height) {
        if (mask == null || width <= 0 || height <= 0) {
            return;
        }
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.setBounds(0, 0, width, height);
        mask.draw(new Canvas(maskBitmap));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (maskBitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer confines DST_IN to the children; without it, the mask would also cut away
        // whatever the parent drew beneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
