/*
 * Reads the ratio from the button's label, so a label such as "16:9" sets a 16 by 9 crop window
 * and locks it to that shape.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.dalnera.imageremaker.ImageRemake;

/** A crop ratio button: "custom" (id 0) frees the crop window, "x:y" fixes its aspect ratio. */
public class CropRatioClickListener implements View.OnClickListener
{
    private final ImageRemake remake;
    private final Button cropButton;

    public CropRatioClickListener(ImageRemake remake, Button cropButton)
    {
        this.remake = remake;
        this.cropButton = cropButton;
    }

    @Override
    public void onClick(View view)
    {
        // The id checked is that of the stored cropButton, not of the clicked view.
        if(cropButton.getId() == 0)
        {
            remake.cropView.setFixedAspectRatio(false);
            return;
        }
        // Labels must be two integers separated by one colon.
        String[] ratio = cropButton.getText().toString().split(":");
        remake.cropView.setAspectRatio(Integer.parseInt(ratio[0]), Integer.parseInt(ratio[1]));
        remake.cropView.setFixedAspectRatio(true);
    }
}
