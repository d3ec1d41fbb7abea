package com.belnebex.android.util;

import static com.belnebex.android.util.Touches.pointers;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchManagerTest {

    @Test
    public void tracksDragsAndPinches() {
        TouchManager touch = new TouchManager(2);
        touch.update(pointers(0, 0, MotionEvent.ACTION_DOWN, 10, 10));
        touch.update(pointers(0, 0, MotionEvent.ACTION_MOVE, 15, 30));
        assertEquals(1, touch.getPressCount());
        assertEquals(5, touch.moveDelta(0).getX(), 0);
        assertEquals(20, touch.moveDelta(0).getY(), 0);

        touch.update(pointers(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 15, 30, 25, 30));
        assertEquals(2, touch.getPressCount());
        assertEquals(0, touch.moveDelta(1).getLength(), 0);
        touch.update(pointers(0, 0, MotionEvent.ACTION_MOVE, 15, 30, 35, 30));
        assertEquals(20, touch.getVector(0, 1).getLength(), 0);
        assertEquals(10, touch.getPreviousVector(0, 1).getLength(), 0);

        touch.update(pointers(0, 0, MotionEvent.ACTION_POINTER_UP, 15, 30, 35, 30));
        assertEquals(1, touch.getPressCount());
        assertEquals(35, touch.getPoint(0).getX(), 0);
        touch.update(pointers(0, 0, MotionEvent.ACTION_UP, 35, 30));
        assertEquals(0, touch.getPressCount());
    }
}
