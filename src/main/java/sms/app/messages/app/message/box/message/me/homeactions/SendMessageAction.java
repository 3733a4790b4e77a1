/*
 * Coroutine body that calls MessageIntentsKt.openConversation for the home activity, passing the
 * value held in a shared long box as the second argument. invoke builds a fresh copy through
 * create and runs it with Unit. The body never suspends and always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class SendMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * This Ref.LongRef box belongs to the caller. create hands the same box to each copy, so every
     * copy reads one shared element.
     */
    public final Ref.LongRef clickTimeHolder;

    public SendMessageAction(HomeActivity homeActivity, Ref.LongRef clickTimeHolder, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.clickTimeHolder = clickTimeHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The scope argument is ignored; only the continuation is new.
        return new SendMessageAction(this.activity, this.clickTimeHolder, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SendMessageAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // clickTimeHolder.element is read when the body runs, not when the action is built. All the
        // other arguments are fixed constants.
        MessageIntentsKt.openConversation(this.activity, this.clickTimeHolder.element, null, 0L, false, null, false, true, null, null, null, false, 1982);
        // Unit is returned whatever openConversation did, because its result is never looked at.
        return Unit.INSTANCE;
    }
}
