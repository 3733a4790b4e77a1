package sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository
import sms.app.messages.app.message.box.message.me.feedback.FunctionObserver as ObserverAdapter

class ContactViewModel(private val contactRepository: ContactRepository) : ViewModel() {
    val allContact = MutableLiveData<List<Contact>>()
    private var contactFetch = false

    fun getContacts(): ArrayList<Contact> {
        return contactRepository.getContactList()
    }

    fun fetchContacts(lifecycle: LifecycleOwner) {
        // The flag is set before observing, so a second call never adds another observer, even if
        // the list is still empty. Nothing resets it, so clearing allContact later does not
        // trigger a new fetch.
        if (allContact.value.isNullOrEmpty() && !contactFetch) {
            contactFetch = true
            contactRepository.getContactSource().observe(lifecycle, ObserverAdapter(DestroyCallback(this, 13)))
        }
    }

    fun updateContact(contact: Contact) {
        contactRepository.updateContact(contact)
    }

    fun getRecentConversations(): ArrayList<Conversation> = contactRepository.getRecentConversations()

    fun removeContact(contact: Long) {
        contactRepository.removeContact(contact)
    }

    /** Stores the contact with its numbers' new default flags ("always" pick from the list). */
    fun saveContact(contact: Contact) = updateContact(contact)

    /** Marks the chosen number as the default one. */
    fun saveNumber(numberId: Long) {
        contactRepository.setDefaultNumber(numberId)
    }

    /** saveContact under the name the picker's other branch uses. */
    fun addContact(contact: Contact) = saveContact(contact)

    /** saveNumber under the name the picker's other branch uses. */
    fun selectNumber(numberId: Long) = saveNumber(numberId)

    companion object {
        @JvmStatic
        fun getContactRepository(viewModel: ContactViewModel): ContactRepository = viewModel.contactRepository
    }
}
