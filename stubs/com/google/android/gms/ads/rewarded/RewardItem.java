// Stand-in for Google Mobile Ads' RewardItem (the ads SDK is not served; see README, stubs/).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
