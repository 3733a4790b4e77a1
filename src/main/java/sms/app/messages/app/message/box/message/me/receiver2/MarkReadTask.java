/*
 * Coroutine body that posts a NewThreadEvent for one thread id, with flag false, on the default
 * EventBus. LaunchMarkReadAction starts it on the main scope. create rebuilds it around a new
 * continuation with the same thread id, and invoke creates it and runs it in one step. It never
 * suspends, so one invocation does all of its work.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $threadId;

    public MarkReadTask(long j, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.$threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkReadTask(this.$threadId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast only to fit create's signature and is not otherwise used;
        // invokeSuspend receives Unit as its resume value.
        return ((MarkReadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The id is taken as captured at construction, so the event names the thread given to
        // LaunchMarkReadAction.
        EventBus.getDefault().post(new NewThreadEvent(this.$threadId, false));
        return Unit.INSTANCE;
    }
}
