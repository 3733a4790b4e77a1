/*
 * Reports the full-screen lifecycle of a rewarded ad or a rewarded interstitial ad through
 * AdState.onAdEvent. adType chooses both the placement ("ads_reward" or "ads_reward_int") and
 * which RewardAdLoader class supplies the event names and shared state. AdConfig.loggingEnabled is
 * turned off when the ad shows and back on when it is dismissed or fails to show. Dismissal tells
 * the finish listener whether the ad finished or was skipped, then clears the loader's stored ad;
 * a show failure reports the error, clears the stored ad and may preload a replacement.
 */
package sms.app.messages.app.message.box.message.me.reward;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;

public final class RewardAdCallback extends FullScreenContentCallback {
    // 0 = rewarded ad, any other value = rewarded interstitial ad
    public final int adType;
    public final String actName;
    /**
     * Must be non-null, because dismissal and show failure call it without a check.
     */
    public final AdFinishListener finishListener;
    /**
     * Read only after a show failure, and there it affects only the reward-option half of the
     * preload test.
     */
    public final boolean showOnFailure;
    public final Activity activity;

    public RewardAdCallback(int adType, Activity activity, AdFinishListener finishListener, String actName, boolean showOnFailure) {
        this.adType = adType;
        this.actName = actName;
        this.finishListener = finishListener;
        this.showOnFailure = showOnFailure;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        // Every callback switches on adType the same way: 0 uses this package's RewardAdLoader and
        // "ads_reward", and any other value uses the rewardads RewardAdLoader and
        // "ads_reward_int".
        switch (this.adType) {
            case 0: {
                super.onAdClicked();
                // Click, impression and show reports pass only the placement, the event name and
                // actName, with null for the last two arguments; no AdCache act name is used.
                AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.clickEventName, this.actName, null, null);
                return;
            }
            default: {
                super.onAdClicked();
                AdState.onAdEvent.invoke("ads_reward_int", sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.clickEventName, this.actName, null, null);
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdFinishListener finishListener = this.finishListener;
        switch (this.adType) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                AdConfig.loggingEnabled = true;
                AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.dismissEventName, this.actName, null, null);
                // The loader's enabled flag picks the outcome: false gives adFinished and true
                // gives adSkipped. The flag is then reset to true and the stored ad dropped, so
                // the next show starts with enabled true and no stored ad.
                if (!RewardAdLoader.enabled) {
                    finishListener.adFinished();
                } else {
                    finishListener.adSkipped();
                }
                RewardAdLoader.enabled = true;
                RewardAdLoader.rewardedAd = null;
                return;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                AdConfig.loggingEnabled = true;
                AdState.onAdEvent.invoke("ads_reward_int", sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.dismissEventName, this.actName, null, null);
                if (!sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.enabled) {
                    finishListener.adFinished();
                } else {
                    finishListener.adSkipped();
                }
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.enabled = true;
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd = null;
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String actName = this.actName;
        Activity activity = this.activity;
        boolean showOnFailure = this.showOnFailure;
        AdFinishListener finishListener = this.finishListener;
        switch (this.adType) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                // adFailed is called before the event is reported; the event's fifth argument is
                // the error code as text.
                finishListener.adFailed();
                AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.ftsEventName, this.actName, null,
                        String.valueOf(adError.getCode()));
                AdConfig.loggingEnabled = true;
                RewardAdLoader.rewardedAd = null;
                // Because && binds tighter than ||, a replacement is preloaded either when
                // showOnFailure is set and the resolved code equals OPTION_AD_TYPE_REWARD, or
                // whenever it equals OPTION_AD_TYPE_BOTH, whatever showOnFailure is. resolveAdCode
                // may run up to twice.
                if (showOnFailure && AdState.resolveAdCode(activity)
                        == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD)
                        || AdState.resolveAdCode(activity)
                        == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_BOTH)) {
                    RewardAdLoader.preLoadRewardAd(activity, actName, true, null);
                }
                return;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                finishListener.adFailed();
                AdState.onAdEvent.invoke("ads_reward_int", sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.failToShowEventName, this.actName, null,
                        String.valueOf(adError.getCode()));
                AdConfig.loggingEnabled = true;
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd = null;
                // Same test as the rewarded branch, but against
                // OPTION_AD_TYPE_REWARD_INTERSTITIAL, and again OPTION_AD_TYPE_BOTH ignores
                // showOnFailure.
                if (showOnFailure && AdState.resolveAdCode(activity)
                        == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)
                        || AdState.resolveAdCode(activity)
                        == activity.getResources().getInteger(R.integer.OPTION_AD_TYPE_BOTH)) {
                    sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.preLoadRewardAd(activity, actName, true, null);
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.adType) {
            case 0: {
                super.onAdImpression();
                AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.impressionEventName, this.actName, null, null);
                return;
            }
            default: {
                super.onAdImpression();
                AdState.onAdEvent.invoke("ads_reward_int", sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.impressionEventName, this.actName, null, null);
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0: {
                super.onAdShowedFullScreenContent();
                // Logging stays off while the ad is on screen; in this class only dismissal and
                // show failure turn it back on.
                AdConfig.loggingEnabled = false;
                AdState.onAdEvent.invoke("ads_reward", RewardAdLoader.showEventName, this.actName, null, null);
                return;
            }
            default: {
                super.onAdShowedFullScreenContent();
                AdConfig.loggingEnabled = false;
                AdState.onAdEvent.invoke("ads_reward_int", sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.showEventName, this.actName, null, null);
                return;
            }
        }
    }
}
