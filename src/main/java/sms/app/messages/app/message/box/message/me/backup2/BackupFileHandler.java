/*
 * Acts as a one-argument function serving three callbacks on BackupActivity's backup list, chosen
 * by the integer type. Type 0 deletes a backup: it drops the entry from the activity's list,
 * notifies the adapter of that position, asks the view model to delete the file by path and
 * refreshes the last-backup display. Type 1 closes the backup list dialog and asks the user to
 * confirm restoring the chosen file. Any other type receives the full list of backup files,
 * refills the activity's list in sorted order, refreshes the adapter, and saves and shows a label
 * for the first entry's date.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class BackupFileHandler extends Lambda implements Function1 {

    /**
     * Selects the callback: 0 delete, 1 restore confirmation, any other value list refresh.
     */
    public final int type;

    public final BackupActivity activity;

    public BackupFileHandler(BackupActivity backupActivity, int type) {
        // The 1 passed to the Lambda base records an arity of one, matching Function1.
        super(1);
        this.type = type;
        this.activity = backupActivity;
    }

    /**
     * invoke routes types 0 and 1 here; only type 0 deletes, and every other type takes the
     * restore-confirmation branch.
     */
    public final void onBackupFile(BackupFile backupFile) {
        AlertDialog dialog;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(backupFile, "deleteFile");
                AppAnalytics.logEvent("delete_backup", "click", "bckup_rest", false);
                BackupActivity backupActivity = this.activity;
                // indexOf relies on BackupFile equality; when the file is not in the list (index
                // -1) the list and adapter are left alone, but the view model is still asked to
                // delete the path.
                int index = BackupActivity.getBackupList(backupActivity).indexOf(backupFile);
                if (index != -1) {
                    // Removing by index before notifyItemRemoved with the same index keeps the
                    // adapter's positions in step with the list.
                    BackupActivity.getBackupList(backupActivity).remove(index);
                    BaseAdapter adapter = BackupActivity.getBackupAdapter(backupActivity);
                    if (adapter != null) {
                        adapter.notifyItemRemoved(index);
                    } else {
                        // A null adapter means the lateinit backupAdapter was never assigned, so
                        // this throws instead of skipping the notification.
                        Intrinsics.throwUninitializedPropertyAccessException("backupAdapter");
                        throw null;
                    }
                }
                backupActivity.getBackupMessagesViewModel().deleteBackup(backupFile.getPath());
                // Refreshes the last-backup display after the deletion has been requested.
                backupActivity.showLastBackup();
                return;
            default:
                Intrinsics.checkNotNullParameter(backupFile, "restoreFile");
                // The list dialog is dismissed first so the confirmation dialog is not shown on
                // top of it; a null dialog is simply skipped.
                dialog = BackupActivity.getBackupListDialog(this.activity);
                if (dialog != null) {
                    dialog.dismiss();
                }
                BackupActivity backupActivity2 = this.activity;
                DialogHelper dialogHelper = new DialogHelper(backupActivity2);
                String string = backupActivity2.getResources().getString(R.string.backup_restore_confirm_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = backupActivity2.getResources().getString(R.string.backup_restore_confirm_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = backupActivity2.getResources().getString(R.string.backup_restore_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = backupActivity2.getResources().getString(R.string.button_cancel);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // MultiTask carries the activity and the chosen file into the dialog's callback;
                // the four strings are the title, message and two button labels read above.
                DialogHelper.showDialogWithCallbacks(dialogHelper, backupActivity2, string, string2, string3, string4, new MultiTask(5, backupActivity2, backupFile), null, null, 1920);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                onBackupFile((BackupFile) obj);
                return Unit.INSTANCE;
            case 1:
                onBackupFile((BackupFile) obj);
                return Unit.INSTANCE;
            default:
                // Types other than 0 and 1 expect a List of BackupFile.
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "backupFiles");
                BackupActivity backupActivity = this.activity;
                BackupActivity.getBackupList(backupActivity).clear();
                // clear followed by addAll refills the same list object returned by getBackupList,
                // in the order set by the comparator.
                BackupActivity.getBackupList(backupActivity).addAll((Collection) CollectionUtils2.sortedWith((Iterable) it, new SortComparator(18)));
                // The first entry in that order supplies the date; an empty list or a null date
                // gives the backup_never string instead of a formatted date.
                BackupFile latest = (BackupFile) CollectionUtils2.firstOrNull(BackupActivity.getBackupList(backupActivity));
                Long date = latest != null ? latest.getDate() : null;
                String date_label;
                if (date == null) {
                    date_label = backupActivity.getResources().getString(R.string.backup_never);
                } else {
                    DateFormatter formatter = backupActivity.dateFormatter;
                    // A null dateFormatter means the lateinit property was never set, so this
                    // throws before any formatting.
                    if (formatter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                        throw null;
                    }
                    date_label = formatter.formatDate(date);
                }
                Intrinsics.checkNotNull(date_label);
                BaseAdapter adapter = BackupActivity.getBackupAdapter(backupActivity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("backupAdapter");
                    throw null;
                }
                // An empty list closes the backup list dialog, since no entry is left to pick; a
                // null dialog is skipped.
                if (BackupActivity.getBackupList(backupActivity).isEmpty()) {
                    AlertDialog dialog = BackupActivity.getBackupListDialog(backupActivity);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // The formatted label, not the raw date, is saved under LAST_BACKUP and then shown
                // through updateLastBackupText.
                backupActivity.getPrefs().putString("LAST_BACKUP", date_label);
                backupActivity.updateLastBackupText(date_label);
                // The progress dialog is dismissed as the last step, after the list, adapter and
                // label are updated.
                ProgressDialogHelper.dismiss();
                return Unit.INSTANCE;
        }
    }
}
