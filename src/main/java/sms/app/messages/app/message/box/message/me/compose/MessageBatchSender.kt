/*
 * Sends a batch of messages one at a time on the caller's coroutine scope, then asks the compose
 * screen to refresh. Each message goes through ProcessMessageBodyCoroutine and is awaited before
 * it is added to addedMessages. After the loop, the view model's previous content id is set to
 * threadId. RefreshComposeListTask is then launched on mainScope with the grown list and the three
 * flags. Because the class is a suspend function type, an instance can be passed straight to
 * launch as its block.
 */
package sms.app.messages.app.message.box.message.me.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

class MessageBatchSender(
    private val recipients: ArrayList<Message>,
    private val activity: ComposeActivity,
    private val threadId: Long,
    private val addedMessages: ArrayList<Message>,
    private val isDeliveryReport: Boolean,
    private val isNotifyEnabled: Boolean,
    private val isArchived: Boolean,
    private val pendingMessages: List<Message>
) : suspend (CoroutineScope) -> Unit {

    /** As the compose screen launches it: a coroutine block, the continuation slot unused. */
    constructor(
        recipients: ArrayList<Message>, activity: ComposeActivity, threadId: Long, addedMessages: ArrayList<Message>,
        isDeliveryReport: Boolean, isNotifyEnabled: Boolean, isArchived: Boolean, pendingMessages: List<Message>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(recipients, activity, threadId, addedMessages, isDeliveryReport, isNotifyEnabled, isArchived, pendingMessages)

    /** Launched as a block: sends on the launching scope. */
    override suspend fun invoke(p1: CoroutineScope) = send(p1)
    
    /**
     * async followed at once by await keeps the messages strictly in order. If one fails, the
     * exception ends the loop before any refresh, and the messages already sent stay in
     * addedMessages.
     */
    suspend fun send(scope: CoroutineScope) {
        // Each message is processed and awaited in turn before the compose list is refreshed.
        recipients.forEach { recipient ->
            scope.async(
                block = ProcessMessageBodyCoroutine(
                    recipient, activity, null
                ) as suspend CoroutineScope.() -> Any?
            ).await()
            // This list is shared with the caller and is later handed to RefreshComposeListTask,
            // so it grows once per processed message.
            addedMessages.add(recipient)
        }
        // This is set before the refresh is launched, so the refresh can read it.
        activity.composeViewModel.setPrevContentId(threadId)
        // The refresh is launched but not joined, so send returns before the list refresh
        // finishes.
        mainScope.launch(
            block = RefreshComposeListTask(
                activity,
                addedMessages,
                threadId,
                isDeliveryReport,
                isNotifyEnabled,
                isArchived,
                pendingMessages,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
