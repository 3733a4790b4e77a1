package sms.app.messages.app.message.box.message.me.extensions

import android.content.res.ColorStateList
import android.view.View

/** Tints the view's background with one colour for every state. */
fun View.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
