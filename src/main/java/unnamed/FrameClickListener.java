/*
 * Binds a frame thumbnail to FullDrawableClickListener, passing ImageFilter.FRAME as the filter
 * type for the loader.
 */
package unnamed;

import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** A frame thumbnail. */
public class FrameClickListener extends FullDrawableClickListener
{
    public FrameClickListener(ImageRemake remake, int[] fullViews, ImageView image)
    {
        super(remake, ImageFilter.FRAME, fullViews, image);
    }
}
