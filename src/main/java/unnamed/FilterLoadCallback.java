/*
 * Forwards every loaded filter to setFilterSource on the editor it was built with.
 */
package unnamed;

import com.dalnera.imageremaker.ImageRemake;

/** Hands a loaded filter to the editor. */
public class FilterLoadCallback
{
    private final ImageRemake remake;

    public FilterLoadCallback(ImageRemake remake)
    {
        this.remake = remake;
    }

    public void onFilterLoaded(ImageFilter filter)
    {
        remake.setFilterSource(filter);
    }
}
