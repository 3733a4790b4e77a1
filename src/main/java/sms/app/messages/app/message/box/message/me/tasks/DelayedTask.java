package sms.app.messages.app.message.box.message.me.tasks;

import android.os.Handler;
import java.io.File;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.backup.FinishedProgress;
import sms.app.messages.app.message.box.message.me.backup.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressStatus;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.state.JobHandle;

/**
 * The delayed steps of a backup run. Kind 26 watches for stopBackup() while the backup runs:
 * it marks the job stopped, deletes the partly written file and puts the progress back to idle,
 * else it looks again a second later. Kind 27 runs a while after the backup finished: it ends the
 * watch, puts the progress back to idle and posts a SyncEvent, so the screen shows the last backup
 * again.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final BackupRestoreManager manager;
    public final Object holder;
    public final JobHandle busy;
    public final Handler handler;

    public DelayedTask(BackupRestoreManager backupRestoreManager, AdHolder adHolder, JobHandle jobHandle, int i) {
        this.kind = i;
        this.manager = backupRestoreManager;
        this.holder = adHolder;
        this.busy = jobHandle;
        this.handler = null;
    }

    public DelayedTask(BackupRestoreManager backupRestoreManager, JobHandle jobHandle, Handler handler, int i) {
        this.kind = i;
        this.manager = backupRestoreManager;
        this.holder = null;
        this.busy = jobHandle;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackupRestoreManager backupRestoreManager = this.manager;
        switch (this.kind) {
            case 26:
                ProgressStatus status = backupRestoreManager.getBackupProgress().getValue();
                if (status instanceof FinishedProgress || status instanceof IdleProgress) {
                    return;
                }
                if (!BackupRestoreManager.isStopBackupFlag(backupRestoreManager)) {
                    Handler stopHandler = BackupRestoreManager.getStopHandler(backupRestoreManager);
                    if (stopHandler != null) {
                        stopHandler.postDelayed(this, 1000L);
                    }
                    return;
                }
                BackupRestoreManager.clearStopBackupFlag(backupRestoreManager);
                this.busy.value = true;
                Object file = ((AdHolder) this.holder).value;
                if (file instanceof File) {
                    ((File) file).delete();
                }
                backupRestoreManager.resetBackupStatistics();
                return;
            default:
                Handler stopHandler2 = BackupRestoreManager.getStopHandler(backupRestoreManager);
                if (stopHandler2 != null) {
                    stopHandler2.removeCallbacksAndMessages(null);
                }
                this.handler.removeCallbacks(this);
                if (!this.busy.value) {
                    // Back to idle; the screen reloads its last backup and list on the SyncEvent.
                    backupRestoreManager.resetBackupStatistics();
                    new TaskRunner(backupRestoreManager, 14).run();
                }
                return;
        }
    }
}
