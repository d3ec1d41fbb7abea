package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dalnera.imageremaker.ImageRemake;

/** A vintage thumbnail: shows the picture with the full-size drawable of the same index. */
public class VintageClickListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final int[] fullViews;
    private final ImageView image;

    public VintageClickListener(ImageRemake remake, int[] fullViews, ImageView image)
    {
        this.remake = remake;
        this.fullViews = fullViews;
        this.image = image;
    }

    @Override
    public void onClick(View view)
    {
        ImageRemake.selectedIndex = image.getId();
        FilterLoader.loadDrawable(remake, ImageFilter.LOOKUP, fullViews[image.getId()]);
    }
}
