/*
 * A two-way mapping function whose int kind picks the conversion. Kind 0 turns a PhoneNumber into
 * its address string. Any other kind turns a Recipient into its contact's name, or into the
 * recipient's address when no name is available.
 */
package sms.app.messages.app.message.box.message.me.contact;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientMapper extends Lambda implements Function1 {
    /**
     * Shared instances: ADDRESS_MAPPER is kind 0 and maps phone numbers, while NAME_MAPPER is kind
     * 1 and maps recipients.
     */
    public static final RecipientMapper ADDRESS_MAPPER = new RecipientMapper(0);
    public static final RecipientMapper NAME_MAPPER = new RecipientMapper(1);
    public final int kind;

    public RecipientMapper(int index) {
        super(1);
        this.kind = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type must match the kind, or the cast throws ClassCastException. A null
        // argument fails the non-null check with the label "it" or "recipient".
        switch (kind) {
            case 0:
                PhoneNumber resultObject = (PhoneNumber) obj;
                Intrinsics.checkNotNullParameter(resultObject, "it");
                return resultObject.getContactAddress();
            default:
                Recipient recipient = (Recipient) obj;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Contact contact = recipient.getContact();
                String name = null;
                // A missing contact and a contact with a null name both fall through to the
                // address. An empty but non-null name is returned as it is.
                if (contact != null) {
                    name = contact.getName();
                    if (name != null) {
                        return name;
                    }
                }
                // Falls back to the raw address when no contact name is known
                String address = recipient.getAddress();
                return address;
        }
    }
}
