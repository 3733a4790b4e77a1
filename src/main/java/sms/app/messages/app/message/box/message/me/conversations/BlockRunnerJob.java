/*
 * Wraps a no-argument callback as a two-argument coroutine body so it can be launched in a
 * coroutine scope; the body runs the callback once and finishes with Unit without ever suspending.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlockRunnerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public BlockRunnerJob(Function0 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation, sharing the same
        // callback reference; the launch value is ignored.
        return new BlockRunnerJob(this.block, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockRunnerJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception thrown by the callback propagates out of invokeSuspend to the coroutine
        // machinery.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
