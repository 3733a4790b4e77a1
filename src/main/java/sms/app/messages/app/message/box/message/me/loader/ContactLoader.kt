/*
 * Observer that, on each new contact list, passes it along with the chosen recipients and recent
 * conversations to the activity's showSuggestions, with onUpdated as the callback. The lists are
 * held by reference, so changes made to them elsewhere show up in later rebuilds.
 */
package sms.app.messages.app.message.box.message.me.loader

import androidx.lifecycle.Observer
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity

/**
 * Rebuilds the picker's suggestions each time the contact list changes, against the recipients
 * already chosen and the recent conversations.
 */
class ContactLoader(
    private val activity: ContactActivity,
    private val onUpdated: Function1<*, *>,
    private val recipients: ArrayList<Recipient>,
    private val conversations: ArrayList<Conversation>,
    private val kind: Int
) : Observer<List<Contact>> {
    override fun onChanged(value: List<Contact>) {
        // The cast is unchecked past Function1, so a wrong parameter type surfaces only when the
        // callback is invoked.
        @Suppress("UNCHECKED_CAST")
        activity.showSuggestions(value, onUpdated as (List<ContactItem>) -> Unit, recipients, conversations)
    }
}
