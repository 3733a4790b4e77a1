/*
 * Coroutine body that posts a ContentBoxEvent on the default EventBus, carrying the task's id and
 * the code 5, and then calls the task's onTaskFinish callback. The check against the type "sms"
 * chooses between two branches that post the same event, so SMS and other types are treated alike.
 * It never suspends.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.ContentBoxEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSmsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the id, the type and the finish callback, and is shared unchanged with every copy
     * made by create.
     */
    public final SendTaskParams host;

    public DefaultSmsCheckCoroutine(SendTaskParams sendTaskParams, Continuation continuation) {
        super(2, continuation);
        this.host = sendTaskParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultSmsCheckCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DefaultSmsCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is posted.
        ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual(this.host.getType(), "sms")) {
            EventBus.getDefault().post(new ContentBoxEvent(this.host.getId(), 5));
        } else {
            EventBus.getDefault().post(new ContentBoxEvent(this.host.getId(), 5));
        }
        // The finish callback is called only after the event has been posted.
        this.host.getOnTaskFinish().invoke();
        return Unit.INSTANCE;
    }
}
