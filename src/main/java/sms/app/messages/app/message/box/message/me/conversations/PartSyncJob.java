/*
 * Coroutine body that inserts one MMS part into the conversation repository obtained from the sync
 * repository, then completes with Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PartSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository syncContext;
    /**
     * The part captured at construction; every instance made by create reuses this same object.
     */
    public final MmsPart part;

    public PartSyncJob(SyncRepository syncRepository, MmsPart mmsPart, Continuation completion) {
        super(2, completion);
        this.syncContext = syncRepository;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the continuation changes between instances, so launching the job again calls
        // insertMmsPart with the same part again.
        return new PartSyncJob(this.syncContext, this.part, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke starts a fresh copy rather than running this instance, and passes Unit as the
        // resume value.
        return ((PartSyncJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so insertMmsPart never runs after an upstream error.
        ResultKt.throwOnFailure(result);
        SyncRepository.getConversationRepo(this.syncContext).insertMmsPart(this.part);
        return Unit.INSTANCE;
    }
}
