/*
 * Coroutine body that posts a NewThreadEvent for the stored id with the flag false on the default
 * EventBus, then runs onDone. It never suspends, so one invokeSuspend call completes it.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Thread id carried in the event, passed unchanged to each copy made by create.
     */
    public final long id;
    public final Function0 onDone;

    public DismissNotificationCoroutine(long id, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissNotificationCoroutine(this.id, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissNotificationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new NewThreadEvent(this.id, false));
        // onDone runs after the post, and not at all if the failure check above throws.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
