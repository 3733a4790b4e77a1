/*
 * Builds a two-button alert on the given activity and shows it right away. The negative button
 * only closes it. The positive button closes it and then starts the exact-alarm settings through
 * the supplied launcher.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher

/** Asks again for the exact-alarm permission; the positive button opens its system settings page. */
object SETestModeHelper {

    @JvmStatic
    fun showSettingAlert(activity: Activity, title: String, positive: String, negative: String, launcher: DefaultAppLauncher) {
        AlertDialog.Builder(activity)
            .setMessage(title)
            .setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                // The exact-alarm settings action exists only from Android 12 (API 31) on, so on
                // older versions the positive button only closes the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The "package:" URI opens the settings page for this app rather than a list
                    // of apps.
                    launcher.launch(
                        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + activity.packageName))
                    )
                }
            }
            .setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
