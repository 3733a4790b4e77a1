/*
 * Stores one incoming SMS as a coroutine body that MessageObserver.queryAndDispatch starts on the
 * background scope. It skips ids found in the repository's unsent list, inserts the message, and
 * then either updates the existing thread's snippet, date and last message or, when the thread is
 * missing, hands off to ConversationCreateTask. Each branch launches a follow-up task on the main
 * scope and passes onDone along, so the callback is only reachable after the repository writes.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final Function0 onDone;
    public final MessageObserver observer;
    public final long messageId;
    public final long threadId;

    public ConversationUpdater(MessageObserver observer, long j, Message message, long j2, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.observer = observer;
        this.messageId = j;
        this.message = message;
        this.threadId = j2;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies every captured field into a fresh instance bound to the new continuation, so each
        // launch runs with its own state.
        return new ConversationUpdater(this.observer, this.messageId, this.message, this.threadId, this.onDone, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An id in the unsent list belongs to a message this app is still sending, so nothing is
        // inserted or updated for it and onDone is not passed on.
        if (!MessageObserver.getConversationRepo(this.observer).getUnsentMessages().contains(new Long(this.messageId))) {
            MessageObserver.getConversationRepo(this.observer).insertMessage(this.message);
            Conversation conversation = MessageObserver.getConversationRepo(this.observer).getConversation(this.threadId);
            // A null result means the repository has no row for this thread id, so a new
            // conversation has to be created from the message instead.
            if (conversation != null) {
                conversation.setSnippet(this.message.getBody());
                conversation.setDate(this.message.getDate());
                conversation.setLastMessage(this.message);
                // The conversation is written back before the main-scope task starts, so that task
                // sees the new snippet and date.
                MessageObserver.getConversationRepo(this.observer).updateConversation(conversation);
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationDeleteTask(this.threadId, conversation, this.onDone, null), 3);
            } else {
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationCreateTask(this.observer, this.threadId, this.message, this.onDone, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
