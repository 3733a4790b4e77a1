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
}
