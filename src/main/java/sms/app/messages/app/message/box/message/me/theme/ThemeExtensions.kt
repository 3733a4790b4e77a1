package sms.app.messages.app.message.box.message.me.theme

import android.content.Context
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.themeattr.ThemeAttributes

/** The theme's selectable item background (the touch ripple) as a resource id. */
fun Context.backgroundRes(): Int = ThemeAttributes.selectableBackground(this)

/** This colour resource id as a colour int. */
fun Int.toColor(context: Context): Int = ContextCompat.getColor(context, this)
