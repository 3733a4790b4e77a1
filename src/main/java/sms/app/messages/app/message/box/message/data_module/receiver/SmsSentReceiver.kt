/*
 * Handles the result broadcast for an outgoing SMS. It reads ids, URI and origin from the intent,
 * builds a SIM status tag, and branches on the result code. On success, markSent is handed to a
 * background UpdateMessageTypeJob. Any other code goes to markFailed. Both paths pass this
 * receiver and the tag to a tracking callback.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.receiver2.BaseSentReceiver
import sms.app.messages.app.message.box.message.me.receiver2.SentStatusTracker
import sms.app.messages.app.message.box.message.me.receiver2.SmsSentCheckAction
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderC
import sms.app.messages.app.message.box.message.me.smsmanager.NewMessageProcessor
import sms.app.messages.app.message.box.message.me.smsmanager.SendTaskParams
import sms.app.messages.app.message.box.message.me.smsmanager.UpdateMessageTypeJob

class SmsSentReceiver : BaseSentReceiver() {
    /**
     * A per-instance record that starts empty for every receiver object, so it only spans
     * broadcasts handled by the same instance.
     */
    private val processedIds = HashSet<Long>()

    companion object {
        /** The ids whose sent result was already tracked, so a repeated broadcast logs nothing. */
        @JvmStatic
        fun getProcessedIds(receiver: SmsSentReceiver): HashSet<Long> = receiver.processedIds
    }

    @Inject
    lateinit var markSent: ContextRepoHolderC

    @Inject
    lateinit var markFailed: NewMessageProcessor

    @Inject
    lateinit var subscriptionManagerCompat: SimCardManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // This runs before the injected fields are read; reading a lateinit field that is still
        // unset throws UninitializedPropertyAccessException.
        super.onReceive(context, intent)

        // A null intent or a missing extra gives 0 for the ids and null for the URI, and these
        // values are passed on unchecked.
        val messageId = intent?.getLongExtra("id", 0L) ?: 0L
        val threadId = intent?.getLongExtra("threadId", 0L) ?: 0L
        val uriString = intent?.getStringExtra("msg_uri")
        val messageFrom = intent?.getStringExtra("messageFrom") ?: "compose"

        val activeSimCount = subscriptionManagerCompat.getActiveSubscriptions().size
        // The context must not be null; the !! throws before anything is recorded.
        val isSimReady = AppAnalytics.isSimReady(context!!)
        // For example, a ready SIM with two active subscriptions gives "st_2", and a SIM that is
        // not ready gives "sf" whatever the count.
        val simStatus = if (isSimReady) "st_$activeSimCount" else "sf"

        // Only Activity.RESULT_OK counts as sent; every other code takes the failure branch.
        when (resultCode) {
            Activity.RESULT_OK -> {
                try {
                    // The update runs on the background scope, so onReceive returns without
                    // waiting for it.
                    CoroutineLauncher.launch(
                        getBackgroundScope(),
                        null,
                        UpdateMessageTypeJob(
                            markSent, messageId, "sms", uriString?.toUri(),
                            SmsSentCheckAction(
                                this,
                                messageId,
                                messageFrom,
                                context,
                                simStatus
                            ),
                            null
                        ),
                        3
                    )
                } catch (e: IllegalStateException) {
                    e.message
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    // Unlike the success branch, this call runs directly inside onReceive, and the
                    // raw resultCode goes into both SendTaskParams and the tracker.
                    markFailed.storeMessage(
                        SendTaskParams(
                            messageId,
                            resultCode,
                            threadId,
                            uriString?.toUri(),
                            "sms",
                            SentStatusTracker(
                                this,
                                messageId,
                                messageFrom,
                                resultCode,
                                context,
                                simStatus
                            )
                        )
                    )
                } catch (e: IllegalStateException) {
                    e.message
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.message
                    e.printStackTrace()
                }
            }
        }
    }
}
