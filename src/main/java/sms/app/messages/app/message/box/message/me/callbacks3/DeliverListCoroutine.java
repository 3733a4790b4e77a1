/*
 * Runs a one-shot coroutine body that hands a stored list to a stored callback. A launcher starts
 * it, and invoke copies the instance through create and runs invokeSuspend. That method checks the
 * incoming result, calls the callback once with the list, and finishes with Unit without ever
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeliverListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List conversations;

    public DeliverListCoroutine(Function1 function1, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.conversations = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeliverListCoroutine(this.callback, this.conversations, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores its value argument, so each run gets a fresh copy bound to the new
        // continuation. The copy shares the same callback and list objects.
        return ((DeliverListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.conversations);
        return Unit.INSTANCE;
    }
}
