/*
 * A text view that styles itself from XML attributes through TextStyler at runtime and uses fixed
 * size codes in the layout editor preview. It gives links the same colour as the text. When
 * collapseEnabled is set, every layout pass checks the last line for ellipsizing and rewrites the
 * text into a prefix followed by ", +N".
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import sms.app.messages.app.message.box.message.me.strings.EllipsisText
import sms.app.messages.app.message.box.message.me.strings.StringUtils
import sms.app.messages.app.message.box.message.me.layoutids.LayoutIds
import sms.app.messages.app.message.box.message.me.text2.TextStyler

class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Off by default; while true, each onLayout call may replace the text.
     */
    var collapseEnabled = false
    private var customTextviewStyler = TextStyler()

    init {
        // Any exception raised while styling is caught and dropped, so construction still
        // finishes.
        try {
            if (!isInEditMode) {
                TextStyler.applyStyle(this, attrs)
            } else {
                // Preview mode skips TextStyler and reads only the int at index 0 of
                // LayoutIds.layoutIds, defaulting to -1.
                val obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, LayoutIds.layoutIds)
                val style = obtainStyledAttributes.getInt(0, -1)
                obtainStyledAttributes.recycle()
                // Codes 0 to 5 pick fixed sizes, so 3 gives 20f. Any other code, including -1,
                // keeps the current pixel size divided by paint.density.
                textSize = when (style) {
                    0 -> 16.0f
                    1 -> 14.0f
                    2 -> 12.0f
                    3 -> 20.0f
                    4 -> 18.0f
                    5 -> 32.0f
                    else -> getTextSize() / paint.density
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setLinkTextColor(color)
    }

    // Replaces the ellipsized tail with ", +N", N being the number of commas from the cut onward
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Super runs first so the Layout and its ellipsis counts exist before they are read.
        super.onLayout(changed, left, top, right, bottom)
        if (collapseEnabled) {
            val layout = getLayout()
            if (layout != null) {
                val layout2 = if (layout.lineCount <= 0) null else layout
                if (layout2 != null) {
                    // Only the last line's ellipsis count is checked; zero means nothing was cut,
                    // and the text stays unchanged.
                    val ellipsisCount = layout2.getEllipsisCount(layout2.lineCount - 1)
                    val ellipsisCount2 = if (ellipsisCount <= 0) null else ellipsisCount
                    if (ellipsisCount2 != null) {
                        val text: CharSequence = getText()
                        val ellipsisEnd = EllipsisText.dropLastChars(ellipsisCount2, text)

                        val lastCommaIndex = StringUtils.indexOfChar(ellipsisEnd, ',', 0, 6)
                        // A negative result means no comma was found, and the text is left as is.
                        val index = if (lastCommaIndex >= 0) lastCommaIndex else null
                        if (index != null) {
                            val text3: CharSequence = getText()
                            val commaOnwardText = EllipsisText.dropChars(index, text3)
                            var commaCount = 0
                            // Counts every ',' in commaOnwardText, so ",Bo,Cy" gives 2.
                            for (i in 0 until commaOnwardText.length) {
                                if (commaOnwardText[i] == ',') {
                                    commaCount++
                                }
                            }
                            val text4: CharSequence = getText()
                            // Setting text can request another layout, so this method may run
                            // again on the shortened text while collapseEnabled stays true.
                            setText("${EllipsisText.takeChars(index, text4)}, +$commaCount")
                        }
                    }
                }
            }
        }
    }

}
