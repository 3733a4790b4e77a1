/*
 * Handles the load result of a rewarded interstitial ad preloaded through
 * RewardAdLoader.preLoadRewardAd and writes the same static RewardAdLoader fields as the regular
 * load callback. It has no loading dialog or timer to tear down. It reports success as well as
 * failure to its finish listener, and that listener may be null. A failure retries through
 * preLoadRewardAd when both AdState.bannerEnabled and showOnFailure are set.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialCallback extends RewardedInterstitialAdLoadCallback {
    public final String adUnitId;
    public final boolean showOnFailure;
    public final Activity activity;
    public final AdFinishListener adFinishListener;

    /**
     * adFinishListener may be null; each place that calls it checks for null first.
     */
    public RewardedInterstitialCallback(Activity activity, String adUnitId, boolean showOnFailure, AdFinishListener adFinishListener) {
        this.adUnitId = adUnitId;
        this.showOnFailure = showOnFailure;
        this.activity = activity;
        this.adFinishListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardAdLoader.rewardedAd = null;
        AdState.onAdEvent.invoke("ads_reward_int", RewardAdLoader.ftlEventName, this.adUnitId, null, String.valueOf(p0.getCode()));
        RewardAdLoader.isLoading = false;
        // When a retry is issued, this failure is not passed to the listener, which hears only the
        // outcome of the retried preload.
        if (AdState.bannerEnabled && this.showOnFailure) {
            // Retry once; the retry does not retry again
            RewardAdLoader.preLoadRewardAd(this.activity, this.adUnitId, false, this.adFinishListener);
            return;
        }
        AdFinishListener adFinishListener = this.adFinishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedInterstitialAd");
        super.onAdLoaded(rewardedInterstitialAd);
        RewardAdLoader.isLoading = false;
        RewardAdLoader.rewardedAd = rewardedInterstitialAd;
        AdState.onAdEvent.invoke("ads_reward_int", RewardAdLoader.loadEventName, this.adUnitId, null, null);
        RewardedInterstitialAd rewardedInterstitialAd2 = RewardAdLoader.rewardedAd;
        Intrinsics.checkNotNull(rewardedInterstitialAd2);
        rewardedInterstitialAd2.setOnPaidEventListener(new AdsCallbackDispatcher(8, this.activity, rewardedInterstitialAd2));
        // The listener is called only after the ad has been stored and its paid-event listener
        // attached, so RewardAdLoader.rewardedAd is already set when adLoaded runs.
        AdFinishListener adFinishListener = this.adFinishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }
}
