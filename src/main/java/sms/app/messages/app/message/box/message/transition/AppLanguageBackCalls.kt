package sms.app.messages.app.message.box.message.transition

import androidx.appcompat.widget.AppCompatButton
import sms.app.messages.app.message.box.message.me.binding.ScreenBinding
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity

/* What the back handling of the language screen (kind 8) reads from that screen. */

internal fun AppLanguageActivity.getBinding(): ScreenBinding = binding

/** On the first-run path the screen's only way on is its Continue button. */
internal val ScreenBinding.backButton: AppCompatButton
    get() = btnContinue
