package sms.app.messages.app.message.box.message.me.presenter.backup.activity

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

/** Shows (true) or hides (false) the action bar's up arrow. */
internal fun MessageBaseActivity.showBackButton(show: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(show)
}

/** The toolbars' back arrow resource, read through an instance as the backup screen does. */
internal fun PremiumChecker.getBackIcon(): Int = PremiumChecker.getBackIconResId()

/** The app's preference store of this screen. */
internal val MessageBaseActivity.prefs: PreferenceStore get() = appPrefs
