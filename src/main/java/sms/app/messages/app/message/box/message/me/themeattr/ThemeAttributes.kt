package sms.app.messages.app.message.box.message.me.themeattr

import android.content.Context
import android.util.TypedValue

/** Reads values of the current theme. */
object ThemeAttributes {

    /** The resource id of the theme's selectable item background (the touch ripple). */
    @JvmStatic
    fun selectableBackground(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return value.resourceId
    }

    /** The theme's primary text colour. */
    @JvmStatic
    fun textColorPrimary(context: Context): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        return color
    }
}
