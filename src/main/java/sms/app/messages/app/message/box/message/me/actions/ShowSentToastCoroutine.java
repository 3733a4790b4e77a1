/*
 * A one-shot coroutine body that passes a fixed success text to a stored single-argument callback
 * and returns Unit, with no suspension point. create binds the callback to a new continuation, and
 * invoke calls create and then invokeSuspend.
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

public final class ShowSentToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ShowSentToastCoroutine(Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowSentToastCoroutine(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSentToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is a constant and the callback's return value is ignored, so every run delivers
        // the same string whatever was sent.
        this.callback.invoke("Schedule Message Sent Successfully");
        return Unit.INSTANCE;
    }
}
