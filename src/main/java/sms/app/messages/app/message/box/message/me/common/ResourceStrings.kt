package sms.app.messages.app.message.box.message.me.common

import android.content.Context

/** Reads string resources; expression names the read in the message when it gives no text. */
object ResourceStrings {
    @JvmStatic
    fun stringOf(context: Context, resId: Int, expression: String): String =
        checkNotNull(context.getString(resId)) { "$expression must not be null" }
}
