/*
 * Passes the id of the ImageButton it was built with, not of the clicked view, to
 * ImageRemake.callShowToolOption. That id therefore decides which border tool opens.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.dalnera.imageremaker.ImageRemake;

/** A border option: 0 the colour picker, 1 the width slider. */
public class BorderOptionClickListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final ImageButton button;

    public BorderOptionClickListener(ImageRemake remake, ImageButton button)
    {
        this.remake = remake;
        this.button = button;
    }

    @Override
    public void onClick(View view)
    {
        ImageRemake.callShowToolOption(remake, button.getId());
    }
}
