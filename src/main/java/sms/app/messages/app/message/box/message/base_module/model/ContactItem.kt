package sms.app.messages.app.message.box.message.base_module.model

/** One row of the contact picker: a number typed in (New), a recent conversation, a starred contact or any contact. */
sealed class ContactItem {

    abstract fun getContacts(): List<Contact>

    data class New(val value: Contact) : ContactItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }

    data class Recent(val value: Conversation) : ContactItem() {
        override fun getContacts(): List<Contact> = value.recipients.map { recipient ->
            recipient.contact ?: Contact(numbers = arrayListOf(PhoneNumber(contactAddress = recipient.address)))
        }
    }

    data class Starred(val value: Contact) : ContactItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }

    data class Person(val value: Contact) : ContactItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }
}
