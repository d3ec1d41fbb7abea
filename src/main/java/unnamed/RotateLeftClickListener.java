/*
 * Turns the working copy -90 degrees through the editor's rotateBitmap. replace, which the right
 * turn and both flips share, makes the result current.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** Turns the orientation tool's working copy a quarter turn to the left. */
public class RotateLeftClickListener implements View.OnClickListener
{
    private final ImageRemake remake;

    public RotateLeftClickListener(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    public void onClick(View view)
    {
        replace(remake, remake.rotateBitmap(remake.orientationBitmap, -90F));
    }

    /** Makes the turned or flipped copy the working copy and shows it; null leaves all as it was. */
    static void replace(ImageRemake remake, Bitmap changed)
    {
        Bitmap previous = remake.orientationBitmap;
        // Stopping on the same object keeps the lines below from recycling the bitmap that would
        // then be on screen.
        if(changed == null || changed == previous)
            return;
        remake.orientationBitmap = changed;
        remake.mainImage.setImageBitmap(changed);
        if(previous != null && !previous.isRecycled())
            previous.recycle();
    }
}
