package sms.app.messages.app.message.box.message.me.reward;

import android.app.Dialog;
import android.os.CountDownTimer;


/**
 * Limits how long a loader's loading dialog stays up; kind 0 acts on RewardAdLoader, any other
 * kind on the rewarded interstitial loader (rewardads.RewardAdLoader).
 */
public final class AdTimeoutTimer extends CountDownTimer {
    public final int kind;

    public AdTimeoutTimer(long millisInFuture, int kind) {

        // Ticks every second so a finished load is noticed within about a second; a 5000 ms timer
        // gets at most about five checks.
        super(millisInFuture, 1000L);
        this.kind = kind;
    }

    // Closes the loading dialog and drops the timer of the loader selected by kind
    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                Dialog dialog = RewardAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                RewardAdLoader.loadingDialog = null;
                // When the stored timer is this one, cancelling it stops further ticks, so an
                // early finish from onTick does not run twice.
                CountDownTimer rewardAdTimer = RewardAdLoader.timer;
                if (rewardAdTimer != null) {
                    rewardAdTimer.cancel();
                }
                RewardAdLoader.timer = null;
                break;
            default:
                dialog = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.loadingDialog = null;
                CountDownTimer interstitialTimer = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.timeoutTimer;
                if (interstitialTimer != null) {
                    interstitialTimer.cancel();
                }
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.timeoutTimer = null;
        }
    }

    // Finishes early as soon as the ad has been loaded
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                if (RewardAdLoader.rewardedAd != null) {
                    onFinish();
                }
                break;
            default:
                if (sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd != null) {
                    onFinish();
                }
        }
    }
}
