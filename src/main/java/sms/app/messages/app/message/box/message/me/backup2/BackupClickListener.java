/*
 * Handles clicks for BackupActivity, with the integer type fixed at construction picking which
 * action a click triggers; the clicked view is never read.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class BackupClickListener implements View.OnClickListener {

    /**
     * 0 backup click, 1 backup cancel, 2 restore lookup in the IO scope, 3 start a backup in the
     * view model, any other value progress cancel.
     */
    public final int type;

    public final BackupActivity activity;

    public BackupClickListener(BackupActivity backupActivity, int type) {
        this.type = type;
        this.activity = backupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                BackupActivity.onBackupClick(this.activity);
                return;
            case 1:
                BackupActivity.onBackupCancelClick(this.activity);
                return;
            case 2: {
                int init = BackupActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Launches RestoreCoroutineAction in the scope from ConversationsKt.getIoScope(),
                // so onClick returns without waiting for the conversation IDs to load.
                CoroutineLauncher.launch(ConversationsKt.getIoScope(), null, new RestoreCoroutineAction(this.activity, null), 3);
                return;
            }
            case 3: {
                int init = BackupActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Starts the backup straight from the view model, with no confirmation step in
                // this branch.
                this.activity.getBackupMessagesViewModel().startBackup();
                return;
            }
            default:
                BackupActivity.onProgressCancelClick(this.activity);
                return;
        }
    }
}
