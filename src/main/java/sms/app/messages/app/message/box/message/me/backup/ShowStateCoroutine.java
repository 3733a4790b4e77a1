/*
 * Sets the manager's restore progress holder to ActiveProgress(true, 2) on whatever scope launches
 * it, holding no state but the manager.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRestoreManager this$0;

    public ShowStateCoroutine(BackupRestoreManager backupRestoreManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupRestoreManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch, sharing only the manager reference.
        return new ShowStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This writes the same holder as SetProgressCoroutine and DelayedLoadingCoroutine, so
        // whichever of them runs last decides the visible state.
        BackupRestoreManager.getRestoreProgressLiveData(this.this$0).setValue(new ActiveProgress(true, 2));
        return Unit.INSTANCE;
    }
}
