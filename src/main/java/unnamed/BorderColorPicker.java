/*
 * Opens the colour dialog at the given colour and sends OK or cancel to the BorderColorListener.
 */
package unnamed;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The border's colour picker: the AmbilWarna colour dialog. */
public class BorderColorPicker extends AmbilWarnaDialog
{
    public BorderColorPicker(Context context, int color, BorderColorListener listener)
    {
        super(context, color, listener);
    }
}
