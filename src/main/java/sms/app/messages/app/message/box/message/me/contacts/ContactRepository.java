package sms.app.messages.app.message.box.message.me.contacts;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;

/**
 * The contacts synced into Room from the phone: one by lookup key, all of them, or as a live list.
 */
public final class ContactRepository {
    private final SmsDao smsDao;

    public ContactRepository(SmsDao smsDao) {
        Intrinsics.checkNotNullParameter(smsDao, "smsDao");
        this.smsDao = smsDao;
    }

    public final Contact getContact(String lookupKey) {
        Intrinsics.checkNotNullParameter(lookupKey, "lookupKey");
        return ((MessageDaoImpl) this.smsDao).getContactByLookupKey(lookupKey);
    }

    /**
     * Every stored contact, read 300 at a time; a page shorter than 300 is the last.
     */
    public final ArrayList<Contact> getContactList() {
        ArrayList<Contact> contacts = new ArrayList<>();
        int offset = 0;
        while (true) {
            ArrayList<Contact> page = ((MessageDaoImpl) this.smsDao).getContactsPage(offset);
            contacts.addAll(page);
            if (page.size() < 300) {
                return contacts;
            }
            offset += 300;
        }
    }

    /**
     * Contacts that have numbers, by name, updated whenever contact_table changes.
     */
    public final LiveData getContactSource() {
        return ((MessageDaoImpl) this.smsDao).getAllContactsLive();
    }

    /** The conversations, newest first, offered as recent recipients. */
    public final ArrayList<Conversation> getRecentConversations() {
        return ((MessageDaoImpl) this.smsDao).getAllConversationsByDate();
    }

    /** Removes the contact row with the given row id. */
    public final void removeContact(long rowId) {
        MessageDaoImpl.access$getDb((MessageDaoImpl) this.smsDao).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM contact_table WHERE rowid = ?", new Object[]{rowId});
    }

    public final void updateContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ((MessageDaoImpl) this.smsDao).updateContact(contact);
    }

    /** Flags the phone number row with the given id as the default one. */
    public final void setDefaultNumber(long numberId) {
        ((MessageDaoImpl) this.smsDao).updatePhoneNumberIsDefault(numberId);
    }
}
