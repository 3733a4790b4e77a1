package sms.app.messages.app.message.box.message.me.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.conversations.OtpCategoryClassifier
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository
import sms.app.messages.app.message.box.message.me.core.ConversationsKt

/**
 * Receives the language found in a text. Kind 19 then classifies the conversation (one-time code,
 * transaction, sender code) in the background, with the repository storing the result.
 */
class TaskCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (String) -> Unit {

    override fun invoke(languageCode: String) {
        when (kind) {
            19 -> ConversationsKt.getBackgroundScope().launch {
                @Suppress("UNCHECKED_CAST")
                (OtpCategoryClassifier(languageCode, first as Conversation, second as SyncRepository, null)
                        as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
