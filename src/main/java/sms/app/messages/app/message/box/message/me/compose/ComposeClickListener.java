/*
 * Routes clicks from compose-screen views to ComposeActivity actions. One listener class serves
 * many views, and each instance is fixed to one action by the integer given at construction.
 * onClick switches on that integer and either calls a static ComposeActivity helper or runs the
 * action inline. The inline actions show the SIM dialog, log a scheduled-send click before
 * requesting the exact-alarm permission, show the short-code no-reply dialog, or start a
 * background coroutine and log an unblock click. Values with no case of their own, including
 * negatives and anything above 11, fall through to handleMenuDefault.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeClickListener implements View.OnClickListener {

    public final ComposeActivity activity;

    /**
     * Selects the action that onClick runs. It is final, so the same instance always performs the
     * same action on every click.
     */
    public final int which;

    public ComposeClickListener(ComposeActivity composeActivity, int which) {
        this.which = which;
        this.activity = composeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = which;
        ComposeActivity activity = this.activity;
        switch (i) {
            case 0: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSimDialog();
                return;
            }
            case 1:
                ComposeActivity.shareSelectedMessages(activity);
                return;
            case 2:
                ComposeActivity.forwardSelectedMessages(activity);
                return;
            case 3:
                ComposeActivity.showDetailsDialog(activity);
                return;
            case 4:
                ComposeActivity.handleBackPress(activity);
                return;
            case 5:
                ComposeActivity.handleMenuFive(activity);
                return;
            case 6: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event name depends on premium status: a non-premium user logs
                // bottom_menu_scheduled_pro, and a premium user logs bottom_menu_scheduled. The
                // event is logged before the permission request is made.
                AppAnalytics.logPrefixedEvent(!new PremiumChecker(activity).isPremium() ? "bottom_menu_scheduled_pro" : "bottom_menu_scheduled", "click", "compose", false);
                activity.requestExactAlarmPermission();
                return;
            }
            case 7:
                ComposeActivity.clearScheduledTime(activity);
                return;
            case 8:
                ComposeActivity.onSearchCleared(activity);
                return;
            case 9: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogHelper dialogHelper = new DialogHelper(activity);
                String string = activity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The body joins the two short-code message strings with two newlines, which
                // leaves a blank line between the paragraphs.
                String message = StringConcat.concat3Plain(activity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", activity.getResources().getString(R.string.cannot_reply_short_code_message1));
                String okLabel = activity.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                DialogHelper.showDialogWithCallbacks(dialogHelper, activity, string, message, okLabel, "", NoOpAction.noOp, null, null, 896);
                return;
            }
            case 10:
                ComposeActivity.handleMenuTen(activity);
                return;
            case 11: {
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The coroutine is launched on the background scope, so the click handler does not
                // wait for it. The unblock event below is logged straight after the launch.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationStateCoroutine(activity, null), 3);
                AppAnalytics.logPrefixedEvent("unblock", "click", "compose", false);
                return;
            }
            // Any value outside 0 to 11 lands here.
            default:
                ComposeActivity.handleMenuDefault(activity);
                return;
        }
    }
}
