/*
 * Receives the result of loading a RewardedAd with an optional listener and writes it into
 * RewardAdLoader's static state. It never touches the loading dialog or the timer. On success it
 * stores the ad, clears loading, reports the load event, attaches a paid-event listener and calls
 * adLoaded. On failure it clears the ad and loading and reports the error code. It then either
 * calls RewardAdLoader.preLoadRewardAd again or calls adFailed.
 */
package sms.app.messages.app.message.box.message.me.reward;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoadHandlerSimple extends RewardedAdLoadCallback {
    public final String placement;
    public final boolean retryOnFail;
    public final Activity activity;
    /**
     * The listener may be null, and each call on it is guarded.
     */
    public final AdFinishListener adFinishListener;

    public RewardAdLoadHandlerSimple(Activity activity, String placement, boolean retryOnFail, AdFinishListener adFinishListener) {
        this.placement = placement;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.adFinishListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        RewardAdLoader.rewardedAd = null;
        AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.ftlEventName, placement, null, String.valueOf(loadAdError.getCode()));
        RewardAdLoader.loading = false;
        // A retry happens only when both AdState.bannerEnabled and retryOnFail are true. It passes
        // the same activity, placement and listener with false as the third argument.
        if (AdState.bannerEnabled && retryOnFail) {
            RewardAdLoader.preLoadRewardAd(activity, placement, false, adFinishListener);
        } else {
            // With no listener, a final failure is only reported through onAdEvent.
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardAd) {
        Intrinsics.checkNotNullParameter(rewardAd, "rewardAd");
        super.onAdLoaded(rewardAd);

        RewardAdLoader.rewardedAd = rewardAd;
        RewardAdLoader.loading = false;

        AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.loadEventName, placement, null, null);

        RewardedAd rewardedAd = RewardAdLoader.rewardedAd;
        Intrinsics.checkNotNull(rewardedAd);
        rewardedAd.setOnPaidEventListener(new AdsCallbackDispatcher(7, activity, rewardedAd));
        // The listener is told of the load only after the ad is stored and the paid listener is
        // set, so adLoaded can rely on RewardAdLoader.rewardedAd.
        AdFinishListener adFinishListener = this.adFinishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }
}
