// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the ads SDK is not served; see README, stubs/).
// The outcome of InterstitialAd.load(); with the stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
