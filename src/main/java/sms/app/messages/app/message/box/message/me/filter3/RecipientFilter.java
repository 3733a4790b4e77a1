/*
 * Decides whether one recipient matches a search query, trying its contact's filter first and its
 * raw address second.
 */
package sms.app.messages.app.message.box.message.me.filter3;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.activation.Filter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a search query against one recipient: its contact (name and numbers) when it has one,
 * and its own address either way.
 */
public final class RecipientFilter extends Filter {
    private final ContactFilter contactFilter;
    private final PhoneNumberFilter phoneNumberFilter;

    public RecipientFilter(ContactFilter contactFilter, PhoneNumberFilter phoneNumberFilter) {
        this.contactFilter = contactFilter;
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matches(Recipient item, String query) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        Contact contact = item.getContact();
        // A recipient without a contact, or whose contact does not match, can still match through
        // its address.
        if (contact != null && this.contactFilter.matches(contact, query)) {
            return true;
        }
        // This filter takes the query first and the address second, the reverse of the contact
        // filter's argument order.
        return this.phoneNumberFilter.matches(query, item.getAddress());
    }
}
