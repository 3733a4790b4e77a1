// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (the ads SDK is not served; see README, stubs/).
// The outcome of RewardedAd.load(); with the stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
