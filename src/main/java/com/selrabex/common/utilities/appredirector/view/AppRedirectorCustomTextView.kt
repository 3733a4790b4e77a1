/*
 * Sets a font loaded by PrefsFontLoader on this text view and, when collapseEnabled is set,
 * rewrites the text after each layout pass. The rewrite happens only if the last line is
 * ellipsized: it keeps a prefix of the text and appends ", +N", where N is the number of commas in
 * a section of the text. setTextColor makes links use the same colour as the text.
 */
package com.selrabex.common.utilities.appredirector.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import sms.app.messages.app.message.box.message.me.font.PrefsFontLoader
import sms.app.messages.app.message.box.message.me.strings.EllipsisText
import sms.app.messages.app.message.box.message.me.strings.StringUtils

class AppRedirectorCustomTextView constructor(
    context: Context, attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    private val customTextviewStyler = PrefsFontLoader()
    /**
     * Starts false, so onLayout leaves the text unchanged until a caller sets this to true.
     */
    var collapseEnabled = false

    init {
        try {
            // Layout previews skip font loading. Any exception from loading the font or reading
            // its style is caught, so the inflated font is kept.
            if (!isInEditMode) {
                val typeface = PrefsFontLoader.loadTypeface(context)
                setTypeface(typeface, getTypeface()?.getStyle()!!)
            }
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!collapseEnabled) return

        val layout = layout ?: return
        val lineCount = layout.lineCount
        if (lineCount <= 0) return

        // Only the last line is checked. A count of zero means the text fit, so nothing is
        // rewritten.
        val hiddenCount = layout.getEllipsisCount(lineCount - 1)
        if (hiddenCount <= 0) return

        val fullText = text
        val ellipsized = EllipsisText.ellipsisText(hiddenCount, fullText)
        val index = StringUtils.findChar(ellipsized, ',', 0, 6)
        // A negative index leaves the text as it is.
        if (index < 0) return

        val contacts = EllipsisText.ellipsizedText(index, fullText)
        val commaCount = contacts.count { it == ',' }
        val visible = EllipsisText.ellipsizeString(index, fullText)

        // For example, a visible part "Ann" with two commas counted gives "Ann, +2". Setting the
        // text can trigger another layout pass, which runs this check again.
        setText("$visible, +$commaCount")
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setLinkTextColor(color)
    }
}
