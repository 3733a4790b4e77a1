// Stand-in for Google Mobile Ads' AdChoicesView (the ads SDK is not served; see README, stubs/).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
