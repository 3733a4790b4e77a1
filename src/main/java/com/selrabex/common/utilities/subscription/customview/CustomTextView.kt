/*
 * A text view that, when created, swaps its typeface for one chosen from a stored font preference
 * while keeping the style set in XML. It can also shorten an ellipsized comma-separated text
 * during layout. The constructor prepares a SubscriptionStore before loadPreferredTypeface reads
 * SubscriptionStore.preferences, so that order matters. The layout step only runs while
 * collapseEnabled is true.
 */
package com.selrabex.common.utilities.subscription.customview

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.fonts.FontLoader
import sms.app.messages.app.message.box.message.me.settings3.FontSettings
import sms.app.messages.app.message.box.message.me.settings3.SubscriptionStore
import sms.app.messages.app.message.box.message.me.strings.EllipsisText
import sms.app.messages.app.message.box.message.me.strings.StringUtils

open class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var collapseEnabled: Boolean = false
    private lateinit var preference: SubscriptionStore

    init {

        val xb = SubscriptionStore(context)
        // initPreferences runs before the typeface lookup, which reads the shared
        // SubscriptionStore.preferences and not this instance.
        xb.initPreferences()
        this.preference = xb

        try {
            // The layout editor preview skips font loading.
            if (!isInEditMode) {
                val typeface: Typeface? = loadPreferredTypeface()
                val typefaceNow = getTypeface()
                // The current style, such as bold or italic, is kept; 0 means normal when no
                // typeface is set yet.
                setTypeface(typeface, typefaceNow?.style ?: (0x00000000))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns Typeface.DEFAULT when the system font is preferred, otherwise the bundled Roboto
     * regular. It never returns null, but it throws if FontLoader gives null.
     */
    fun loadPreferredTypeface(): Typeface {
        val key = FontSettings.getIsSystemFont()
        val useSystemFont = try {
            // A null preferences object throws here and counts as false, so the bundled font is
            // used.
            SubscriptionStore.preferences!!.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }
        // The bundled font is only loaded when the system font is not preferred
        val typeface: Typeface? = if (useSystemFont) {
            null
        } else {
            FontLoader.getFont(R.font.roboto_regular, getContext())!!
        }
        return typeface ?: Typeface.DEFAULT
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Replaces the names cut off by the ellipsis with ", +<count>"
        if (collapseEnabled) {
            var layout: Layout? = getLayout()
            if (layout != null) {
                // A layout with no lines is handled as if there were no layout.
                if (layout.getLineCount() <= 0) {
                    layout = null
                }
                if (layout != null) {
                    // Only the last line's ellipsis count is used.
                    val ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1)
                    if (ellipsisCount > 0) {
                        var commaCount = 0
                        var removedName = EllipsisText.dropLast(ellipsisCount, getText())
                        // A negative position means no comma was found, and the text stays as it
                        // is.
                        val postion = StringUtils.lastIndexOf(removedName, ',', 0, 6)
                        if (postion >= 0) {
                            removedName = EllipsisText.drop(postion, getText())
                            // Commas are counted in the part returned by EllipsisText.drop; for
                            // example, two commas give a suffix of ", +2".
                            for (i in 0..removedName.length - 1) {
                                if (removedName.get(i) == ',') {
                                    commaCount++
                                }
                            }

                            val removedLastName = EllipsisText.take(postion, getText())
                            // setText requests another layout, so this check runs again on the
                            // shortened text.
                            this.setText(removedLastName.toString() + ", +" + commaCount)
                        }
                    }
                }
            }
        }
    }
}
