// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback (the ads SDK is not served; see README, stubs/).
// The outcome of RewardedInterstitialAd.load(); with the stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdLoaded(RewardedInterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
