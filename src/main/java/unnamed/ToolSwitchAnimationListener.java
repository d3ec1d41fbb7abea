/*
 * Holds the visibility swap and title change until onAnimationEnd, so the leaving view stays on
 * screen for the whole animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dalnera.imageremaker.ImageRemake;

/**
 * Ends the switch between the Done and Apply buttons: the animated button goes, the other comes,
 * and the title names the tool (1 to 8) or the editor (9).
 */
public class ToolSwitchAnimationListener implements Animation.AnimationListener
{
    /**
     * Indexed by titleIndex, which must lie in 0..9; e.g. 2 shows CROP and 9 shows EDITOR.
     */
    private static final String[] TITLES = {
        "", "EFFECT", "CROP", "VINTAGE", "FRAME", "OVERLAY", "RESET", "BORDER", "ORIENTATION", "EDITOR"
    };
    private final ImageRemake remake;
    private final View leaving;
    private final View coming;
    private final int titleIndex;

    public ToolSwitchAnimationListener(ImageRemake remake, View leaving, View coming, int titleIndex)
    {
        this.remake = remake;
        this.leaving = leaving;
        this.coming = coming;
        this.titleIndex = titleIndex;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // GONE frees the leaving view's layout space for the coming one.
        leaving.setVisibility(View.GONE);
        coming.setVisibility(View.VISIBLE);
        remake.editorTitle.setText(TITLES[titleIndex]);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
