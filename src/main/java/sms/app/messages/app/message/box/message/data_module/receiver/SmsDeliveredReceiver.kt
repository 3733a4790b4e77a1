/*
 * Handles SMS delivery reports. It reads the message id, thread id and message uri from the intent
 * and, depending on resultCode, launches a background job that records either the delivery through
 * markDelivered or the failure through markDeliveryFailed. Each branch calls goAsync first, which
 * keeps the broadcast open until its pending result is finished, and hands that pending result to
 * the job in a FinishResultAction.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.receiver2.BaseDeliveredReceiver
import sms.app.messages.app.message.box.message.me.receiver2.FinishResultAction
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderB
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderA
import sms.app.messages.app.message.box.message.me.smsmanager.MarkMessageReadJob
import sms.app.messages.app.message.box.message.me.smsmanager.MarkSmsActionCoroutine

class SmsDeliveredReceiver : BaseDeliveredReceiver() {
    @Inject
    lateinit var markDelivered: ContextRepoHolderB

    @Inject
    lateinit var markDeliveryFailed: ContextRepoHolderA

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val messageId = intent?.getLongExtra("id", 0L)
        val threadId = intent?.getLongExtra("threadId", 0L)
        // A missing msg_uri gives the job a null Uri rather than an error. Missing id or threadId
        // extras default to 0.
        val messageUri = intent?.getStringExtra("msg_uri")
        // Result codes other than OK and CANCELED fall through with no goAsync call and no job.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val pendingResult = goAsync()
                // The !! operators throw only when the intent itself is null.
                CoroutineLauncher.launch(backgroundScope, null, MarkMessageReadJob(markDelivered, messageId!!, messageUri?.let { Uri.parse(it) }, threadId!!, FinishResultAction(pendingResult, 1), null), 3)
            }

            Activity.RESULT_CANCELED -> {
                val pendingResult = goAsync()
                // The failure job also receives resultCode. Its FinishResultAction carries 2,
                // versus 1 on the success path.
                CoroutineLauncher.launch(backgroundScope, null, MarkSmsActionCoroutine(markDeliveryFailed, messageId!!, resultCode, threadId!!, messageUri?.let { Uri.parse(it) }, FinishResultAction(pendingResult, 2), null), 3)
            }
        }
    }
}
