/*
 * Handles the reset dialog's keep-editing button by only dismissing the dialog, so the current
 * picture and the editor's state stay exactly as they were.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** "Continue" closes the reset dialog and keeps the edit. */
public class ResetCancelListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final Dialog dialog;

    public ResetCancelListener(ImageRemake remake, Dialog dialog)
    {
        this.remake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
