/*
 * Reports the outcome once a message restore loop ends: it reads the failure count from the shared
 * BackupProgress, passes false to the callback if anything failed and true otherwise, logs a
 * failure summary, and then calls initSync on the manager. RestoreMessagesCoroutine launches it on
 * the main scope after its loop, handing over the same progress object it updated.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.base.BackupProgress;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackupFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<? super Boolean, Unit> $callback;
    public final BackupProgress $progress;
    /**
     * Used only as the denominator of the failure log line: 3 failures with a total of 120 logs
     * "Failed to backup 3/120 messages".
     */
    public final int $total;
    public final BackupRestoreManager this$0;

    public BackupFinishCoroutine(BackupProgress backupProgress, Function1<? super Boolean, Unit> function1, int i, BackupRestoreManager backupRestoreManager, Continuation continuation) {
        super(2, continuation);
        this.$progress = backupProgress;
        this.$callback = function1;
        this.$total = i;
        this.this$0 = backupRestoreManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation, carrying the same
        // progress, callback, total and manager.
        return new BackupFinishCoroutine(this.$progress, this.$callback, this.$total, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((BackupFinishCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Even one failure out of any total gives false; the callback runs before the log line is
        // written.
        if (this.$progress.failedCount > 0) {
            this.$callback.invoke(Boolean.FALSE);
            DebugLog.log("MessageAppLog", "Failed to backup " + this.$progress.failedCount + "/" + this.$total + " messages");
        } else {
            this.$callback.invoke(Boolean.TRUE);
        }
        // initSync runs on both branches, always after the callback has been told the result.
        this.this$0.initSync();
        return Unit.INSTANCE;
    }
}
