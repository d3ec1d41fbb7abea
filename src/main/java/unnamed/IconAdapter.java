/*
 * Backs a Gallery with a fixed array of drawable resource ids. The count is the array length, each
 * item is its id, the item id is the position, and getView fills one ImageView per position;
 * subclasses only supply the array.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/** A gallery of drawable icons, one ImageView each. */
abstract class IconAdapter extends BaseAdapter {
    private final Context context;
    private final Integer[] iconIds;

    IconAdapter(Context context, Integer[] iconIds) {
        this.context = context;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(int position) {
        return iconIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Params, scale type and image are set every time, so a reused view never keeps an earlier
        // position's icon.
        icon.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setImageResource(iconIds[position]);
        return icon;
    }
}
