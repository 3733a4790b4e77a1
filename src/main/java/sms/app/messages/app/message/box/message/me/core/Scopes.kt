@file:JvmName("Scopes")

package sms.app.messages.app.message.box.message.me.core

import kotlinx.coroutines.CoroutineScope

// The shared scopes of ConversationsKt, as the Kotlin files name them.

fun getBackgroundScope(): CoroutineScope = ConversationsKt.getBackgroundScope()

fun getMainScope(): CoroutineScope = ConversationsKt.getMainScope()

@get:JvmName("backgroundScopeValue")
val backgroundScope: CoroutineScope
    get() = ConversationsKt.getBackgroundScope()

@get:JvmName("mainScopeValue")
val mainScope: CoroutineScope
    get() = ConversationsKt.getMainScope()
