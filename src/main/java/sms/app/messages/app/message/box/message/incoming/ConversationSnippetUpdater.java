/*
 * Wraps a single call, refreshReceiveConversations on the stored conversation, as a two-argument
 * suspend lambda so it can be launched as a coroutine. invoke builds a fresh copy through create
 * and runs it at once. The body never suspends, so it returns Unit.
 */
package sms.app.messages.app.message.box.message.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows a conversation's new snippet and state in the open lists, once a
 * received message has been stored in it.
 */
public final class ConversationSnippetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    public ConversationSnippetUpdater(Conversation conversation, Continuation completion) {
        super(2, completion);
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies only the conversation and ignores the scope argument, so each launch runs
        // on the same conversation object.
        return new ConversationSnippetUpdater(this.conversation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationSnippetUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here before the refresh runs.
        ResultKt.throwOnFailure(result);
        ConversationsKt.refreshReceiveConversations(this.conversation);
        return Unit.INSTANCE;
    }
}
