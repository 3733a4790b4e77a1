package sms.app.messages.app.message.box.message.me.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl

suspend fun CoroutineScope.loadConversationWidgets(messageRepository: MessageRepository): List<WidgetModel> {
    // This throws ClassCastException unless the dao is a MessageDaoImpl. Every conversation's
    // coroutine starts before any await.
    return (messageRepository.getDao() as MessageDaoImpl).getActiveConversations().map { conversation: Conversation ->
        async {
            conversationWidgetCoroutine(conversation)
        }
    }.map { deferred ->
        deferred.await()
    }
}
