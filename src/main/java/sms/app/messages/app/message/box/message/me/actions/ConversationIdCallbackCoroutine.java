/*
 * A one-shot coroutine body that passes a stored id to a stored single-argument callback and
 * returns Unit, with no suspension point. create copies the callback and id onto a new instance
 * for each continuation, and invoke calls create and then invokeSuspend.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationIdCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final long messageId;

    public ConversationIdCallbackCoroutine(Function1 function1, long j, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.messageId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationIdCallbackCoroutine(this.callback, this.messageId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationIdCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The primitive id is boxed into a Long because Function1.invoke takes an Object. The
        // callback's return value is discarded, so the body always returns Unit.
        this.callback.invoke(new Long(this.messageId));
        return Unit.INSTANCE;
    }
}
