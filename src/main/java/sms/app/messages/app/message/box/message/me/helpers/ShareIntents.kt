package sms.app.messages.app.message.box.message.me.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/** Opens the system share sheet for the intent; content URIs in it are readable by the target. */
fun launchShareIntent(activity: Activity, intent: Intent) {
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        activity.startActivity(Intent.createChooser(intent, null))
    } catch (e: ActivityNotFoundException) {
        // no app can share this content
    }
}
