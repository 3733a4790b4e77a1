/*
 * Coroutine body that deletes one scheduled message, by the captured id, through the repository
 * held by a ScheduledRepoHolder. It does nothing else and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the repository owner and the id of the scheduled message to remove.
 */
public final class ScheduledMessageDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $messageId;
    public final ScheduledRepoHolder this$0;

    public ScheduledMessageDeleteJob(ScheduledRepoHolder scheduledRepoHolder, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduledRepoHolder;
        this.$messageId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh job with the same owner and id, bound to the given continuation. The
        // first argument is unused.
        return new ScheduledMessageDeleteJob(this.this$0, this.$messageId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a job for this call and immediately runs its body with Unit as the input.
        return ((ScheduledMessageDeleteJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The deletion runs directly in this body with no suspension.
        ScheduledRepoHolder.getScheduledMessageRepo(this.this$0).deleteScheduledMessage(this.$messageId);
        return Unit.INSTANCE;
    }
}
