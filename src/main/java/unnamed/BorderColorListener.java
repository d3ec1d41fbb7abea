/*
 * On OK the chosen colour is stored, and a new bordered copy of currentBitmap is drawn at the
 * current borderWidth and shown. Cancel changes nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dalnera.imageremaker.ImageRemake;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The chosen colour redraws the border preview. */
public class BorderColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    private final ImageRemake remake;

    public BorderColorListener(ImageRemake remake)
    {
        this.remake = remake;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        remake.borderColor = color;
        Bitmap previous = remake.borderBitmap;
        remake.borderBitmap = remake.addBorder(remake.currentBitmap, remake.borderWidth, color);
        remake.mainImage.setImageBitmap(remake.borderBitmap);
        // The old bordered bitmap is recycled only after mainImage shows the new one, so the view
        // is not left holding a recycled bitmap.
        if(previous != null && !previous.isRecycled())
            previous.recycle();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
