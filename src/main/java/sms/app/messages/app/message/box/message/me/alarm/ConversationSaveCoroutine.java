/*
 * Wraps a single call to ConversationsKt.refreshReceiveConversations for one conversation in a
 * coroutine body that callers can launch in a scope. invoke creates a fresh instance bound to the
 * continuation and runs the body directly. The body has no suspension point, so the refresh
 * finishes within that call and the result is always Unit.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    public ConversationSaveCoroutine(Conversation conversation, Continuation completion) {
        super(2, completion);
        this.conversation = conversation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversationsKt.refreshReceiveConversations(this.conversation);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationSaveCoroutine(this.conversation, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
