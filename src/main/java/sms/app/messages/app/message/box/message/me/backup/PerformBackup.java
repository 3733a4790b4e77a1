/*
 * Coroutine state machine for one backup run. create copies the five captured values into a fresh
 * instance bound to a new continuation, invoke starts that instance, and invokeSuspend does the
 * work by calling FailedMessageRequestKt.performBackup. label records how far it got: 0 on first
 * entry and 1 once performBackup has been called, so a resumed call only returns Unit.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.state.JobHandle;

/**
 * Coroutine body of one backup run: performBackup writes the copied messages, as a Backup JSON
 * document with this install's device id, into a new file in the backup folder, watches for a
 * stop request while it runs and hands the finished run back to the idle screen.
 */
public final class PerformBackup extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final ArrayList<BackupMessage> backupMessages;
    public final BackupRestoreManager service;
    public final ArrayList<Message> messages;
    public final AdHolder file;
    public final JobHandle stopped;
    /**
     * 0 before the backup starts and 1 after; a resume after a suspension goes to the default
     * branch.
     */
    private int label;

    public PerformBackup(ArrayList<BackupMessage> backupMessages, BackupRestoreManager service, ArrayList<Message> messages, AdHolder file, JobHandle stopped, Continuation continuation) {
        super(2, continuation);
        this.backupMessages = backupMessages;
        this.service = service;
        this.messages = messages;
        this.file = file;
        this.stopped = stopped;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance starts with label 0, so each run calls performBackup exactly once.
        return new PerformBackup(this.backupMessages, this.service, this.messages, this.file, this.stopped, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PerformBackup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure passed into the first resume is rethrown before any work starts.
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before the call so that, if performBackup suspends, the resume
                // lands in the default branch and does not run the backup a second time.
                if (FailedMessageRequestKt.performBackup(this.backupMessages, this.service, (List) this.messages, this.file, this.stopped, this) == suspended) {
                    // Returning COROUTINE_SUSPENDED tells the caller that the run will go on later
                    // through this continuation.
                    return suspended;
                }
                break;
            default:
                // On resume obj carries performBackup's outcome; a failure is rethrown here,
                // otherwise the run ends with Unit.
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
