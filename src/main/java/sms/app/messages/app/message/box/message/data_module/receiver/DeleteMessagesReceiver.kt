/*
 * Deletes the messages of a notification from its delete action. The thread's notification is
 * cancelled at once. The deletion runs as a coroutine on the background scope, which receives the
 * pending result so the broadcast stays open until the coroutine ends.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.receiver2.DeleteMessagesCoroutine
import sms.app.messages.app.message.box.message.me.receiver2.DeleteMessagesReceiverBase
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper
import sms.app.messages.app.message.box.message.me.smsmanager.DeleteMessages

/**
 * Notification action "delete": deletes the messages shown in the notification and removes it.
 */
class DeleteMessagesReceiver : DeleteMessagesReceiverBase() {
    @Inject
    lateinit var deleteMessages: DeleteMessages

    @Inject
    lateinit var notificationsManager: Listener

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val pendingResult = goAsync()
        val threadId = intent.getLongExtra("threadId", 0L)
        // This is null when the intent carries no array; the coroutine receives it as is.
        val messageIds = intent.getLongArrayExtra("messageIds")
        (notificationsManager as NotificationHelper).cancelNotification(threadId)
        // pendingResult is handed on, so finishing the broadcast is left to the coroutine.
        CoroutineLauncher.launch(
            backgroundScope, null,
            DeleteMessagesCoroutine(this, messageIds, threadId, pendingResult, context, null), 3
        )
    }
}
