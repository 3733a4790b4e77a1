/*
 * Turns a click on one backup row into a call on the adapter's delete or select handler for that
 * row's BackupFile. The adapter builds two instances per bound row in onBindViewHolder, so the
 * backup and the selector are fixed when the listener is created.
 */
package sms.app.messages.app.message.box.message.me.backup.list;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;

public final class BackupItemClickListener implements View.OnClickListener {
    /**
     * Set to 0 for the icon's listener and 1 for the row root's listener; any value other than 0
     * acts like 1.
     */
    public final int selector;
    public final BackupListAdapter adapter;
    public final BackupFile backup;

    public BackupItemClickListener(BackupListAdapter backupListAdapter, BackupFile backupFile, int i) {
        this.selector = i;
        this.adapter = backupListAdapter;
        this.backup = backupFile;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        BackupFile backupFile = this.backup;
        BackupListAdapter backupListAdapter = this.adapter;
        // 0 is the delete icon, anything else selects the backup
        switch (i) {
            case 0:
                BackupListAdapter.deleteBackup(backupListAdapter, backupFile);
                return;
            default:
                BackupListAdapter.selectBackup(backupListAdapter, backupFile);
                return;
        }
    }
}
