package sms.app.messages.app.message.box.message.me.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Small helpers on a Context: the clipboard, a short toast, and the name analytics gives a screen.
 */
object ContextUtils {

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** The activity's class name, e.g. "HomeActivity". */
    @JvmStatic
    fun getScreenName(activity: Activity): String = activity.javaClass.simpleName
}
