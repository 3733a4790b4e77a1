package sms.app.messages.app.message.box.message.me.core

import sms.app.messages.app.message.box.message.base_module.model.Contact

/** Runs the block, giving null (and a log line when withLog) if it throws. */
fun <T> runSafely(withLog: Boolean, block: () -> T): T? = ConversationsKt.runSafely(withLog, block)

/** The name to show for a contact (ConversationsKt.getDisplayName). */
fun displayName(contact: Contact): String = ConversationsKt.getDisplayName(contact)

fun contactDisplayName(contact: Contact): String = ConversationsKt.getDisplayName(contact)

fun logPrefixedEvent(event: String, item: String, eventCategory: String, crossesAllAnalytics: Boolean) =
    AppAnalytics.logPrefixedEvent(event, item, eventCategory, crossesAllAnalytics)
