/*
 * Shrinks source once, then appends one filtered copy per effect id, 0 to 23, to effectBitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Fills the effect gallery's thumbnails: the sample picture through each of the 24 effects. */
public class EffectThumbnailBuilder
{
    private static final int SIZE = 72;

    /** filterSource is the editor's current filter; the thumbnails use their own. */
    public static void build(Bitmap source, ImageFilter filterSource, ArrayList<Bitmap> effectBitmaps)
    {
        // For example, 1440×1080 gives 72/1440 = 0.05, so the sample is 72×54. The min with 1
        // keeps small pictures at their size, and the max with 1 keeps each side at least one
        // pixel.
        float scale = Math.min(1F, (float)SIZE / Math.max(source.getWidth(), source.getHeight()));
        Bitmap sample = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
        for(int i = 0; i < 24; i++)
            effectBitmaps.add(new ImageFilter(i).apply(sample));
    }
}
