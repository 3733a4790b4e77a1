package sms.app.messages.app.message.box.message.me.utils

import android.util.Log

/** Runs body and returns its result, or null when it throws; logOnError logs the failure. */
fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T?): T? =
    try {
        body()
    } catch (e: Exception) {
        if (logOnError) Log.w("tryOrNull", e)
        null
    }

/** Called after a message notification has been posted. */
fun onNotificationPosted() {
    Log.d("Notifications", "message notification posted")
}
