/*
 * Feeds the text screen's fontIconIds into IconAdapter, so each gallery cell shows one font icon.
 */
package unnamed;

import android.content.Context;

import com.belnebex.android.TextActivity;

/** The text screen's font gallery. */
public class TypefaceAdapter extends IconAdapter {
    public TypefaceAdapter(Context context, TextActivity activity) {
        super(context, activity.fontIconIds);
    }
}
