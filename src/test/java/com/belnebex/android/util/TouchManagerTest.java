package com.belnebex.android.util;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchManagerTest {

    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void tracksDragsAndPinches() {
        TouchManager touch = new TouchManager(2);
        touch.update(event(MotionEvent.ACTION_DOWN, 10, 10));
        touch.update(event(MotionEvent.ACTION_MOVE, 15, 30));
        assertEquals(1, touch.getPressCount());
        assertEquals(5, touch.moveDelta(0).getX(), 0);
        assertEquals(20, touch.moveDelta(0).getY(), 0);

        touch.update(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 15, 30, 25, 30));
        assertEquals(2, touch.getPressCount());
        assertEquals(0, touch.moveDelta(1).getLength(), 0);
        touch.update(event(MotionEvent.ACTION_MOVE, 15, 30, 35, 30));
        assertEquals(20, touch.getVector(0, 1).getLength(), 0);
        assertEquals(10, touch.getPreviousVector(0, 1).getLength(), 0);

        touch.update(event(MotionEvent.ACTION_POINTER_UP, 15, 30, 35, 30));
        assertEquals(1, touch.getPressCount());
        assertEquals(35, touch.getPoint(0).getX(), 0);
        touch.update(event(MotionEvent.ACTION_UP, 35, 30));
        assertEquals(0, touch.getPressCount());
    }
}
