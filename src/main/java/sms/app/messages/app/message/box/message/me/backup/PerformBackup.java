package sms.app.messages.app.message.box.message.me.backup;

import android.provider.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.state.JobHandle;

/**
 * Writes one backup: the copied messages go, as a Backup JSON document with this install's device
 * id, into a new file in the backup folder, and the backup progress runs from RunningProgress to
 * FinishedProgress. A stop asked for before the write leaves no file and resets the progress to
 * idle; stopped then holds true.
 */
public final class PerformBackup extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final ArrayList<BackupMessage> backupMessages;
    public final BackupRestoreManager service;
    public final ArrayList<Message> messages;
    public final AdHolder file;
    public final JobHandle stopped;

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
        return new PerformBackup(this.backupMessages, this.service, this.messages, this.file, this.stopped, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PerformBackup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupRestoreManager manager = this.service;
        int total = this.backupMessages.size();
        if (BackupRestoreManager.isStopBackupFlag(manager)) {
            this.stopped.value = true;
            BackupRestoreManager.clearStopBackupFlag(manager);
            manager.resetBackupStatistics();
            return Unit.INSTANCE;
        }
        BackupRestoreManager.getProgress(manager).setValue(new RunningProgress(total, 0));
        File folder = new File(BackupRestoreManager.getBackupDirectory());
        folder.mkdirs();
        this.file.value = new File(folder, "backup-" + System.currentTimeMillis() + ".json");
        String deviceId = Settings.Secure.getString(BackupRestoreManager.getContext(manager).getContentResolver(), "android_id");
        String json = GsonExtensionsKt.getGson().toJson(new Backup(total, deviceId != null ? deviceId : "", this.backupMessages));
        new FileAppender(this.file, json.getBytes(StandardCharsets.UTF_8), null).invokeSuspend(Unit.INSTANCE);
        BackupRestoreManager.getProgress(manager).setValue(new RunningProgress(total, total));
        BackupRestoreManager.getProgress(manager).setValue(new FinishedProgress());
        return Unit.INSTANCE;
    }
}
