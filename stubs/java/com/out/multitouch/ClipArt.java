// Replacement for the unpublished com.out.multitouch ClipArt (stubs/, named in the README); see the class comment.
package com.out.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Replacement for the unpublished com.out.multitouch ClipArt (stubs/, see README): an image overlay
 * that fills its parent, draws its bitmap through a matrix and can be dragged with one finger and
 * scaled and rotated with two. Touches outside the image fall through to the views below. While
 * selected (from its creation and whenever it is touched) it draws a frame round the image;
 * {@link #deselect()} and {@link #disableAll()} hide the frame. A tap without a drag is reported as
 * a click.
 */
public class ClipArt extends View {

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float initialScale;
    private final int touchSlop;
    private boolean placed, moved;
    private float lastX, lastY, lastDistance, lastAngle;

    public ClipArt(Context context, Bitmap bitmap, int screenW, int screenH) {
        super(context);
        this.bitmap = bitmap;
        // Larger than the screen: shrunk so that it fits.
        initialScale = Math.min(1f, Math.min((float) screenW / bitmap.getWidth(), (float) screenH / bitmap.getHeight()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.rgb(0, 176, 255));
        setSelected(true);
    }

    /** Hides the selection frame. */
    public void deselect() {
        setSelected(false);
        invalidate();
    }

    /** Hides the selection frame (the name the newer share screen calls). */
    public void disableAll() {
        deselect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            // First layout: centred in the view.
            placed = true;
            matrix.setScale(initialScale, initialScale);
            matrix.postTranslate((w - bitmap.getWidth() * initialScale) / 2f, (h - bitmap.getHeight() * initialScale) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (isSelected()) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2)
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
        }
    }

    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] c = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(c);
        return c;
    }

    private boolean hits(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse))
            return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!hits(event.getX(), event.getY()))
                    return false;
                setSelected(true);
                moved = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                    lastX = midX(event);
                    lastY = midY(event);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float d = distance(event), a = angle(event), mx = midX(event), my = midY(event);
                    matrix.postTranslate(mx - lastX, my - lastY);
                    if (lastDistance > 0 && d > 0)
                        matrix.postScale(d / lastDistance, d / lastDistance, mx, my);
                    matrix.postRotate(a - lastAngle, mx, my);
                    lastDistance = d;
                    lastAngle = a;
                    lastX = mx;
                    lastY = my;
                } else {
                    float dx = event.getX() - lastX, dy = event.getY() - lastY;
                    if (!moved && Math.hypot(dx, dy) < touchSlop)
                        break;
                    moved = true;
                    matrix.postTranslate(dx, dy);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved)
                    performClick();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }

    private static float midX(MotionEvent e) {
        return (e.getX(0) + e.getX(1)) / 2f;
    }

    private static float midY(MotionEvent e) {
        return (e.getY(0) + e.getY(1)) / 2f;
    }
}
