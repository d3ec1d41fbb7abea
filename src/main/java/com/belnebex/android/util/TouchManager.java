/*
 * update must be fed every MotionEvent of the view, in order. It rebuilds points from the pointers
 * still down, packed from index 0, and keeps each slot's last position in previousPoints, so
 * moveDelta gives the movement since the last event. getVector and getPreviousVector give the line
 * from one finger to another, now and one event earlier. The change in that line's length and
 * angle drives pinching and rotation.
 */
package com.belnebex.android.util;

import android.view.MotionEvent;

/**
 * Tracks up to maxPoints pointers of a touch gesture: where each is now and where it was at the
 * previous event, for dragging with one finger and pinching or rotating with two.
 */
public class TouchManager {

    private final int maxPoints;
    private final Vector2D[] points;
    private final Vector2D[] previousPoints;
    private int pressCount;

    public TouchManager(int maxPoints) {
        this.maxPoints = maxPoints;
        points = new Vector2D[maxPoints];
        previousPoints = new Vector2D[maxPoints];
    }

    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Once the last finger lifts no points count. The arrays keep their old values until
            // the next down overwrites them.
            pressCount = 0;
            return;
        }
        // A pointer going down or up changes which finger is which: start both from the same place.
        boolean restart = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP;
        // The lifting pointer still appears in this event, so it is skipped by index. For example,
        // with fingers 0, 1 and 2 down and 1 lifting, slots 0 and 1 get fingers 0 and 2.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        pressCount = 0;
        for (int i = 0; i < event.getPointerCount() && pressCount < maxPoints; i++) {
            if (i == lifted) continue;
            Vector2D now = new Vector2D(event.getX(i), event.getY(i));
            Vector2D before = points[pressCount];
            // On a restart the previous point equals the current one, so deltas and vector changes
            // are zero and nothing jumps when fingers are renumbered.
            previousPoints[pressCount] = restart || before == null ? now : before;
            points[pressCount] = now;
            pressCount++;
        }
    }

    public int getPressCount() {
        return pressCount;
    }

    public Vector2D getPoint(int index) {
        // A slot that was never filled gives a fresh Vector2D instead of null.
        return points[index] != null ? points[index] : new Vector2D();
    }

    public Vector2D getPreviousPoint(int index) {
        return previousPoints[index] != null ? previousPoints[index] : new Vector2D();
    }

    public Vector2D moveDelta(int index) {
        return Vector2D.subtract(getPoint(index), getPreviousPoint(index));
    }

    public Vector2D getVector(int indexA, int indexB) {
        return Vector2D.subtract(getPoint(indexB), getPoint(indexA));
    }

    public Vector2D getPreviousVector(int indexA, int indexB) {
        return Vector2D.subtract(getPreviousPoint(indexB), getPreviousPoint(indexA));
    }
}
