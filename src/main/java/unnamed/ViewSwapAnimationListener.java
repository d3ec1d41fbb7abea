/*
 * Runs when a gallery's exit animation ends. The old gallery becomes GONE and the new one VISIBLE,
 * and only then does the new one start the editor's shared rightLeftAnim, so the entry plays after
 * the exit rather than over it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dalnera.imageremaker.ImageRemake;

/** Ends a gallery swap: the animated gallery goes and the other slides in. */
public class ViewSwapAnimationListener implements Animation.AnimationListener
{
    private final ImageRemake remake;
    private final View out;
    private final View in;

    public ViewSwapAnimationListener(ImageRemake remake, View out, View in)
    {
        this.remake = remake;
        this.out = out;
        this.in = in;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        out.setVisibility(View.GONE);
        in.setVisibility(View.VISIBLE);
        in.startAnimation(remake.rightLeftAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
