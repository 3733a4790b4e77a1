/*
 * Coroutine body that DeleteThreadAction launches on the main scope after its storage work. It
 * posts a ThreadMessageEvent carrying the thread id and the thread's remaining last message. It
 * then refreshes widgets, cancels the thread's notification and closes the reply screen.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ThreadMessageEvent;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class DeleteMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;
    public final Message message;

    public DeleteMessageAction(MessagesReplyActivity activity, Message message, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DeleteMessageAction(activity, message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteMessageAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // Any subscriber registered on the default EventBus receives this event. message is null
        // when DeleteThreadAction found no message left in the thread.
        EventBus.getDefault().post(new ThreadMessageEvent(MessagesReplyActivity.getThreadId(activity), message));
        AdsUtilsKt.updateWidgets(activity);
        // The long thread id is narrowed to int for the notification id, so values past the int
        // range wrap. For example, 4294967297 becomes 1.
        new NotificationChannelHelper(activity).cancelNotification((int) MessagesReplyActivity.getThreadId(activity));
        // finish comes last, so the event, widget refresh and notification cancel all run while
        // the activity is still open.
        activity.finish();
        return Unit.INSTANCE;
    }
}
