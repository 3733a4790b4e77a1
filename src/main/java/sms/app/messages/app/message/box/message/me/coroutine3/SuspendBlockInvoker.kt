package sms.app.messages.app.message.box.message.me.coroutine3

import sms.app.messages.app.message.box.message.me.coroutines.CoroutineContextHolder
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

// Runs the owner's context block in the context provided by the owner.
internal suspend fun invokeSuspendBlock(owner: OwnerHolder): Any? {
    val coroutineContextHolder: CoroutineContextHolder = owner.holderOf().contextHolder()
    // The block runs inside the owner's context, and its result becomes this function's return
    // value.
    return CoroutineLauncher.withContext(coroutineContextHolder) {
        invokeContextBlock(owner)
    }
}
