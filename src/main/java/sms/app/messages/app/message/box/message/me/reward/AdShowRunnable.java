/*
 * Runs the step that closes a reward loader's loading dialog and then shows the ad that loader
 * holds. Mode 0 works on the static state of RewardAdLoader in this package and shows a
 * RewardedAd. Mode 1 works on the rewardads RewardAdLoader and shows a RewardedInterstitialAd. In
 * both modes the ad's full-screen callback is set to a RewardAdCallback, which carries the
 * activity, listener, ad name and flag, before show is called. The ad is shown only when the
 * loader's loading flag is set, an ad is held and AdState.initialized is false. Otherwise only the
 * dialog is closed.
 */
package sms.app.messages.app.message.box.message.me.reward;

import android.app.Activity;
import android.app.Dialog;


import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.player.ActionAdapter;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowRunnable implements Runnable {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int mode;
    public final boolean flag;

    /**
     * The arguments come in the order primary, secondary, flag, tertiary, mode, which differs from
     * the field order. For modes 0 and 1 they must be an Activity, the ad name String and an
     * AdFinishListener, or the casts in run throw ClassCastException.
     */
    public AdShowRunnable(Object primary, Object secondary, boolean flag, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
    }

    // mode 0 shows a rewarded ad, mode 1 a rewarded interstitial ad; other modes do nothing
    @Override
    public final void run() {

        switch (mode) {
            case 0:
                Activity activity = (Activity) primary;
                String actName = (String) secondary;
                boolean multiAd = flag;
                AdFinishListener adFinishListener = (AdFinishListener) tertiary;

                // These checks throw before the dialog is touched if the activity, name or
                // listener is null.
                Intrinsics.checkNotNullParameter(activity, "$this_loadAndShowRewardAd");
                Intrinsics.checkNotNullParameter(actName, "$actName");
                Intrinsics.checkNotNullParameter(adFinishListener, "$adFinishListener");

                // The dialog is dismissed and its static reference cleared even when no ad ends up
                // shown, so no loading dialog stays on screen after this step.
                Dialog dialog = RewardAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                RewardAdLoader.loadingDialog = null;
                // If any of the three checks fails, the method returns without calling the
                // listener.
                if (RewardAdLoader.loading && RewardAdLoader.rewardedAd != null && !AdState.initialized) {
                    RewardedAd rewardedAd = RewardAdLoader.rewardedAd;
                    Intrinsics.checkNotNull(rewardedAd);
                    // The callback is registered before show so that it already receives the ad's
                    // full-screen events. Kind 0 tells RewardAdCallback that the ad came from
                    // RewardAdLoader.
                    rewardedAd.setFullScreenContentCallback(new RewardAdCallback(0, activity, adFinishListener, actName, multiAd));
                    RewardedAd rewardedAd2 = RewardAdLoader.rewardedAd;
                    Intrinsics.checkNotNull(rewardedAd2);
                    // ActionAdapter is passed as the earned-reward listener that RewardedAd.show
                    // requires.
                    rewardedAd2.show(activity, new ActionAdapter(20));
                }
                return;
            case 1:
                activity = (Activity) this.primary;
                actName = (String) this.secondary;
                multiAd = this.flag;
                adFinishListener = (AdFinishListener) this.tertiary;

                Intrinsics.checkNotNullParameter(activity, "$this_loadAndShowRewardInterstitialAd");
                Intrinsics.checkNotNullParameter(actName, "$actName");
                Intrinsics.checkNotNullParameter(adFinishListener, "$adFinishListener");

                // This mirrors mode 0 on the rewardads loader, whose loading flag is named
                // isLoading.
                dialog = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.loadingDialog = null;
                if (sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.isLoading && sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd != null && !AdState.initialized) {
                    RewardedInterstitialAd interstitialAd = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd;
                    Intrinsics.checkNotNull(interstitialAd);
                    // Kind 1 marks the callback as belonging to the rewarded interstitial loader.
                    interstitialAd.setFullScreenContentCallback(new RewardAdCallback(1, activity, adFinishListener, actName, multiAd));
                    RewardedInterstitialAd interstitialAd2 = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd;
                    Intrinsics.checkNotNull(interstitialAd2);
                    interstitialAd2.show(activity, new ActionAdapter(21));
                }
                return;
            default:
                // Modes other than 0 and 1 are not used: that branch was a fragment-transition
                // step of the androidx fragment library (merged into this class), which calls
                // members that are package-private there, so it is left out.
                return;
        }
    }
}
