package sms.app.messages.app.message.box.message.me.graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a drawable (in place, after making it mutable) with one colour. */
object DrawableTinter {
    @JvmStatic
    fun applyTint(drawable: Drawable?, color: Int) {
        if (drawable == null) return
        DrawableCompat.setTint(drawable.mutate(), color)
    }

    /** Same as applyTint (the app-redirect dialog's name for it). */
    @JvmStatic
    fun tint(drawable: Drawable?, color: Int) = applyTint(drawable, color)
}
