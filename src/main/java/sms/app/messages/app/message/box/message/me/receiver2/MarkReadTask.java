package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dispatch.EventBus;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;

/**
 * Coroutine body whose only work is posting a NewThreadEvent for one thread id on the default
 * EventBus.
 */
public final class MarkReadTask extends SuspendLambda implements Function2 {
    public final long $threadId;

    public MarkReadTask(long j, Continuation2<? super MarkReadTask> continuation2) {
        super(2, continuation2);
        this.$threadId = j;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new MarkReadTask(this.$threadId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The false flag separates this from ConversationDeleteTask, which posts the same event
        // type with true.
        EventBus.getDefault().post(new NewThreadEvent(this.$threadId, false));
        return Unit.INSTANCE;
    }
}
