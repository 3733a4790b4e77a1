/*
 * Coroutine body that runs a stored zero-argument callback once and completes with Unit. invoke
 * makes a new instance for the given continuation through create, then runs invokeSuspend
 * directly. The body has no suspension point, and the callback's own return value is discarded.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    /**
     * Arity 2 fits a (scope, continuation) coroutine block.
     */
    public CallbackContinuation(Function0 function0, Continuation completion) {
        super(2, completion);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallbackContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallbackContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the callback runs, so the callback only runs on
        // success.
        ResultKt.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
