package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Runs when the quick-reply window's thread was marked read (kind 1): the thread's notification is
 * cancelled, the widgets are refreshed and the window closes. It is called from the background job
 * that marked the thread, so the window is closed on the main thread.
 */
public final class ReplyActivityCallback extends Lambda implements Function0 {
    public final MessagesReplyActivity activity;
    public final int kind;

    public ReplyActivityCallback(MessagesReplyActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MessagesReplyActivity activity = this.activity;
        // Same narrowing of the thread id to the notification id as DeleteMessageAction.
        new NotificationChannelHelper(activity).cancelNotification((int) MessagesReplyActivity.getThreadId(activity));
        AdsUtilsKt.updateWidgets(activity);
        activity.runOnUiThread(activity::finish);
        return Unit.INSTANCE;
    }
}
