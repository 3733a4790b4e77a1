/*
 * A switch that, each time it is attached to a window outside the layout editor, replaces its
 * thumb and track tints with two-state color lists. Unchecked uses the light disabled switch
 * colors, and checked uses the tools_theme pair.
 */
package sms.app.messages.app.message.box.message.me.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R

class MessagesSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the editor preview, where the default SwitchCompat tints stay.
        if (!isInEditMode) {
            val colorGreyList = IntArray(2)
            val colorGreenList = IntArray(2)

            // unchecked states
            colorGreyList[0] = ContextCompat.getColor(context, R.color.switchThumbDisabledLight)
            colorGreenList[0] = ContextCompat.getColor(context, R.color.switchTrackDisabledLight)

            // checked states
            colorGreyList[1] = ContextCompat.getColor(context, R.color.tools_theme)
            colorGreenList[1] = ContextCompat.getColor(context, R.color.tools_theme_trans)
            // Entry i of each color array pairs with entry i here. The two specs exclude each
            // other, so exactly one matches any state.
            val thumbStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val thumbColorList = ColorStateList(thumbStates, colorGreyList)
            thumbTintList = thumbColorList
            val trackColorList = ColorStateList(thumbStates, colorGreenList)
            trackTintList = trackColorList
        }
    }
}
