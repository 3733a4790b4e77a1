/*
 * A no-argument function object whose invoke runs perform and returns Unit. In modes 0 and 1 it
 * ends a wait for a rewarded or rewarded interstitial ad. It clears the matching loader's
 * dialogShowing flag, then shows that loader's ad through a RewardAdCallback, or calls adFailed
 * when no ad is held and the loader is no longer loading. Mode 2, set by the second constructor,
 * passes a JsonObject, a Dialog and a flag to HomeActivity.sendDeviceInfo, wrapped in a
 * BearerRequestHandler. The fields listener and payload are typed Object, and their real types
 * depend on mode.
 */
package sms.app.messages.app.message.box.message.me.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.gson.JsonObject;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.player.ActionAdapter;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.homeactions.BearerRequestHandler;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdAction extends Lambda implements Function0 {
    public final int mode;
    public final Activity activity;
    public final boolean flag;
    /**
     * This holds the AdFinishListener in modes 0 and 1 and the Dialog in mode 2.
     */
    public final Object listener;
    /**
     * This holds the ad name String in modes 0 and 1 and the JsonObject in mode 2.
     */
    public final Object payload;

    /**
     * The parameter named listener is the ad name and is stored in payload, while adFinishListener
     * is stored in listener. Any mode other than 0 or 1 passed here reaches the default branch of
     * perform, which casts activity to HomeActivity.
     */
    public RewardAdAction(int mode, Activity activity, AdFinishListener adFinishListener, String listener, boolean flag) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.payload = listener;
        this.flag = flag;
        this.listener = adFinishListener;
    }

    /**
     * Mode is fixed to 2 here, so perform takes the sendDeviceInfo branch.
     */
    public RewardAdAction(HomeActivity HomeActivity, JsonObject data, Dialog dialog, boolean home) {
        super(0);
        this.mode = 2;
        this.activity = HomeActivity;
        this.payload = data;
        this.listener = dialog;
        this.flag = home;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so invoke always calls perform and returns
        // Unit.INSTANCE.
        switch (mode) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    // Shows the loaded ad (modes 0 and 1) or hands the dialog data to the home screen (mode 2)
    public final void perform() {
        switch (mode) {
            case 0:
                RewardAdLoader.dialogShowing = false;
                // Unlike mode 1, mode 0 also dismisses the loading dialog and cancels the timeout
                // timer, so that AdTimeoutTimer no longer acts on RewardAdLoader.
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
                // There are three outcomes. When an ad is held it is shown, unless
                // AdState.initialized is set. When no ad is held and loading is false, the
                // listener gets adFailed. When no ad is held but loading is still true, nothing
                // happens here.
                if (RewardAdLoader.rewardedAd != null) {
                    Activity act1 = activity;
                    String str = ((String) payload);
                    boolean flag = this.flag;
                    AdFinishListener alFl = ((AdFinishListener) listener);

                    // When AdState.initialized is true, the held ad stays unshown and the listener
                    // is not called.
                    if (!AdState.initialized) {
                        RewardedAd rewardedAd2 = RewardAdLoader.rewardedAd;
                        Intrinsics.checkNotNull(rewardedAd2);
                        rewardedAd2.setFullScreenContentCallback(new RewardAdCallback(0, act1, alFl, str, flag));
                        RewardedAd rewardedAd3 = RewardAdLoader.rewardedAd;
                        Intrinsics.checkNotNull(rewardedAd3);
                        rewardedAd3.show(act1, new ActionAdapter(20));
                    }
                } else if (!RewardAdLoader.loading) {
                    ((AdFinishListener) listener).adFailed();
                }
                break;
            case 1:
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.dialogShowing = false;
                // The same three outcomes apply here, read from the rewardads loader's rewardedAd
                // and isLoading.
                if (sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd != null) {
                    Activity act1 = activity;
                    String str = ((String ) payload);
                    boolean flag = this.flag;
                    AdFinishListener alFl = ((AdFinishListener) listener);

                    if (!AdState.initialized) {
                        RewardedInterstitialAd rewardedAd2 = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd;
                        Intrinsics.checkNotNull(rewardedAd2);
                        rewardedAd2.setFullScreenContentCallback(new RewardAdCallback(1, act1, alFl, str, flag));
                        RewardedInterstitialAd rewardedAd3 = sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.rewardedAd;
                        Intrinsics.checkNotNull(rewardedAd3);
                        rewardedAd3.show(act1, new ActionAdapter(21));
                    }
                } else if (!sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.isLoading) {
                    ((AdFinishListener) listener).adFailed();
                }
                break;
            default:
                HomeActivity activity = (HomeActivity) this.activity;
                // The activity, data, dialog and flag go to BearerRequestHandler together with
                // kind 0.
                HomeActivity.sendDeviceInfo(activity, new BearerRequestHandler(activity, (JsonObject) payload, (Dialog) listener, this.flag, 0));
                break;
        }
    }
}
