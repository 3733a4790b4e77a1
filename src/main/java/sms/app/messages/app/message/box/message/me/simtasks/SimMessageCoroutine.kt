/*
 * Suspending step machine that loads earlier notification message items through
 * SimSelectionCoroutine. It returns a NotificationCompat.MessagingStyle holding those items,
 * followed by one new item for the current message. The first call runs from label 0; if the load
 * suspends, the suspension marker is returned and the later resume comes back with label 1, going
 * straight to building the style. The new item uses conversationId as its text, the current time
 * and a copy of the sender Person with its key cleared and its bot and important flags off. It
 * carries the first image part of message as attached data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.me.simtasks

import android.content.ContentUris
import sms.app.messages.app.message.box.message.base_module.model.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import kotlin.coroutines.EmptyCoroutineContext
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider

/** Builds the message list: the loaded items followed by a new item for [message]. */
class SimMessageCoroutine(
    val errorMessage: Int,
    val messageInfo: Person.Builder,
    val conversationId: String,
    completion: Continuation<Any?>?,
    val message: Message,
    val repository: NotificationHelper
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the load starts and 1 while waiting for it; any other value is rejected on
     * resume.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every constructor value into a fresh instance bound to the new completion, so
        // each invoke starts again from label 0.
        return SimMessageCoroutine(errorMessage, messageInfo, conversationId, completion as Continuation<Any?>, message, repository)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SimMessageCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // Set before the call so that a resume after suspension lands in the label-1 branch
            // instead of starting the load again.
            label = 1
            val simIndex = errorMessage
            outcome = CoroutineLauncher.withContext(this, EmptyCoroutineContext, SimSelectionCoroutine(repository, simIndex, null))
            if (outcome === suspended) {
                return suspended
            }
        }
        @Suppress("UNCHECKED_CAST")
        val items = outcome as List<NotificationCompat.MessagingStyle.Message>
        val currentTimeMillis = System.currentTimeMillis()
        val sender = messageInfo.build().toBuilder().apply {
            setKey(null)
            setBot(false)
            setImportant(false)
        }
        val messageItem = NotificationCompat.MessagingStyle.Message(conversationId, currentTimeMillis, sender.build())
        // Only the first image part is attached
        val imagePart = message.parts.firstOrNull { part ->
            val type = part.type
            // A part with a null type is skipped. For example, "image/png" matches but
            // "text/plain" does not.
            type != null && type.startsWith("image/")
        }
        if (imagePart != null) {
            val type = imagePart.type
            messageItem.setData(
                type,
                ContentUris.withAppendedId(MmsPartProvider.getContentUri(), imagePart.id)
            )
        }
        val messageList = NotificationCompat.MessagingStyle(NotificationHelper.getUser(repository))
        for (item in items) {
            messageList.addMessage(item)
        }
        // Added last, so the new item follows every loaded item in the style.
        messageList.addMessage(messageItem)
        return messageList
    }
}
