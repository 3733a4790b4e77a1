/*
 * Gates the start of a backup behind checks that run in a fixed order and stop at the first one
 * that fails: first an empty or null selection, then SMS permission, then contacts permission.
 * Each failed check leads to a single user-facing step: a notice dialog, the default-SMS-app
 * request or a permission rationale. Only when every check passes is the click logged and the view
 * model's backup started.
 */
package sms.app.messages.app.message.box.message.me.backup2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.dialog3.showDialogWithCallbacks
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsAppWithAd
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity

// Starts the backup once messages are selected and the required permissions are granted.
fun backupCheck(selectedItems: MutableList<String>?, activity: BackupActivity) {
    // isNullOrEmpty covers both a null list and a list with zero entries, so neither one reaches
    // the permission checks.
    if (selectedItems.isNullOrEmpty()) {
        AppAnalytics.logPrefixedEvent("backup_fail", "click","bckup_rest", false)
        DialogHelper(activity).showDialogWithCallbacks(
            activity,
            title = activity.resources.getString(R.string.backup_title),
            description = activity.resources.getString(R.string.no_messages),
            positiveText = activity.resources.getString(R.string.ok),
            negativeText = ""
        )
    } else if (!(activity.permissionManager as PermissionChecker).hasSmsPermissions()) {
        activity.requestDefaultSmsAppWithAd()
    } else if (!(activity.permissionManager as PermissionChecker).hasContactsPermissions()) {
        // The requester is stored on the activity before its rationale dialog is shown, so the
        // activity can still reach it afterwards.
        activity.managePermissions =
            PermissionRequester(activity, activity.requiredPermissions, 0)
        if (!PremiumChecker(activity).isPremium) {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // Compared with == true because capabilities is null when there is no active network;
            // in that case the ad controller is not called, just as on an unvalidated network.
            if ((capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) == true)
                AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
        }
        activity.managePermissions?.showRationaleDialog(true)
    } else {
        AppAnalytics.logPrefixedEvent("backup", "click","bckup_rest", false)
        activity.backupMessagesViewModel.startBackup()
    }
}
