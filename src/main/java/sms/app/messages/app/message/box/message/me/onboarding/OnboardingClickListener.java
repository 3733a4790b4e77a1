/*
 * Handles two clicks on the onboarding screen for OnBoardingActivity, chosen by an action code
 * fixed at construction. Code 0 marks onboarding as done in preferences, logs an analytics event
 * and moves on to HomeActivity. Premium users go there directly, while others are sent through an
 * interstitial ad flow. Any other code opens the privacy policy in a Chrome tab, preferring a
 * remote-config URL over the bundled string resource.
 */
package sms.app.messages.app.message.box.message.me.onboarding;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads2.AdLoaderKt;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.mmsmedia.LazyAction;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.onboarding.activity.OnBoardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;
    public final int action;

    public OnboardingClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity onBoardingActivity = this.activity;
        switch (this.action) {
            case 0:
                // A null activity throws here, before any preference is written.
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Both preference writes come before the premium branch, so they are made whether
                // or not the user is premium.
                onBoardingActivity.getPrefs().writeBoolean("for_first_time", true);
                onBoardingActivity.getPrefs().writeInt(1, "APP_COUNTER");
                AppAnalytics.logPrefixedEvent("start_using_messages", "click", "board", false);
                // Premium users skip the ad. HomeActivity starts, and finish removes onboarding so
                // Back does not return to it.
                if (new PremiumChecker(onBoardingActivity).isPremium()) {
                    onBoardingActivity.startActivity(new Intent(onBoardingActivity, HomeActivity.class), null);
                    onBoardingActivity.finish();
                    return;
                } else {
                    // Non-premium users get an interstitial, and a LazyAction with code 4 is
                    // passed to the ad call as its callback.
                    AdLoaderKt.showInterstitialAd(onBoardingActivity, "splash", "spl", true,
                            new LazyAction(onBoardingActivity, 4));
                    return;
                }
            default:
                // The same null check guards the privacy-policy path.
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                String remoteString = FirebaseInitializer.getRemoteString("privacy_policy_tc_url");
                // An empty remote value falls back to the bundled privacy_policy_url string.
                if (remoteString.length() == 0) {
                    Resources resources = onBoardingActivity.getResources();
                    // String.valueOf turns a null result into the literal text null rather than
                    // passing null on.
                    remoteString = String.valueOf(resources != null ? resources.getString(R.string.privacy_policy_url) : null);
                }
                MessageIntentsKt.openChromeTab(onBoardingActivity, remoteString);
                return;
        }
    }

}
