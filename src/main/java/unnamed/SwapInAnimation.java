/*
 * Turns a view about its vertical axis with a Camera, from startDegrees to endDegrees over 300 ms.
 * The public constructor runs from -90 to 0 and SwapOutAnimation from 0 to 90. Fill-after keeps
 * the final frame once the animation ends.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** A 3-D turn about the vertical axis that brings a view in, from edge-on to facing (the out turn goes the other way). */
public class SwapInAnimation extends Animation
{
    private final View from;
    private final View to;
    private final float startDegrees;
    private final float endDegrees;
    private final Camera camera = new Camera();

    public SwapInAnimation(View from, View to)
    {
        this(from, to, -90F, 0F);
    }

    SwapInAnimation(View from, View to, float startDegrees, float endDegrees)
    {
        this.from = from;
        this.to = to;
        this.startDegrees = startDegrees;
        this.endDegrees = endDegrees;
        setDuration(300);
        setFillAfter(true);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        // The turn is about the centre of the target view.
        float centerX = to.getWidth() / 2F;
        float centerY = to.getHeight() / 2F;
        Matrix matrix = t.getMatrix();
        // save and restore return the shared Camera to no rotation, so each frame's angle is
        // absolute rather than added to the last.
        camera.save();
        camera.rotateY(startDegrees + (endDegrees - startDegrees) * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // The rotation is about the origin, so the pre- and post-translations move the pivot; at
        // interpolatedTime 0.5 the default turn stands at -45 degrees.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
