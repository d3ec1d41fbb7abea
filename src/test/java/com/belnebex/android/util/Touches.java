/*
 * Builds multi-pointer MotionEvents for tests from a flat list of coordinates, where xy[2i] and
 * xy[2i+1] become pointer i with id i.
 */
package com.belnebex.android.util;

import android.view.MotionEvent;

/** Test helper: touch events with one pointer per (x, y) pair. */
public final class Touches {
    private Touches() {
    }

    public static MotionEvent pointers(long down, long at, int action, float... xy) {
        // Integer division drops an odd trailing value; e.g. five values give two pointers.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The fixed arguments set meta and button state to 0, x and y precision to 1, and device
        // id, edge flags, source and flags to 0.
        return MotionEvent.obtain(down, at, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
