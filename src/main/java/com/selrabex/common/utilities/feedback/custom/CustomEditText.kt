/*
 * Edit text that picks its font from a shared preference flag: the platform default when the flag
 * is true, otherwise the bundled Inter regular font. The preferences are initialized before the
 * flag is read.
 */
package com.selrabex.common.utilities.feedback.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import sms.app.messages.app.message.box.message.me.fonts.FontLoader
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.feedbackprefs.FeedbackPreferences
import sms.app.messages.app.message.box.message.me.feedbackprefs.FontPreferenceKeys

open class CustomEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private val preference = FeedbackPreferences(context)

    init {
        preference.initSharedPreferences()
        try {
            if (!isInEditMode) {
                val key = FontPreferenceKeys.getIsSystemFontKey()
                // A missing store or any read error counts as false, which selects the bundled
                // font.
                val isSystemFontEnabled = try {
                    FeedbackPreferences.sharedPreferences!!
                        .getBoolean(key, false)
                } catch (ignored: Exception) {
                    false
                }

                // When the flag is true, the null falls through to Typeface.DEFAULT. If getFont
                // returns null, the !! throws and the outer catch keeps the inflated font.
                val typeface = (if (isSystemFontEnabled) null
                else FontLoader.getFont(R.font.lib_feedback_if_inter_regular, context)!!)
                    ?: Typeface.DEFAULT

                // Keeps the current style, or 0 (normal) when there is no typeface yet.
                setTypeface(typeface, getTypeface()?.style ?: 0)
            }
        } catch (ignored: Exception) {
        }
    }
}
