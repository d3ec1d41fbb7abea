/*
 * Dismisses the dialog before finishing, so the dialog is not left attached to a finishing
 * activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** "Leave Editor" closes the dialog and the editor. */
public class ExitConfirmListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final Dialog dialog;

    public ExitConfirmListener(ImageRemake remake, Dialog dialog)
    {
        this.remake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        remake.finish();
    }
}
