package sms.app.messages.app.message.box.message.me.graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable with one colour. */
fun Drawable.tint(color: Int) = DrawableCompat.setTint(this, color)
