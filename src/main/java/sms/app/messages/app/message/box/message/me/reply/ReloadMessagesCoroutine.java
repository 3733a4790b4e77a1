/*
 * Applies freshly loaded messages to the reply screen. When no force reload is requested, or the
 * view is expanded, the activity's list is replaced in place, pushed to the adapter, the view is
 * collapsed and the menu items are updated. When a force reload is requested on a collapsed view,
 * only the newest message is added to the adapter.
 */
package sms.app.messages.app.message.box.message.me.reply;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReloadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity $messagesReplyActivity;
    public final Message $newMessage;
    public final List $sortedMessages;
    public final boolean $forceReload2;

    public ReloadMessagesCoroutine(boolean forceReload, MessagesReplyActivity messagesReplyActivity, Message message, List list, Continuation continuation2) {
        super(2, continuation2);
        this.$forceReload2 = forceReload;
        this.$messagesReplyActivity = messagesReplyActivity;
        this.$newMessage = message;
        this.$sortedMessages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadMessagesCoroutine(this.$forceReload2, this.$messagesReplyActivity, this.$newMessage, this.$sortedMessages, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReloadMessagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Case by case: forceReload false replaces the full list; forceReload true with the view
        // expanded also replaces the list and then collapses. forceReload true with the view
        // collapsed only adds the new message, and does nothing when that message is null.
        if ((!$forceReload2) || MessagesReplyActivity.isExpanded($messagesReplyActivity)) {
            MessagesReplyActivity.getMessagesList($messagesReplyActivity).clear();
            MessagesReplyActivity.getMessagesList($messagesReplyActivity).addAll((Collection) $sortedMessages);
            MessageListAdapter adapter = MessagesReplyActivity.getMessagesAdapter($messagesReplyActivity);
            // The adapter may not exist yet, in which case only the stored list changes.
            if (adapter != null) {
                adapter.setMessages(MessagesReplyActivity.getMessagesList($messagesReplyActivity));
            }
            // The collapse and menu update come after the list is replaced, so both run with the
            // new contents.
            MessagesReplyActivity.collapseView($messagesReplyActivity);
            $messagesReplyActivity.updateMenuItems();
        } else if ($newMessage != null) {
            MessageListAdapter adapter = MessagesReplyActivity.getMessagesAdapter($messagesReplyActivity);
            if (adapter != null) {
                adapter.addMessage($newMessage, true);
            }
        }
        return Unit.INSTANCE;
    }
}
