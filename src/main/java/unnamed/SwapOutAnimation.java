/*
 * Reuses SwapInAnimation's transform with angles 0 to 90, keeping its 300 ms duration and
 * fill-after.
 */
package unnamed;

import android.view.View;

/** A 3-D turn about the vertical axis that takes a view out, from facing to edge-on. */
public class SwapOutAnimation extends SwapInAnimation
{
    public SwapOutAnimation(View from, View to)
    {
        super(from, to, 0F, 90F);
    }
}
