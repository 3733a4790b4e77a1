package sms.app.messages.app.message.box.message.me.rewarddialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

/**
 * A text view of the ad templates: with fonts enabled it uses the given font resource (when there is
 * one), and bold text keeps its bold style over that font.
 */
@SuppressLint("ViewConstructor")
class FontTextView(context: Context, fontEnabled: Boolean, isBold: Boolean, fontRes: Int?) : AppCompatTextView(context) {
    init {
        val font: Typeface? = if (fontEnabled && fontRes != null) ResourcesCompat.getFont(context, fontRes) else null
        setTypeface(font ?: typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }
}
