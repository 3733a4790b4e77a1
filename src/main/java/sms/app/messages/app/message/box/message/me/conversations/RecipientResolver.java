/*
 * Function that maps a cursor row to a Recipient and links it to the first given contact that owns
 * a matching phone number. Both modes share the same lookup. Contacts are scanned in list order
 * and each one's numbers in order, and the first number that PhoneNumberHelper.isMatch accepts
 * against the recipient's address decides the contact; if none matches, the contact is set to
 * null. The modes differ only in how they handle failures and which analytics event they log.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientResolver extends Lambda implements Function1 {
    public final int mode;
    public final SyncRepository provider;
    /**
     * Candidates for matching, expected to hold Contact objects; an empty list leaves every
     * recipient without a contact.
     */
    public final ArrayList contacts;

    public RecipientResolver(SyncRepository syncRepository, ArrayList arrayList, int switchingField) {
        super(1);
        this.mode = switchingField;
        this.provider = syncRepository;
        this.contacts = arrayList;
    }

    /**
     * Example: with contact A having no numbers, B having one matching number and C also matching,
     * A is skipped, B is set and C is never checked.
     */
    public final Recipient resolveRecipient(Cursor cursor) {
        Recipient recipient;
        int i = this.mode;
        Object match = null;
        Iterable candidates = this.contacts;
        SyncRepository syncRepository = this.provider;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                try {
                    // A mapping failure here falls to the outer catch, which logs
                    // sync_contact_cr_3 and returns a Recipient built from default values.
                    Recipient from = (Recipient) ((CanonicalAddressReader) SyncRepository.getCursorToRecipient(syncRepository)).map(cursor);
                    try {
                        contactLoop:
                        for (Object candidate : candidates) {
                            Contact contact = (Contact) candidate;
                            ArrayList arrayList = new ArrayList();
                            // Numbers are copied into a fresh list before iterating, and the
                            // helper is fetched again for each number.
                            arrayList.addAll(contact.getNumbers());
                            if (arrayList.isEmpty()) {
                                continue;
                            }
                            Iterator it = arrayList.iterator();
                            PhoneNumberHelper helper;
                            String address;
                            String contactAddress;
                            do {
                                // Running out of numbers moves on to the next contact rather than
                                // ending the search.
                                if (!it.hasNext()) {
                                    continue contactLoop;
                                }
                                PhoneNumber number = (PhoneNumber) it.next();
                                helper = SyncRepository.getPhoneNumberUtils(syncRepository);
                                address = from.getAddress();
                                contactAddress = "";
                                try {
                                    contactAddress = number.getContactAddress();
                                } catch (Exception e) {
                                    // an unreadable address is compared as empty
                                }
                            } while (!helper.isMatch(address, contactAddress));
                            // The first match wins, and the break stops the scan before any later
                            // contact.
                            match = candidate;
                            break;
                        }
                        // Passes null when no contact matched.
                        from.setContact((Contact) match);
                    } catch (Exception e) {
                        // In mode 0 a matching failure is only logged, and the mapped recipient is
                        // still returned without setContact ever being reached.
                        AppAnalytics.logEventWithDefaults("sync_contact_cr_4", "sync", e.toString(), false, 24);
                    }
                    recipient = from;
                } catch (Exception e2) {
                    AppAnalytics.logEventWithDefaults("sync_contact_cr_3", "sync", e2.toString(), false, 24);
                    recipient = new Recipient(0L, null, null, 0L, 15, null);
                }
                return recipient;
            default:
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                try {
                    // In this mode mapping and matching share one try, so any failure discards the
                    // mapped recipient.
                    Recipient from2 = (Recipient) ((CanonicalAddressReader) SyncRepository.getCursorToRecipient(syncRepository)).map(cursor);
                    contactLoop2:
                    for (Object candidate : candidates) {
                        Contact contact = (Contact) candidate;
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(contact.getNumbers());
                        if (arrayList2.isEmpty()) {
                            continue;
                        }
                        Iterator it = arrayList2.iterator();
                        PhoneNumberHelper helper;
                        String address;
                        String contactAddress;
                        do {
                            if (!it.hasNext()) {
                                continue contactLoop2;
                            }
                            PhoneNumber number = (PhoneNumber) it.next();
                            helper = SyncRepository.getPhoneNumberUtils(syncRepository);
                            address = from2.getAddress();
                            contactAddress = "";
                            try {
                                contactAddress = number.getContactAddress();
                            } catch (Exception e) {
                                // an unreadable address is compared as empty
                            }
                        } while (!helper.isMatch(address, contactAddress));
                        match = candidate;
                        break;
                    }
                    from2.setContact((Contact) match);
                    return from2;
                } catch (Exception e3) {
                    // Logged under sync_conv_cr_3, and then a Recipient built from default values
                    // is returned instead of the exception being thrown.
                    AppAnalytics.logEventWithDefaults("sync_conv_cr_3", "sync", e3.toString(), false, 24);
                    recipient = new Recipient(0L, null, null, 0L, 15, null);
                }
                return recipient;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes route to resolveRecipient, which branches on mode itself.
        switch (this.mode) {
            case 0:
                return resolveRecipient((Cursor) obj);
            default:
                return resolveRecipient((Cursor) obj);
        }
    }
}
