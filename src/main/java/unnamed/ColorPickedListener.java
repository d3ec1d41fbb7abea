/*
 * apply is the single place where the text colour is set. It records the colour in TextActivity
 * and colours the message input, so the preview matches.
 */
package unnamed;

import com.belnebex.android.TextActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's choice becomes the text's colour. */
public class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final TextActivity activity;

    public ColorPickedListener(TextActivity activity) {
        this.activity = activity;
    }

    static void apply(TextActivity activity, int color) {
        TextActivity.setTextColor(activity, color);
        TextActivity.getMessageInput(activity).setTextColor(color);
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        apply(activity, color);
    }

    /**
     * Cancelling keeps the previous colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
