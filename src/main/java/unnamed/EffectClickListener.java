/*
 * Applies the effect whose id is the stored thumbnail view's id, marks the filter as pending, and
 * makes both the slider row and the slider visible.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** An effect thumbnail: shows the picture through that effect, with the strength slider. */
public class EffectClickListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final ImageView effectImage;

    public EffectClickListener(ImageRemake remake, ImageView effectImage)
    {
        this.remake = remake;
        this.effectImage = effectImage;
    }

    @Override
    public void onClick(View view)
    {
        remake.applyEffect(effectImage.getId());
        remake.pendingFilter = true;
        remake.seekBarLayout.setVisibility(View.VISIBLE);
        remake.seekBar.setVisibility(View.VISIBLE);
    }
}
