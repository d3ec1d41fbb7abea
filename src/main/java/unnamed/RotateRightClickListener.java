/*
 * Works like the left turn with +90 degrees; RotateLeftClickListener.replace swaps in, shows and
 * recycles, and ignores a null result.
 */
package unnamed;

import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** Turns the orientation tool's working copy a quarter turn to the right. */
public class RotateRightClickListener implements View.OnClickListener
{
    private final ImageRemake remake;

    public RotateRightClickListener(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    public void onClick(View view)
    {
        RotateLeftClickListener.replace(remake, remake.rotateBitmap(remake.orientationBitmap, 90F));
    }
}
