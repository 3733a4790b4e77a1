/*
 * Main-scope follow-up to MessageActions.markRead. Given the thread's latest message, which may be
 * null, it writes a flag through setConversationPinned, posts a ThreadMessageEvent and a
 * NewThreadEvent with true, cancels the thread's notification and refreshes widgets. The
 * repository, the notification listener and the context all come from the MessageActions instance
 * through its static accessors. The listener is cast to NotificationHelper, so any other Listener
 * implementation fails with ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.conversation.ThreadMessageEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;

public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActions actions;
    public final long threadId;
    /**
     * Last message of the thread as read by markRead; null when the thread has none.
     */
    public final Message latestMessage;

    public MarkReadCoroutine(MessageActions messageActions, long threadId, Message message, Continuation continuation) {
        super(2, continuation);
        this.actions = messageActions;
        this.threadId = threadId;
        this.latestMessage = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkReadCoroutine(this.actions, this.threadId, this.latestMessage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkReadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessageActions messageActions = this.actions;
        MessageRepository convRepo = MessageActions.getConversationRepo(messageActions);
        Message message = this.latestMessage;
        // The flag is true only for a non-null message whose read status is false; a null message
        // or a read one gives false.
        boolean unread = false;
        if (message != null && !message.getRead()) {
            unread = true;
        }
        // Receives the unread flag computed above as its second argument.
        convRepo.setConversationPinned(this.threadId, unread);
        // The event carries the message object, which may be null.
        EventBus.getDefault().post(new ThreadMessageEvent(this.threadId, message));
        EventBus.getDefault().post(new NewThreadEvent(this.threadId, true));
        ((NotificationHelper) MessageActions.getNotificationManager(messageActions)).cancelNotification(this.threadId);
        // The same listener is cast again for the widget refresh, which needs the context held by
        // MessageActions.
        Listener notificationManager = MessageActions.getNotificationManager(messageActions);
        Context context = MessageActions.getContext(messageActions);
        ((NotificationHelper) notificationManager).updateWidgets(context);
        return Unit.INSTANCE;
    }
}
