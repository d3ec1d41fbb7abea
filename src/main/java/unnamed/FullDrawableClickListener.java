/*
 * Handles a tap on any full-drawable thumbnail. The ImageView's id serves as its index: it is
 * stored as the editor's selectedIndex and used to pick the full-size resource that FilterLoader
 * loads with this filter type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** A vintage, overlay or frame thumbnail: shows the picture with the full-size drawable of the same index. */
class FullDrawableClickListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final int filter;
    private final int[] fullViews;
    private final ImageView image;

    FullDrawableClickListener(ImageRemake remake, int filter, int[] fullViews, ImageView image)
    {
        this.remake = remake;
        this.filter = filter;
        this.fullViews = fullViews;
        this.image = image;
    }

    @Override
    public void onClick(View view)
    {
        ImageRemake.selectedIndex = image.getId();
        // fullViews needs an entry for every thumbnail id in use.
        FilterLoader.loadDrawable(remake, filter, fullViews[image.getId()]);
    }
}
