/*
 * Measures text normally, then remeasures wrapped text at the width of its widest laid-out line
 * plus compound padding, so it leaves no trailing empty space.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

class TightTextView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet?
) : MessagesTextView(context, attrs) {

    // shrinks a multi-line text to the width of its widest line
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val l = layout ?: return
        // Single-line text already fits its content, so only wrapped text is tightened.
        if (l.lineCount <= 1) return

        val maxLineWidth = (0 until l.lineCount).maxOfOrNull { l.getLineWidth(it) } ?: 0f
        val actualWidth = Math.ceil(maxLineWidth.toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (actualWidth < measuredWidth) {
            // Remeasures only when the result is narrower, keeping the caller's spec mode. For
            // example, a widest line of 180.3 px plus 16 px padding gives 197.
            super.onMeasure(MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec)
        }
    }

}
