/*
 * Receives the result of loading a RewardedAd and writes it into RewardAdLoader's static state. On
 * success it clears loading, stores the ad, reports the load event through AdState.onAdEvent and
 * attaches a paid-event listener. It neither shows the ad nor calls the listener. On failure it
 * clears the stored ad and the loading flag and reports the error code. It then either calls
 * RewardAdLoader.loadRewardAd again or tears down the loading dialog and timer and calls adFailed.
 */
package sms.app.messages.app.message.box.message.me.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoadHandler extends RewardedAdLoadCallback {
    /**
     * The placement is passed as the third argument of every AdState.onAdEvent call made here.
     */
    public final String placement;
    public final boolean retryOnFail;
    public final Activity activity;
    /**
     * The handler never reads showAfterLoad except to forward it to loadRewardAd on a retry.
     */
    public final boolean showAfterLoad;
    public final AdFinishListener adFinishListener;

    public RewardAdLoadHandler(Activity activity, AdFinishListener adFinishListener, String placement, boolean retryOnFail, boolean showAfterLoad) {
        this.placement = placement;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.adFinishListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        // The old ad is cleared so that showing code, which tests rewardedAd for null, finds no
        // ad.
        RewardAdLoader.rewardedAd = null;
        // The error code is sent as text; for example, code 3 becomes "3".
        AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.ftlEventName, placement, null, String.valueOf(loadAdError.getCode()));
        RewardAdLoader.loading = false;
        // A retry needs both flags to be true. It reuses the same activity, listener, placement
        // and showAfterLoad, with two false arguments.
        if (AdState.bannerEnabled && retryOnFail) {
            Activity activity = this.activity;
            String placement = this.placement;
            boolean showAfterLoad = this.showAfterLoad;
            RewardAdLoader.loadRewardAd(activity, adFinishListener, placement, showAfterLoad, false, false);
        } else {
            // With no retry, everything the wait set up is undone: the dialog, the timer and
            // dialogShowing are cleared before adFailed is called.
            Dialog dialog = RewardAdLoader.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            RewardAdLoader.loadingDialog = null;
            CountDownTimer timer = RewardAdLoader.timer;
            if (timer != null) {
                timer.cancel();
            }
            RewardAdLoader.timer = null;
            RewardAdLoader.dialogShowing = false;
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardAd) {
        Intrinsics.checkNotNullParameter(rewardAd, "rewardedAd");
        super.onAdLoaded(rewardAd);

        RewardAdLoader.loading = false;
        RewardAdLoader.rewardedAd = rewardAd;

        AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.loadEventName, placement, null, null);
        RewardedAd rewardedAd = RewardAdLoader.rewardedAd;
        Intrinsics.checkNotNull(rewardedAd);
        // The paid-event dispatcher receives kind 7, the activity and the loaded ad.
        rewardedAd.setOnPaidEventListener(new AdsCallbackDispatcher(7, activity, rewardedAd));
    }
}
