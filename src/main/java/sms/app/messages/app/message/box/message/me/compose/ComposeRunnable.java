/*
 * Runs deferred compose-screen actions, with one class covering several tasks chosen by the
 * integer given at construction. run() either forwards to a static ComposeActivity helper (the
 * permission check, or setting the previous content id to -1) or acts inline. The inline tasks
 * show the keyboard on the message box, show the schedule tooltip on its button, open the
 * permission guide, or hide the scroll-down button. ComposeResultCallback posts kind 1 with a 200
 * ms delay after a result returns.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.tooltip.TooltipPopup;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeRunnable implements Runnable {

    public final ComposeActivity activity;

    /**
     * Values 0 to 4 have their own cases, and anything else hides the scroll-down button.
     */
    public final int kind;

    public ComposeRunnable(ComposeActivity composeActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = composeActivity;
    }

    @Override
    public final void run() {
        int i = kind;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                ComposeActivity.checkPermissions(composeActivity);
                return;
            case 1: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                MessagesEditText messagesEditText = composeActivity.getBinding().message;
                Intrinsics.checkNotNullExpressionValue(messagesEditText, "message");
                CoroutineLauncher.showKeyboard(messagesEditText);
                return;
            }
            case 2: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                AppCompatImageView appCompatImageView = composeActivity.getBinding().btnSchedule;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnSchedule");
                // The tooltip is anchored to the schedule button; its text is set before
                // repositionAboveAnchor is called.
                TooltipPopup tooltipPopup = new TooltipPopup(composeActivity, appCompatImageView);
                String string = composeActivity.getResources().getString(R.string.compose_sched_tooltip);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                tooltipPopup.setTooltipText(string);
                tooltipPopup.repositionAboveAnchor();
                return;
            }
            case 3: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                LaunchIntentFunction launchIntentFunction = LaunchIntentFunction.LAUNCH_GUIDE_INTENT;
                Intent intent = new Intent(composeActivity, GuideActivity.class);
                // LAUNCH_GUIDE_INTENT is applied to the intent before startActivity, so anything
                // it sets is in place when GuideActivity starts.
                launchIntentFunction.invoke(intent);
                composeActivity.startActivity(intent, null);
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                ComposeActivity.setPrevContentId(composeActivity, -1L);
                return;
            default: {
                int requestId = ComposeActivity.REQUEST_ID;
                View view = composeActivity.getBinding().ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(view, "ivScrollDown");
                // 8 is View.GONE. The check skips the call when the button is already hidden.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
