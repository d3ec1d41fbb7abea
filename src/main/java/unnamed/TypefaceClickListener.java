/*
 * Maps a tapped gallery position to a font file and loads it from the assets as a Typeface. The
 * text screen stores the typeface and the file name, and the typeface is applied to the message
 * input at once.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.belnebex.android.TextActivity;

/** A tap on a font icon sets the text's typeface, from the fonts the app ships in its assets. */
public class TypefaceClickListener implements AdapterView.OnItemClickListener {
    /**
     * The order must follow the icon order, since the position picks the file.
     */
    static final String[] FONTS = {"Creator_Campotype_smcp.otf", "Gangnam.ttf", "GREEB___.ttf", "Calcula.ttf",
            "Little Snorlax.ttf", "Miss Smarty Pants Skinny.ttf", "Miss Smarty Pants.ttf", "POSTOFFICE.ttf",
            "riesling.ttf", "beacon.ttf"};

    private final TextActivity activity;

    public TypefaceClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Twenty icons share the ten fonts.
        String font = FONTS[position % FONTS.length];
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), font);
        TextActivity.setTypeface(activity, typeface);
        TextActivity.setFontName(activity, font);
        TextActivity.getMessageInput(activity).setTypeface(typeface);
    }
}
