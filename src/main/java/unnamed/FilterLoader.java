/*
 * load makes an effect filter from its id and passes it on at once. loadDrawable also decodes the
 * drawable, sets the filter and renders currentBitmap through it into mainImage. Only after that
 * does it free the bitmap it replaced.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalnera.imageremaker.ImageRemake;

/**
 * Makes the editor's filters: the 24 effects by id, and the vintage, overlay and frame filters from
 * a drawable, which is decoded into cachedBitmap (kept until the next item or the editor's end).
 */
public class FilterLoader
{
    public static Bitmap cachedBitmap;

    public static void load(int filterID, ImageRemake remake, FilterLoadCallback callback)
    {
        callback.onFilterLoaded(new ImageFilter(filterID));
    }

    /** Sets the filter of the given type with the drawable and shows the picture through it. */
    static void loadDrawable(ImageRemake remake, int type, int drawableId)
    {
        Bitmap previous = cachedBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the drawable at its stored pixel size, instead of scaling it to the
        // screen density.
        options.inScaled = false;
        cachedBitmap = BitmapFactory.decodeResource(remake.getResources(), drawableId, options);
        new FilterLoadCallback(remake).onFilterLoaded(new ImageFilter(type, cachedBitmap));
        remake.pendingFilter = true;
        remake.mainImage.setImageBitmap(remake.imageProcessor.renderWithFilter(remake.currentBitmap));
        if(previous != null && !previous.isRecycled())
            previous.recycle();
    }
}
