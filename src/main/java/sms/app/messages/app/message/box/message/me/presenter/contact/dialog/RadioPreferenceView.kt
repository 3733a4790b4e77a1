/*
 * A preference row pairs a radio button with a title, a summary and an optional widget frame. The
 * init block inflates the layout, tints the radio button by checked state, and attaches long-click
 * and touch listeners that share one JobHandle. It then reads the summary, title and widget layout
 * from the XML attributes. Assigning title and summary inside init runs their setters. Each setter
 * looks its view up again before writing, which works because the layout is already inflated by
 * then.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.component2.AttrIds
import sms.app.messages.app.message.box.message.me.lambdas.LongClickListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.extensions.beVisibleIf
import sms.app.messages.app.message.box.message.me.extensions.toggleVisibility
import sms.app.messages.app.message.box.message.me.state.JobHandle
import sms.app.messages.app.message.box.message.me.theme.backgroundRes
import sms.app.messages.app.message.box.message.me.theme.toColor
import sms.app.messages.app.message.box.message.me.purchase.TouchListener

class RadioPreferenceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var radioButton: AppCompatRadioButton
    var widgetFrame: FrameLayout
    lateinit var titleView: TextView
    lateinit var summaryView: TextView

    var title: String? = null
        set(value) {
            field = value
            titleView = findViewById(R.id.numberTitleView)
            if (isInEditMode) {
                titleView.text = value
            } else {
                titleView.text = value
            }
        }

    var summary: String? = null
        set(value) {
            field = value
            summaryView = findViewById(R.id.numberSummaryView)
            // Null and empty both count as no text, so the summary view is hidden in either case.
            val hasText = !value.isNullOrEmpty()
            if (isInEditMode) {
                findViewById<TextView>(R.id.summaryView).also {
                    it.text = value
                    it.toggleVisibility(hasText, 8)
                }
            } else {
                summaryView.text = value
                summaryView.beVisibleIf(hasText)
            }
        }

    init {
        inflate(context, R.layout.radio_preference_view, this)

        setBackgroundResource(context.backgroundRes())

        // ColorStateList uses the first state set that matches, so a checked button takes the
        // theme color and any other button takes the tertiary color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        radioButton = findViewById(R.id.numberRadioButton)

        val themeColor = ContextCompat.getColor(context, R.color.color_app_theme)
        val typedValue = TypedValue()
        // Passing true resolves references to their final value. If the theme has no
        // textColorTertiary, the unchecked tint is 0, which is a fully transparent color.
        val tertiaryColor = if (context.theme.resolveAttribute(android.R.attr.textColorTertiary, typedValue, true)) {
            typedValue.resourceId.toColor(context)
        } else {
            0
        }

        radioButton.setButtonTintList(ColorStateList(states, intArrayOf(themeColor, tertiaryColor)))

        // Long-click and touch listeners share the same handle
        val jobHandle = JobHandle()
        radioButton.setOnLongClickListener(LongClickListener(jobHandle, 0))
        radioButton.setOnTouchListener(TouchListener(1, this, jobHandle))

        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsGroupG)

        // These indexes are positions in AttrIds.attrsGroupG: 0 is summary, 1 is title, 2
        // is the widget layout. Reordering that array changes which value each read gets.
        title = typedArray.getString(1)
        summary = typedArray.getString(0)

        widgetFrame = findViewById(R.id.numberWidgetFrame)
        // -1 stands for an absent attribute, which leaves widgetFrame empty.
        val widgetLayoutResource = typedArray.getResourceId(2, -1)
        if (widgetLayoutResource != -1) {
            inflate(context, widgetLayoutResource, widgetFrame)
        }

        // recycle must come after the last read, because a recycled TypedArray can no longer be
        // read.
        typedArray.recycle()
    }
}
