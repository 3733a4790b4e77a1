package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

import javax.inject.Inject

import sms.app.messages.app.message.box.message.me.textutil.TextStyler
import sms.app.messages.app.message.box.message.me.views.InjectedTextView

/**
 * The app's text view: the injected TextStyler gives it the app typeface, and the theme color and
 * text size that its layout attributes ask for.
 */
open class MessagesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectedTextView(context, attrs) {

    @Inject
    lateinit var textStyler: TextStyler

    init {
        // The styler is injected by the base class, which is not done in the layout editor.
        if (!isInEditMode) {
            textStyler.applyStyle(this, attrs)
        }
    }

    /**
     * With true, a comma-separated list of names whose end is cut off shows the names that fit,
     * then ", +N", N being the number of names left out.
     */
    var collapseEnabled = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!collapseEnabled) return
        val layout = layout ?: return
        if (layout.lineCount <= 0) return
        val line = layout.lineCount - 1
        if (layout.getEllipsisCount(line) <= 0) return
        val full = text.toString()
        val shownEnd = (layout.getLineStart(line) + layout.getEllipsisStart(line)).coerceIn(0, full.length)
        val lastComma = full.lastIndexOf(',', shownEnd - 1)
        if (lastComma <= 0) return
        var hidden = full.substring(lastComma).count { it == ',' }
        // A ", +K" left by an earlier pass stands for K names, not one.
        Regex(", \\+(\\d+)$").find(full)?.let { if (it.range.first >= lastComma) hidden += it.groupValues[1].toInt() - 1 }
        val collapsed = full.substring(0, lastComma) + ", +" + hidden
        // Each pass drops at least one name, so re-layouts after setText end.
        if (collapsed.length < full.length) text = collapsed
    }
}
