/*
 * Only dismisses the exit dialog, leaving the editor and its work as they are.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** "Keep Editing" closes the exit dialog. */
public class ExitCancelListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final Dialog dialog;

    public ExitCancelListener(ImageRemake remake, Dialog dialog)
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
