package com.belnebex.android.util;

public class Vector2D {

    /**
     * Example: (0,0) and (3,4) give 5.
     */
    public static float getDistance(Vector2D p1, Vector2D p2) {
        return subtract(p1, p2).getLength();
    }

    // return normalized vector of parameter v without modifying it
    public static Vector2D getNormalized(Vector2D v) {
        // A zero-length vector returns (0,0) rather than dividing by zero into NaN.
        float mag = v.getLength();

        if(mag == 0f) return new Vector2D();
        else return new Vector2D(v.x / mag, v.y / mag);
    }

    /**
     * Result is in radians. It is a raw difference of atan2 values, so it can range over (-2π, 2π)
     * and is not wrapped. A zero vector counts as angle 0.
     */
    public static float getSignedAngleBetween(Vector2D a, Vector2D b) {
        // get unit vectors
        a = getNormalized(a);
        b = getNormalized(b);

        // compute the angle
        return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }

    public static Vector2D subtract(Vector2D a, Vector2D b) {
        // Returns a new instance, and neither argument is modified.
        return new Vector2D(a.x - b.x, a.y - b.y);
    }


    // variables
    private float x;
    private float y;

    public Vector2D() {

    }

    public Vector2D(Vector2D other) {
        x = other.x;
        y = other.y;
    }

    public Vector2D(float _x, float _y) {
        x = _x;
        y = _y;
    }

    public float getLength() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }

    // set this as v and return this for use in chained invocation
    public Vector2D set(Vector2D v) {
        x = v.getX();
        y = v.getY();
        return this;
    }

    // set x and y separately
    public Vector2D set(float _x, float _y) {
        x = _x;
        y = _y;
        return this;
    }

    // add parameter v to this
    // return this for use in chained invocation
    public Vector2D add(Vector2D v) {
        x += v.getX();
        y += v.getY();
        return this;
    }

    @Override
    public String toString() {
        // Uses the default locale, so the decimal separator may not be a dot.
        return String.format("(%.4f, %.4f)", x, y);
    }
}
