package sms.app.messages.app.message.box.message.me.contactui

import sms.app.messages.app.message.box.message.base_module.model.Recipient

/**
 * Receives the recipients resolved from the chips the picker was opened with and keeps them in
 * the given list.
 */
class RecipientListCallback(private val kind: Int, private val recipients: ArrayList<Recipient>) : (List<Recipient>) -> Unit {
    override fun invoke(resolved: List<Recipient>) {
        recipients.addAll(resolved)
    }
}
