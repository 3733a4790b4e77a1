/*
 * Coroutine body that posts a ContentBoxEvent for its thread id to the default EventBus and then
 * invokes onDone, both on whatever thread runs the coroutine. create copies both fields onto a new
 * continuation and invoke runs that copy at once; the body never suspends.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ContentBoxEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyAndInvokeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final Function0 onDone;

    public NotifyAndInvokeJob(long threadId, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyAndInvokeJob(this.threadId, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyAndInvokeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContentBoxEvent contentBoxEvent = new ContentBoxEvent(this.threadId, 2);
        // Posting comes first, so subscribers that EventBus delivers on the posting thread have
        // run before onDone; if post throws, onDone is not called.
        EventBus.getDefault().post(contentBoxEvent);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
