package sms.app.messages.app.message.box.message.me.core

import kotlinx.coroutines.CoroutineScope

/** The shared scopes of ConversationsKt, for Java callers. */
object IoDispatcher {
    @JvmStatic
    fun getMainScope(): CoroutineScope = ConversationsKt.getMainScope()

    @JvmStatic
    fun getBackgroundScope(): CoroutineScope = ConversationsKt.getBackgroundScope()
}
