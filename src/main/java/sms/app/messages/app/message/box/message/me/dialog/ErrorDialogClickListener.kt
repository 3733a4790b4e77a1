/*
 * Handles a dialog button click by running one of several actions chosen by kind, each casting
 * target to the type that action needs. Kind 0 copies crash details from a DefaultErrorActivity to
 * the clipboard and shows a toast; kinds 1 to 3 act on a DeviceAuthDialog, an OptionDialog or an
 * AlertDialog. Callers must pair kind with a matching target, or the cast throws
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.dialog

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity

import com.facebook.login.DeviceAuthDialog

import sms.app.messages.app.message.box.message.me.R
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import sms.app.messages.app.message.box.message.me.dialog2.OptionDialog

/**
 * Click listener shared by several dialogs; [kind] selects the action performed on [target].
 */
class ErrorDialogClickListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Neither di nor the button index i is read, so the same action runs whichever button
     * triggered it.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val activity = target as DefaultErrorActivity
                // Details are rebuilt from the intent that started the error activity.
                val errorInformation: String = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent())
                val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val date: String = activity.getString(R.string.error_act_error_details_clipboard_label)
                // The string resource becomes the clip's label and the error details its text.
                val clip: ClipData = ClipData.newPlainText(
                    date,
                    errorInformation
                )
                // This replaces any existing primary clip.
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, R.string.error_act_error_details_copied, Toast.LENGTH_SHORT).show()
            }

            1 -> DeviceAuthDialog.OooO0OO(target as DeviceAuthDialog)
            2 -> OptionDialog.notifyPositive(target as OptionDialog)
            // Dismisses the AlertDialog given as target, which need not be di.
            3 -> (target as AlertDialog).dismiss()
            else -> {
                val f = target as String
                // Cancel message is built but not shown anywhere
                val msg = "-------------: button_cancel---$f"
            }
        }
    }

}
