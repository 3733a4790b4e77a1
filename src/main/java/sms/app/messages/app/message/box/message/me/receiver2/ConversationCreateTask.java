/*
 * A coroutine body with no suspension point: invoke makes a fresh copy through create and runs
 * invokeSuspend on it once, to the end. It looks up the thread through the observer's
 * MessageSender. It then fills in the conversation's recipients, snippet, date and last message
 * from the observed message and saves it through the conversation repository. Only then does it
 * post a NewThreadEvent and refresh the received conversations.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;

/**
 * Stores the conversation of an observed SMS whose thread was not stored yet: the thread and its
 * recipients come from the telephony provider, the message becomes its last message. onDone runs
 * last.
 */
public final class ConversationCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageObserver observer;
    public final long threadId;
    public final Message message;
    public final Function0 onDone;

    public ConversationCreateTask(MessageObserver observer, long threadId, Message message, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.observer = observer;
        this.threadId = threadId;
        this.message = message;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured observer, thread id, message and callback into a new instance bound
        // to the new continuation, so each run has its own state.
        return new ConversationCreateTask(this.observer, this.threadId, this.message, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationCreateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        MessageSender sender = MessageObserver.getSendMessage(this.observer);
        Conversation conversation = MessageSender.findConversation(sender, this.threadId);
        // A thread the provider does not know is not stored; onDone still runs.
        if (conversation != null) {
            // Recipients are fetched by thread id in a separate call from the conversation lookup,
            // and they replace whatever the conversation held.
            conversation.setRecipients(MessageSender.getRecipients(sender, this.threadId));
            conversation.setSnippet(this.message.getBody());
            conversation.setDate(this.message.getDate());
            conversation.setLastMessage(this.message);
            // The conversation is saved before the event is posted, so code that reloads on
            // NewThreadEvent reads the stored conversation. The flag here is true, whereas
            // MmsSyncCallback posts false.
            MessageObserver.getConversationRepo(this.observer).updateConversation(conversation);
            EventBus.getDefault().post(new NewThreadEvent(this.threadId, true));
            ConversationsKt.refreshReceiveConversations(conversation);
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
