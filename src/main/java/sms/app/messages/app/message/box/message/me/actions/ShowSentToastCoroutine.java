package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Passes a fixed confirmation text to the callback and does nothing else. It never suspends.
 */
public final class ShowSentToastCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public ShowSentToastCoroutine(Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowSentToastCoroutine(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSentToastCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is a literal, not a resource, so it is the same in every locale. The callback
        // runs on whichever thread runs this coroutine.
        this.callback.invoke("Schedule Message Sent Successfully");
        return Unit.INSTANCE;
    }
}
