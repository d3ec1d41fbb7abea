/*
 * Hooked to an interstitial. When the shown ad closes, it calls ShareActivity.reloadAd for the
 * same activity, so a new ad is loaded for the next showing.
 */
package unnamed;

import com.belnebex.android.ShareActivity;
import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once the shown one is closed. */
public class AdLoadListener extends AdListener {
    private final ShareActivity activity;

    public AdLoadListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        ShareActivity.reloadAd(activity);
    }
}
