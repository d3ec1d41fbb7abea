/*
 * Binds an overlay thumbnail to FullDrawableClickListener, passing ImageFilter.OVERLAY as the
 * filter type for the loader.
 */
package unnamed;

import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** An overlay thumbnail. */
public class OverlayClickListener extends FullDrawableClickListener
{
    public OverlayClickListener(ImageRemake remake, int[] fullViews, ImageView image)
    {
        super(remake, ImageFilter.OVERLAY, fullViews, image);
    }
}
