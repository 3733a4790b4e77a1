package sms.app.messages.app.message.box.message.me.appstate

import sms.app.messages.app.message.box.message.me.paywall_model.AdManager

/** Makes sure the app's ad and remote-config state is set up before it is used. */
object AppSession {
    @JvmStatic
    fun ensureReady() = AdManager.prepare()
}
