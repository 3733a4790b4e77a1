/*
 * Receives activity results for BackupActivity, with the integer type choosing the handler. Type 0
 * forwards the result to BackupActivity.onBackupFolderResult. Any other type handles a folder URI
 * returned in the result's intent: on success it keeps persistent access to that tree, checks that
 * the folder is named Backups and that the URI text contains messages, and if both hold it shows a
 * progress dialog, stores the URI under downloadUri and loads the backups. Otherwise it logs the
 * refusal and shows a toast asking for the correct folder.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResult;

import sms.app.messages.app.message.box.message.me.documents.DocumentTree;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class BackupResultCallback implements ActivityResultCallback {

    /**
     * 0 forwards to onBackupFolderResult; any other value runs the restore-folder handling below.
     */
    public final int type;

    public final BackupActivity activity;

    public BackupResultCallback(BackupActivity backupActivity, int type) {
        this.type = type;
        this.activity = backupActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                BackupActivity.onBackupFolderResult(this.activity, (ActivityResult) obj);
                return;
            default:
                int init = BackupActivity.CLASS_INIT;
                BackupActivity backupActivity = this.activity;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                // -1 is Activity.RESULT_OK; any other result code is only logged as not allowed.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    AppAnalytics.logEvent("allow_perm_access_media", "click", "bckup_rest", false);
                    Intent intent = ((ActivityResult) obj).getData();
                    // A successful result with no intent ends the handler without feedback.
                    if (intent != null) {
                        Uri treeUri = intent.getData();
                        // Masking with 3 keeps only the read and write grant flags (1 and 2),
                        // which are the mode flags takePersistableUriPermission takes.
                        int flags = intent.getFlags() & 3;
                        ContentResolver contentResolver = backupActivity.getContentResolver();
                        // A success intent carrying no URI throws here, before any permission is
                        // taken.
                        Intrinsics.checkNotNull(treeUri);
                        contentResolver.takePersistableUriPermission(treeUri, flags);
                        // The tree URI is turned into the document URI of the tree's root so the
                        // chosen folder's display name can be read.
                        DocumentTree documentFile = new DocumentTree(null, backupActivity, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
                        boolean isRestoreFolder;
                        // Both conditions must hold: a folder named Backups whose URI text lacks
                        // messages is still rejected, as is any folder with another name.
                        if (!Intrinsics.areEqual(documentFile.getName(), "Backups")) {
                            isRestoreFolder = false;
                        } else {
                            String uri = treeUri.toString();
                            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                            isRestoreFolder = StringUtils.contains(uri, "messages", false);
                        }
                        if (isRestoreFolder) {
                            ProgressDialogHelper.show(backupActivity, backupActivity.getResources().getString(R.string.fetch_backup_file));
                            // The chosen URI is stored before showLastBackup runs.
                            backupActivity.getPrefs().putString("downloadUri", treeUri.toString());
                            backupActivity.showLastBackup();
                            return;
                        }
                        // Wrong folder: the access taken above is kept, but nothing is stored and
                        // the user is asked to pick again.
                        AppAnalytics.logEvent("dont_allow_perm_access_media", "click", "bckup_rest", false);
                        String string = backupActivity.getString(R.string.select_correct_restore_folder);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AdsUtilsKt.showToast(backupActivity, string);
                        return;
                    }
                    return;
                }
                AppAnalytics.logEvent("perm_access_media", "havent_allowed", "bckup_rest", false);
                return;
        }
    }
}
