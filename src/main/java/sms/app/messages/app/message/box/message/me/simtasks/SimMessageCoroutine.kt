package sms.app.messages.app.message.box.message.me.simtasks

import android.content.ContentUris
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.conversation.MessageBuilder
import sms.app.messages.app.message.box.message.me.conversation.MessageInfo
import sms.app.messages.app.message.box.message.me.conversation.MessageItem
import sms.app.messages.app.message.box.message.me.conversation.MessageList
import sms.app.messages.app.message.box.message.me.o0000O0O.o00000
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider

/** Builds the message list: the loaded items followed by a new item for [message]. */
class SimMessageCoroutine(
    val errorMessage: Int,
    val messageInfo: MessageInfo,
    val conversationId: String,
    completion: Continuation?,
    val message: Message,
    val repository: NotificationHelper
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return SimMessageCoroutine(errorMessage, messageInfo, conversationId, completion, message, repository)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as o0O00oO0, p2 as Continuation) as SimMessageCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            label = 1
            // errorMessage is passed on as the messageId of the selection coroutine.
            val simIndex = errorMessage
            // The existing items load first; if this suspends, they come back later through
            // result.
            outcome = o00000.OooOOOO(SimSelectionCoroutine(repository, simIndex, null), this)
            if (outcome === suspended) {
                return suspended
            }
        }
        @Suppress("UNCHECKED_CAST")
        val items = outcome as List<MessageItem>
        // Taken after loading, so the new item is stamped when the list is built.
        val currentTimeMillis = System.currentTimeMillis()
        // The new item starts unread, as SMS, with no attachment; any image is attached to the
        // item below.
        val sender = MessageBuilder().apply {
            threadId = messageInfo.threadId
            address = messageInfo.address
            simId = messageInfo.simId
            attachment = null
            read = false
            isMms = false
        }
        val messageItem = MessageItem(conversationId, currentTimeMillis, sender)
        // Only the first image part is attached
        val imagePart = message.parts.firstOrNull { part ->
            val type = part.type
            // Parts with a null type are skipped, and the prefix accepts any image subtype, e.g.
            // image/jpeg or image/png.
            type != null && type.startsWith("image/")
        }
        if (imagePart != null) {
            val type = imagePart.type
            // The part id is appended to the provider URI, e.g. id 42 gives that URI plus /42.
            messageItem.attachPart(
                ContentUris.withAppendedId(MmsPartProvider.getContentUri(), imagePart.id),
                type
            )
        }
        // Loaded items keep their order and the new item goes last; with no loaded items the list
        // holds only the new one.
        val messageList = MessageList(NotificationHelper.getUser(repository))
        for (item in items) {
            messageList.add(item)
        }
        messageList.add(messageItem)
        return messageList
    }
}
