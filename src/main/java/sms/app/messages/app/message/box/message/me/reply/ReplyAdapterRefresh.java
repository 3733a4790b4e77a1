/*
 * Pushes the activity's current message list into the message adapter and then scrolls to the last
 * message. LoadConversationCoroutine launches it after refilling that list from the view model, so
 * the adapter shows the refilled contents. Each create call produces a new instance bound to the
 * same activity.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyAdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ReplyAdapterRefresh(MessagesReplyActivity messagesReplyActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyAdapterRefresh(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReplyAdapterRefresh) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageListAdapter adapter = MessagesReplyActivity.getMessagesAdapter(this.activity);
        // When the adapter has not been created yet, the list is not pushed, but the scroll still
        // runs.
        if (adapter != null) {
            adapter.setMessages(MessagesReplyActivity.getMessagesList(this.activity));
        }
        // Scrolling comes after setMessages so that the last message is the one just supplied.
        MessagesReplyActivity.scrollToLastMessage(this.activity);
        return Unit.INSTANCE;
    }
}
