/*
 * Uses the tapped swatch's position as an index into COLORS and applies that colour through
 * ColorPickedListener.apply, the same path the colour dialog uses.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.belnebex.android.TextActivity;

/** A tap on a swatch sets the text's colour. */
public class ColorClickListener implements AdapterView.OnItemClickListener {
    /** The swatches' colours, in the order of the text screen's colour icons. */
    static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFFFFEB3B,
            0xFF00BCD4, 0xFFE91E63, 0xFFFF9800, 0xFF9E9E9E};

    private final TextActivity activity;

    public ColorClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // COLORS has ten entries, so the adapter must show at most ten swatches.
        ColorPickedListener.apply(activity, COLORS[position]);
    }
}
