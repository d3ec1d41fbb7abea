/*
 * Binds a vintage thumbnail to FullDrawableClickListener, passing ImageFilter.LOOKUP as the filter
 * type for the loader.
 */
package unnamed;

import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** A vintage thumbnail. */
public class VintageClickListener extends FullDrawableClickListener
{
    public VintageClickListener(ImageRemake remake, int[] fullViews, ImageView image)
    {
        super(remake, ImageFilter.LOOKUP, fullViews, image);
    }
}
