/*
 * Handles the load result of a rewarded interstitial ad requested through
 * RewardAdLoader.loadRewardAd and shares that loader's static state. On success it stores the ad
 * in RewardAdLoader.rewardedAd, clears isLoading, reports the load event and attaches a paid-event
 * listener, but it does not call the finish listener. On failure it clears the stored ad and
 * reports the error code. It then either retries through loadRewardAd or dismisses the loader's
 * dialog, cancels its timer and reports adFailed.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends RewardedInterstitialAdLoadCallback {
    public final String adUnitId;
    public final boolean showOnFailure;
    public final Activity activity;
    public final boolean showProgress;
    public final boolean showOnRetry;
    public final AdFinishListener adFinishListener;

    /**
     * showProgress and showOnRetry are passed to the retry call unchanged, while the retry's
     * failure flag is always false.
     */
    public RewardedAdCallback(Activity activity, AdFinishListener adFinishListener, String adUnitId, boolean showOnFailure, boolean showProgress, boolean showOnRetry) {
        this.adUnitId = adUnitId;
        this.showOnFailure = showOnFailure;
        this.activity = activity;
        this.showProgress = showProgress;
        this.showOnRetry = showOnRetry;
        this.adFinishListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardAdLoader.rewardedAd = null;
        AdState.onAdEvent.invoke("ads_reward_int", RewardAdLoader.ftlEventName, this.adUnitId, null, String.valueOf(p0.getCode()));
        RewardAdLoader.isLoading = false;
        // A retry needs both AdState.bannerEnabled and showOnFailure; it returns before the
        // dialog, the timer and loadStarted are reset, so those stay active for the retried load.
        if (AdState.bannerEnabled && this.showOnFailure) {
            // Retry once; the retry does not retry again
            RewardAdLoader.loadRewardAd(this.activity, this.adFinishListener, this.adUnitId, this.showProgress, this.showOnRetry, false);
            return;
        }
        // On a final failure the loading dialog and the timeout timer are dismissed or cancelled,
        // and their static references are nulled so a later load starts from a clean state.
        Dialog dialog = RewardAdLoader.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        RewardAdLoader.loadingDialog = null;
        CountDownTimer countDownTimer = RewardAdLoader.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RewardAdLoader.timeoutTimer = null;
        RewardAdLoader.loadStarted = false;
        // adFailed runs only after all loader state has been reset.
        this.adFinishListener.adFailed();
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        super.onAdLoaded(rewardedAd);
        RewardAdLoader.isLoading = false;
        RewardAdLoader.rewardedAd = rewardedAd;
        AdState.onAdEvent.invoke("ads_reward_int", RewardAdLoader.loadEventName, this.adUnitId, null, null);
        RewardedInterstitialAd rewardedInterstitialAd = RewardAdLoader.rewardedAd;
        Intrinsics.checkNotNull(rewardedInterstitialAd);
        // The paid-event listener is an AdsCallbackDispatcher built from the fixed code 8, the
        // activity and the loaded ad.
        rewardedInterstitialAd.setOnPaidEventListener(new AdsCallbackDispatcher(8, this.activity, rewardedInterstitialAd));
    }
}
