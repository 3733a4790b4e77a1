package sms.app.messages.app.message.box.message.me.core

import kotlinx.coroutines.CoroutineScope

/** The app's main-thread scope, for screens that launch work tied to no lifecycle. */
object AppCoroutineScope {
    @JvmStatic
    fun get(): CoroutineScope = ConversationsKt.getMainScope()
}
