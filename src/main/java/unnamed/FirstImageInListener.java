/*
 * Chains the first image's two animations: when its entry animation ends, the editor is asked to
 * start its exit animation. The start and repeat callbacks are left empty.
 */
package unnamed;

import android.view.animation.Animation;

import com.dalnera.imageremaker.ImageRemake;

/** When the first image has turned in, it turns out again. */
public class FirstImageInListener implements Animation.AnimationListener
{
    private final ImageRemake remake;

    public FirstImageInListener(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        ImageRemake.callAnimateFirstImageOut(remake);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
