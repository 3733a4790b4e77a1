/*
 * Coroutine block that calls a stored zero-argument callback once and finishes with Unit, matching
 * CallbackContinuation step for step. invoke makes a new instance for the supplied continuation
 * through create, then runs invokeSuspend. Nothing suspends, and the callback's return value is
 * dropped.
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

public final class RunCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public RunCallbackContinuation(Function0 function0, Continuation completion) {
        super(2, completion);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunCallbackContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunCallbackContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result is rethrown first, so the callback only runs on success.
        ResultKt.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
