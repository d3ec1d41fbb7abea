/*
 * Animates by redrawing itself every 50 ms while visible, and derives the bar from the clock
 * rather than from stored state.
 */
package com.alnoza.templates.Utils_Classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** An indeterminate progress bar: a bar that grows from the middle out to both ends, over and over. */
public class SymmetricProgressBar extends View {
    private static final long PERIOD = 1500;
    private final Paint paint = new Paint();

    public SymmetricProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 150, 243));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the bar's length grows through each 1500 ms cycle: on a 400 px view, 750 ms into a
        // cycle, half is 100, so the bar spans 100 to 300.
        float half = getWidth() / 2f * (SystemClock.uptimeMillis() % PERIOD) / PERIOD;
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}
