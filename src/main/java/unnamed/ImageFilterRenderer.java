/*
 * Keeps an image and a filter, set separately, and renders on demand. getFilteredBitmap passes the
 * kept image to renderWithFilter, and requestRender shows that result in the editor's mainImage.
 * Each render allocates a new bitmap, and the renderer keeps no reference to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalnera.imageremaker.ImageRemake;

/**
 * Renders the editor's picture through the chosen ImageFilter on the CPU. It keeps the image and
 * the filter; each render makes a new bitmap and leaves the image as it is.
 */
public class ImageFilterRenderer
{
    private final Context context;
    private Bitmap image;
    private ImageFilter filter;

    public ImageFilterRenderer(Context context)
    {
        this.context = context;
    }

    public void setImage(Bitmap image)
    {
        this.image = image;
    }

    public void setFilter(ImageFilter filter)
    {
        this.filter = filter;
    }

    /** The bitmap through the current filter; with no filter, a copy of it. */
    public Bitmap renderWithFilter(Bitmap bitmap)
    {
        // Copying even with no filter means the caller gets a separate mutable bitmap either way.
        return filter == null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : filter.apply(bitmap);
    }

    /** The kept image through the current filter, as a new bitmap. */
    public Bitmap getFilteredBitmap()
    {
        return renderWithFilter(image);
    }

    /** Shows the kept image through the filter as it now stands, in the editor's picture. */
    public void requestRender()
    {
        // Otherwise the call is dropped: the context must be the editor and a live image must be
        // set.
        if(context instanceof ImageRemake && image != null && !image.isRecycled())
            ((ImageRemake)context).mainImage.setImageBitmap(getFilteredBitmap());
    }
}
