package sms.app.messages.app.message.box.message.me.simtasks;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;

/**
 * Posts the notification of one thread (ConversationNotifier) for the messages to show.
 */
public final class ConversationNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper store;
    public final long conversationId;
    public final Conversation conversation;
    public final List messages;
    public final boolean hasQuickReply;
    public int label;

    public ConversationNotifyCoroutine(NotificationHelper store, long conversationId, Conversation conversation, List messages, boolean hasQuickReply, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.conversationId = conversationId;
        this.conversation = conversation;
        this.messages = messages;
        this.hasQuickReply = hasQuickReply;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationNotifyCoroutine(this.store, this.conversationId, this.conversation, this.messages, this.hasQuickReply, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationNotifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (new ConversationNotifier(this.store, this.conversationId, this.conversation, this.messages, this.hasQuickReply).notify(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
