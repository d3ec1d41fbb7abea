/*
 * An IconAdapter built from TextActivity's colour icon ids, whose order must match
 * ColorClickListener.COLORS.
 */
package unnamed;

import android.content.Context;

import com.belnebex.android.TextActivity;

/** The text screen's colour swatches. */
public class ColorAdapter extends IconAdapter {
    public ColorAdapter(Context context, TextActivity activity) {
        super(context, TextActivity.getColorIconIds(activity));
    }
}
