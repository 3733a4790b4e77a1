/*
 * RestoreMessagesCoroutine launches one of these per message on the main scope, so the restore
 * progress holder steps through one value per message. The restore loop does not wait for these
 * updates.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes one RunningProgress(total, index) value to the restore progress.
 */
public final class SetProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $i;
    public final int $total;
    public final BackupRestoreManager this$0;

    /**
     * The ints arrive as (total, index) after the manager; swapping them would show 50 of 3
     * instead of 3 of 50.
     */
    public SetProgressCoroutine(BackupRestoreManager backupRestoreManager, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.$total = i;
        this.$i = i2;
        this.this$0 = backupRestoreManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetProgressCoroutine(this.this$0, this.$total, this.$i, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SetProgressCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run replaces the previous value in the holder, so the value left showing is the one
        // from the last update to run.
        BackupRestoreManager.getRestoreProgressLiveData(this.this$0).setValue(new RunningProgress(this.$total, this.$i));
        return Unit.INSTANCE;
    }
}
