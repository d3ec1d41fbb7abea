/*
 * Ends the first image's exit animation by setting the view with id Firstimage to GONE, which,
 * unlike INVISIBLE, also gives up its layout space. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dalnera.imageremaker.ImageRemake;

/** When the first image has turned out, it is hidden and the picture shows. */
public class FirstImageOutListener implements Animation.AnimationListener
{
    private final ImageRemake remake;

    public FirstImageOutListener(ImageRemake remake)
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
        remake.findViewById(com.dalnera.imageremaker.R.id.Firstimage).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
