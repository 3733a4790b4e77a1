/*
 * Handles clicks on the about screen, with one listener instance per control. The constructor's
 * index picks the action. Index 0 runs the activity's back handling. Any other index logs an
 * analytics click event and then opens the privacy policy page.
 */
package sms.app.messages.app.message.box.message.me.listener2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {

    public final int index;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int id) {
        this.index = id;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 logs the privacy-policy event. Every index other than 0 and 1 falls to the
        // default and logs the terms-and-conditions event.
        switch (this.index) {
            case 0:
                AboutActivity.handleBackPressed(this.activity);
                return;
            case 1:
                int i = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppAnalytics.logPrefixedEvent("privacy_policy", "click", "about_us", false);
                this.activity.openPrivacyPolicy();
                return;
            default:
                int i2 = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppAnalytics.logPrefixedEvent("terms_and_conditions", "click", "about_us", false);
                this.activity.openPrivacyPolicy();
                return;
        }
    }
}
