/*
 * Coroutine body that runs a plain Function0 callback once and completes with Unit, so a callback
 * can be launched on a chosen coroutine scope. create copies the block into a fresh instance bound
 * to the new continuation. invoke starts that instance at once with Unit as the resume value.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;

    public InvokeBlock(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$block = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeBlock(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvokeBlock) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The block runs synchronously on the launching dispatcher, and any exception from it
        // propagates out of invokeSuspend.
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
