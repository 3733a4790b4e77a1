/*
 * Runs LoadMessagesCoroutine for threadId in an async child and awaits it right away, returning
 * the loaded list.
 */
package sms.app.messages.app.message.box.message.me.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LoadWidgetAwaiter(messageRepository: MessageRepository, threadId: Long): List<Any> {
    return async {
        @Suppress("UNCHECKED_CAST")
        (LoadMessagesCoroutine(messageRepository, threadId, null) as suspend CoroutineScope.() -> List<Any>)(this)
    }.await()
}
