/*
 * Coroutine body that posts a NewThreadEvent on the default EventBus, carrying the message's
 * thread id and the flag false, and then invokes the stored callback. ResendMessageJob launches it
 * on the main scope after a direct resend has updated the stored row, so subscribers get the event
 * before the caller's callback runs.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkReadAndRunJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final Function0 callback;

    public MarkReadAndRunJob(Message message, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.message = message;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkReadAndRunJob(this.message, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation, and invokeSuspend then
        // runs the whole body at once with Unit as the resume value.
        return ((MarkReadAndRunJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new NewThreadEvent(this.message.getThreadId(), false));
        // Runs only after post returns, so an exception thrown from post keeps the callback from
        // running.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
