/*
 * Calls deselectAll on the share screen whichever view was tapped; the view argument is not used.
 */
package unnamed;

import android.view.View;

import com.belnebex.android.ShareActivity;

/** A tap on a sticker or text hides every selection frame. */
public class ClipArtClickListener implements View.OnClickListener {
    private final ShareActivity activity;

    public ClipArtClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deselectAll();
    }
}
