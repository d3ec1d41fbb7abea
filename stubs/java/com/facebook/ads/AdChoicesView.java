// Stand-in for the Facebook Audience Network SDK (not served here): a native ad load succeeds at once with a plain placeholder ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad-choices badge: an empty view here. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        // Shows nothing; the SDK draws the AdChoices icon in this view.
        super(context);
    }
}
