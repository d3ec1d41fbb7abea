/*
 * Passes the orientation working copy to the editor's flipBitmap and hands the result to
 * RotateLeftClickListener.replace, which swaps it in, shows it and recycles the old copy.
 */
package unnamed;

import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** Mirrors the orientation tool's working copy left to right. */
public class FlipXClickListener implements View.OnClickListener
{
    private final ImageRemake remake;

    public FlipXClickListener(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    public void onClick(View view)
    {
        RotateLeftClickListener.replace(remake, remake.flipBitmap(remake.orientationBitmap, 2));
    }
}
