/*
 * Moves the restore progress to its finished state and then schedules a follow-up step on the
 * manager one second later. The progress holder gets a FinishedProgress value at once. A
 * TaskRunner created with the manager and code 14 is then posted to the main thread's Handler.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRestoreManager this$0;

    public DelayedLoadingCoroutine(BackupRestoreManager backupRestoreManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupRestoreManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedLoadingCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DelayedLoadingCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupRestoreManager backupRestoreManager = this.this$0;
        // The finished state is published first, so anything watching progress sees it before the
        // delayed task runs.
        BackupRestoreManager.getRestoreProgressLiveData(backupRestoreManager).setValue(new FinishedProgress());
        // The Handler is bound to the main looper, so the TaskRunner runs on the main thread 1000
        // ms later, whichever thread this coroutine runs on.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(backupRestoreManager, 14), 1000L);
        return Unit.INSTANCE;
    }
}
