/*
 * Text view that picks its font from the same system-font preference as the edit text and can
 * collapse an ellipsized comma-separated list. The init block initializes preferences, then calls
 * getPreferredTypeface. onLayout runs after the platform layout and replaces the text with a
 * prefix plus ", +N" when the last line is cut off.
 */
package com.selrabex.common.utilities.feedback.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import sms.app.messages.app.message.box.message.me.fonts.FontLoader
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.feedbackprefs.FeedbackPreferences
import sms.app.messages.app.message.box.message.me.feedbackprefs.FontPreferenceKeys
import sms.app.messages.app.message.box.message.me.strings.EllipsisText
import sms.app.messages.app.message.box.message.me.strings.StringUtils

open class CustomTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private val preference = FeedbackPreferences(context)
    /**
     * Private, so only this class controls whether onLayout rewrites the text.
     */
    private var collapseEnabled = false

    init {
        // Must run first, because getPreferredTypeface reads the static sharedPreferences that
        // this call fills.
        preference.initSharedPreferences()

        try {
            if (!isInEditMode) {
                val tf = getPreferredTypeface()
                // Keeps the current style, or NORMAL when there is no typeface.
                setTypeface(tf, typeface?.style ?: Typeface.NORMAL)
            }
        } catch (ignored: Exception) {
        }
    }

    /** ---------------- FONT PREFERENCE LOADER ------------------- */
    fun getPreferredTypeface(): Typeface {
        val key = FontPreferenceKeys.getIsSystemFontKey()
        // If the store is null or the read fails, the flag counts as false.
        val useSystem = try {
            FeedbackPreferences.sharedPreferences!!.getBoolean(key, false)
        } catch (e: Exception) {
            false
        }

        // A null from getFont throws here. Inside init that is caught, but other callers receive
        // the exception.
        return if (useSystem) Typeface.DEFAULT
        else FontLoader.getFont(R.font.lib_feedback_if_inter_regular, context)!!
    }


    /**
     * Declared final, so subclasses cannot change the collapse step.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!collapseEnabled) return

        val layout = layout ?: return
        val lines = layout.lineCount
        if (lines <= 0) return

        val ellipsisCount = layout.getEllipsisCount(lines - 1)
        // A zero ellipsis count on the last line means the text fit.
        if (ellipsisCount <= 0) return

        val fullText = text
        val ellipsizedText = EllipsisText.ellipsisText(ellipsisCount, fullText)

        val index = StringUtils.findChar(ellipsizedText, ',', 0, 6)
        // A negative index stops the rewrite, so the text stays as it is.
        if (index < 0) return

        val shown = EllipsisText.ellipsizedText(index, fullText)
        // Counts every comma in that section. For example, a section with three commas gives 3.
        val hidden = shown.count { it == ',' }

        val visible = EllipsisText.ellipsizeString(index, fullText)
        // Builds, for example, "Ann, +3". The new text can cause another layout pass, which runs
        // these checks again.
        setText("$visible, +$hidden")
    }
}
