/*
 * Runs a one-argument callback with a captured recipient list and then finishes. create rebuilds
 * the instance from the same two fields, and invoke starts it with Unit. invokeSuspend makes the
 * single call and returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackListAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receives the list as its only argument. Its return value is discarded.
     */
    public final Function1 $callback;
    public final List $recipients;

    public CallbackListAction(Function1 kFunction1, List list, Continuation continuation) {
        super(2, continuation);
        this.$callback = kFunction1;
        this.$recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CallbackListAction(this.$callback, this.$recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallbackListAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same List reference given to the constructor is passed on, with no copying or
        // filtering here.
        this.$callback.invoke(this.$recipients);
        return Unit.INSTANCE;
    }
}
