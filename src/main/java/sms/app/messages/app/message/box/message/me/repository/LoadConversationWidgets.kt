/*
 * Builds one WidgetModel for each active conversation returned by the repository's DAO. Each
 * conversation gets its own async child in the receiver scope, so they are built at the same time.
 * The results are then awaited in the DAO's order.
 */
package sms.app.messages.app.message.box.message.me.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl

suspend fun CoroutineScope.LoadConversationWidgets(messageRepository: MessageRepository): List<WidgetModel> {
    // The cast throws ClassCastException if the DAO is any other implementation.
    return (MessageRepository.getDao(messageRepository) as MessageDaoImpl).getActiveConversations().map { conversation: Conversation ->
        async {
            @Suppress("UNCHECKED_CAST")
            (ConversationWidgetCoroutine(conversation, null) as suspend CoroutineScope.() -> WidgetModel)(this)
        }
    }.map { deferred ->
        deferred.await()
    }
}
