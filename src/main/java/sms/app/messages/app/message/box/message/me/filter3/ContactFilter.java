/*
 * Decides whether a contact matches a search query. The contact's name is checked first, and then
 * each of its phone numbers through the injected PhoneNumberFilter. Only the name goes through
 * removeDiacritics before the test; the query is compared as given, so a caller that wants
 * accent-insensitive search has to normalize the query itself.
 */
package sms.app.messages.app.message.box.message.me.filter3;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.activation.Filter;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactFilter extends Filter {
    private final PhoneNumberFilter phoneNumberFilter;

    public ContactFilter(PhoneNumberFilter phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    // Matches on the contact's name first, then on any of its numbers.
    public final boolean matches(Contact contact, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        String normalizedName = SystemUtils.removeDiacritics(contact.getName());
        if (StringUtils.contains(normalizedName, query, true)) {
            return true;
        }
        Iterable<PhoneNumber> numbers = contact.getNumbers();
        // The list is presized from the size of the numbers, with 10 passed as the fallback
        // capacity.
        ArrayList<String> addresses = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(numbers, 10));
        for (PhoneNumber number : numbers) {
            addresses.add(number.getContactAddress());
        }
        // A contact with no numbers skips the loop and ends at false when its name did not match.
        if (!addresses.isEmpty()) {
            for (String address : addresses) {
                // The query goes first and the address second, matching the
                // PhoneNumberFilter.matches(query, item) signature; swapping them would test the
                // address's characters for dialability instead of the query's.
                if (phoneNumberFilter.matches(query, address)) {
                    return true;
                }
            }
        }
        return false;
    }
}
