package sms.app.messages.app.message.box.message.me.core

import kotlinx.coroutines.CoroutineScope

/** The app's background scope, for screen work that reads the database and is tied to no lifecycle. */
object AppCoroutineScope {
    @JvmStatic
    fun get(): CoroutineScope = ConversationsKt.getBackgroundScope()
}
