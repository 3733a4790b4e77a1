/*
 * Coroutine body that posts one ContentBoxEvent for its thread id to the default EventBus and
 * returns; it is the callback-free counterpart of NotifyAndInvokeJob. create copies threadId onto
 * a new continuation, and invoke runs that copy's invokeSuspend at once without suspending.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ContentBoxEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;

    public NotifyJob(long threadId, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyJob(this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no event is posted in that case.
        ResultKt.throwOnFailure(result);
        ContentBoxEvent contentBoxEvent = new ContentBoxEvent(this.threadId, 2);
        EventBus.getDefault().post(contentBoxEvent);
        return Unit.INSTANCE;
    }
}
