package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity

/** Shows (true) or hides (false) the action bar's up arrow. */
internal fun MessageBaseActivity.showBackButton(show: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(show)
}
