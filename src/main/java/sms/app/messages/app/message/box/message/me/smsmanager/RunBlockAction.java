/*
 * Coroutine body whose only work is to invoke the stored callback and return Unit; it never
 * suspends. ResendMessageJob launches it on the main scope when no message is found for the
 * requested id, so the caller is still called back on that scope.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunBlockAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public RunBlockAction(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RunBlockAction(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a new instance bound to the continuation and runs it with Unit, so each
        // start invokes the callback exactly once.
        return ((RunBlockAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
