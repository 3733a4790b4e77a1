package sms.app.messages.app.message.box.message.me.customtabs

import android.os.Bundle

/**
 * Colours of a custom tab; build() gives them as the extras a custom tab intent carries.
 */
class ColorSchemeBuilder {
    private var toolbarColor: Int? = null

    fun setToolbarColor(color: Int): ColorSchemeBuilder {
        toolbarColor = color
        return this
    }

    fun build(): Bundle = Bundle().apply {
        toolbarColor?.let { putInt(CustomTabsIntentBuilder.EXTRA_TOOLBAR_COLOR, it) }
    }
}
