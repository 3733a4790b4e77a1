/*
 * Shows a small text tooltip in a popup beside an image on the compose screen. The init block
 * inflates the tooltip layout into a wrap-content popup that can be dismissed by touching outside
 * it, and defers setting its end margin. Callers set the text and then either place the popup
 * directly with showAtLocation or let repositionAboveAnchor work out a spot from the anchor's
 * window position, the measured width and the layout direction.
 */
package sms.app.messages.app.message.box.message.me.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

class TooltipPopup(context: ComposeActivity, anchorView: AppCompatImageView) {

    private val context: Context = context
    private val anchorView: View = anchorView
    private val popupWindow: PopupWindow = PopupWindow(context)
    /**
     * Pixel gap subtracted from every requested y, so the popup sits slightly higher than asked,
     * for example 20 px at density 2.
     */
    private val spaceFromBottom = dpToPx(10)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null)
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val desiredOffset = dpToPx(13)
        // Posted so the margin is applied after the current work on the UI thread rather than
        // during construction.
        popupWindow.contentView.post {
            applyMarginEnd(desiredOffset)
        }

    }

    fun setTooltipText(text: String?) {
        val tooltipText = popupWindow.contentView.findViewById<TextView>(R.id.tvTooltipText)
        tooltipText.text = text
    }

    fun showAtLocation(x: Int, y: Int) {
        // Gravity 0 treats x and y as offsets within the anchor's window, matching the
        // getLocationInWindow coordinates used below.
        popupWindow.showAtLocation(anchorView, 0, x, y - spaceFromBottom)
    }

    fun dpToPx(dp: Int): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Rounds to the nearest pixel, so 13 dp at density 2.75 gives 35.75, which becomes 36.
        return (dp * scale).roundToInt()
    }

    fun applyMarginEnd(margin: Int) {
        val lp = popupWindow.contentView.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginEnd = margin
        popupWindow.contentView.layoutParams = lp
    }

    fun showAtLocationDelayed(x: Int, y: Int) {
        popupWindow.showAtLocation(anchorView, 0, x, y - spaceFromBottom)
    }

    fun repositionAboveAnchor() {
        val activity: Activity? = context as? Activity
        // Does nothing if the activity is finishing or the tooltip is already visible, so repeated
        // calls do not show it a second time.
        if (activity != null && !activity.isFinishing && !popupWindow.isShowing()) {
            // Makes the popup non-modal through the hidden setTouchModal method.
            try {
                val setTouchModalMethod = popupWindow.javaClass.getDeclaredMethod(
                    "setTouchModal",
                    Boolean::class.javaPrimitiveType
                )
                if (setTouchModalMethod != null) {
                    setTouchModalMethod.isAccessible = true
                }
                setTouchModalMethod?.invoke(popupWindow, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val location = IntArray(2)
            anchorView.getLocationInWindow(location)

            // Unspecified specs let the content report its natural size, because the popup has not
            // been laid out yet.
            popupWindow.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val popupWidth = popupWindow.contentView.measuredWidth

            val anchorTop = location[1]
            val anchorHeight = anchorView.height

            // Puts the popup one anchor height above the anchor's top, so a top of 800 and a
            // height of 48 give 752 before the spaceFromBottom shift.
            val newY = anchorTop - anchorHeight

            val direction =
                TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault())
            if (direction == android.view.View.LAYOUT_DIRECTION_LTR) {
                // In left-to-right layouts the popup's right edge lines up with the anchor's left
                // edge, so an anchor x of 900 and a width of 300 give x 600; other directions use
                // a fixed x of 10 px.
                val newX = location[0] - popupWidth
                anchorView.post {
                    showAtLocation(newX, newY)
                }
            } else {
                anchorView.post {
                    showAtLocationDelayed(10, newY)
                }
            }
        }
    }

}
