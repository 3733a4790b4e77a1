/*
 * A one-step suspend lambda that, when invoked with a scope, calls openConversation on the
 * activity with the thread id in the shared holder. It has no suspension point, so invokeSuspend
 * runs straight through after checking the start value for failure.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body that opens the existing thread whose id ConversationOpener looked up.
 */
public final class OpenConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * The id is read from the LongRef when the body runs, not when the task is built, so a value
     * stored in element after construction is the one that gets opened.
     */
    public final Ref.LongRef threadIdHolder;

    public OpenConversationTask(HomeActivity homeActivity, Ref.LongRef threadIdHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.threadIdHolder = threadIdHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenConversationTask(this.activity, this.threadIdHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenConversationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The true and null arguments are passed unchanged for every thread id.
        this.activity.openConversation(this.threadIdHolder.element, true, null);
        return Unit.INSTANCE;
    }
}
