package sms.app.messages.app.message.box.message.me.smsmanager

import sms.app.messages.app.message.box.message.me.callback3.SendCallback
import sms.app.messages.app.message.box.message.me.widget2.WidgetNotifier

/**
 * The "update badge" step after a message arrives or changes: it tells the home-screen widgets
 * that their conversation list changed.
 */
class ConversationLoader(private val widgetManager: WidgetNotifier) : SendCallback {
    fun load() {
        widgetManager.sendDatasetChangedBroadcast()
    }
}
