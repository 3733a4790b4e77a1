/*
 * Serves as the click handler for many controls on MessagesBubbleActivity, with one integer type
 * per control choosing the action. Most types call a static handler on the activity or one of its
 * instance methods; the others build their work inline here: logging the scheduled-send click,
 * showing the short-code reply dialog, and unblocking the conversation on a background coroutine.
 * Every instance works on the single activity stored at construction.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleMenuClickListener implements View.OnClickListener {
    public final MessagesBubbleActivity activity;
    public final int type;

    public BubbleMenuClickListener(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (this.type) {
            case 0:
                MessagesBubbleActivity.onMessageDetailsClick(messagesBubbleActivity);
                return;
            case 1:
                MessagesBubbleActivity.onBackNavigate(messagesBubbleActivity);
                return;
            case 2:
                MessagesBubbleActivity.onContactClick(messagesBubbleActivity);
                return;
            case 3:
                int i = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // The event name gets the _pro suffix only when PremiumChecker reports no premium
                // and the pro feature list contains "sched"; in every case the exact-alarm
                // permission request follows, and its outcome returns through
                // BubbleActivityResultListener type 0.
                AppAnalytics.logPrefixedEvent(!new PremiumChecker(messagesBubbleActivity).isPremium() && AdsUtilsKt.getProFeatureList().contains("sched") ? "bottom_menu_scheduled_pro" : "bottom_menu_scheduled", "click", "msg_bubble", false);
                messagesBubbleActivity.requestExactAlarmPermission();
                return;
            case 4:
                MessagesBubbleActivity.clearScheduledTime(messagesBubbleActivity);
                return;
            case 5:
                int i2 = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                messagesBubbleActivity.openContactInfo();
                return;
            case 6:
                int i3 = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                DialogHelper dialogHelper = new DialogHelper(messagesBubbleActivity);
                String string = messagesBubbleActivity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog body joins two string resources with a blank line between them; only
                // the title and button label are null-checked.
                String message = StringConcat.concat3Plain(messagesBubbleActivity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", messagesBubbleActivity.getResources().getString(R.string.cannot_reply_short_code_message1));
                String string2 = messagesBubbleActivity.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // UnitSupplier.UNIT_3 is passed as a callback and 896 as the last argument of
                // showDialogWithCallbacks; both go unchanged to DialogHelper.
                DialogHelper.showDialogWithCallbacks(dialogHelper, messagesBubbleActivity, string, message, string2, "", UnitSupplier.UNIT_3, null, null, 896);
                return;
            case 7:
                MessagesBubbleActivity.onSendClick(messagesBubbleActivity);
                return;
            case 8:
                int i4 = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // The update runs in ConversationsKt's background scope, so this returns at once
                // and the analytics event below is logged before the coroutine has finished.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationUpdateCoroutine(messagesBubbleActivity, null), 3);
                AppAnalytics.logPrefixedEvent("unblock", "click", "msg_bubble", false);
                return;
            case 9:
                MessagesBubbleActivity.onCameraClick(messagesBubbleActivity);
                return;
            // Type 10 and every higher or negative type fall here and open the SIM choice dialog.
            default:
                int i5 = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                messagesBubbleActivity.showSimDialog();
                return;
        }
    }
}
