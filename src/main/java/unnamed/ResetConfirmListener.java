/*
 * Rebuilds the picture from the file at imagePath through the editor's decode helpers. The result
 * becomes the current bitmap, the shown image and imageProcessor's image, and then the old bitmap
 * is recycled.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.imageremaker.ImageRemake;

/** "Reset": decodes the original picture again, as the editor did on opening. */
public class ResetConfirmListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final Dialog dialog;

    public ResetConfirmListener(ImageRemake remake, Dialog dialog)
    {
        this.remake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        // The rotation is read first because the decode takes it as an argument.
        float degrees = ImageRemake.callGetExifRotation(remake, remake.imagePath);
        ImageRemake.callComputeTargetSize(remake, remake.imagePath, remake.maxResolution);
        Bitmap original = ImageRemake.callDecodeScaledBitmap(remake, remake.imagePath, degrees);
        // A failed decode keeps the current picture; the dialog is already closed.
        if(original == null)
            return;
        Bitmap previous = remake.currentBitmap;
        remake.currentBitmap = original;
        remake.mainImage.setImageBitmap(original);
        remake.imageProcessor.setImage(original);
        // Recycling waits until the view and the processor both hold the new bitmap.
        if(previous != null && !previous.isRecycled())
            previous.recycle();
    }
}
