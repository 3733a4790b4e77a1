// Stand-in for Google Mobile Ads' MediaContent (the ads SDK is not served; see README, stubs/).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
