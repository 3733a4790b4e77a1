/*
 * Loads the unseen unread messages of one conversation as a two-argument coroutine lambda. invoke
 * creates a fresh copy bound to the same repository and conversation id, and invokeSuspend reads
 * the messages from the repository's DAO through MessageRepository.getDao, cast to MessageDaoImpl,
 * returning the DAO's result without suspending.
 */
package sms.app.messages.app.message.box.message.me.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;

public final class LoadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageRepository repository;
    public final long conversationId;

    /**
     * Arity 2 matches the scope and continuation passed to invoke.
     */
    public LoadMessagesCoroutine(MessageRepository messageRepository, long conversationId, Continuation continuation) {
        super( 2, continuation);
        this.repository = messageRepository;
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadMessagesCoroutine(this.repository, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMessagesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The conversation id filters the DAO query, and its result comes back as the lambda's
        // value.
        return ((MessageDaoImpl) MessageRepository.getDao(this.repository)).getUnseenUnreadMessages(this.conversationId);
    }
}
