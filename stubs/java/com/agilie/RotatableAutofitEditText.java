/*
 * Stand-in for com.agilie:rotatable-autofit-edittext (not served by any registry): an EditText whose text
 * shrinks to fit its box, never above the max text size, and which a finger can drag when allowed to.
 */
package com.agilie;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatEditText;

public class RotatableAutofitEditText extends AppCompatEditText {
    private static final float MIN_TEXT_SIZE = 8f;
    private float maxTextSize;
    private boolean shouldTranslate;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public RotatableAutofitEditText(Context context) {
        super(context);
        maxTextSize = getTextSize();
        setBackground(null);
    }

    /** The largest text size in pixels. */
    public void setMaxTextSize(float size) {
        maxTextSize = size;
        fitText();
    }

    /** Whether a drag moves the field inside its parent. */
    public void setShouldTranslate(boolean shouldTranslate) {
        this.shouldTranslate = shouldTranslate;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (maxTextSize <= 0 || width <= 0 || height <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        for (; size > MIN_TEXT_SIZE; size--) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
            if (layout.getHeight() <= height) {
                break;
            }
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!shouldTranslate || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    setX(startX + dx);
                    setY(startY + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    cancelLongPress();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
