/*
 * Function objects that turn a recipient into a display label, plus one that passes text through
 * unchanged. The kind field picks the behaviour, and the five constants cover kinds 0 to 4.
 */
package sms.app.messages.app.message.box.message.me.data;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientLabel extends Lambda implements Function1 {
    // Selects which of the shared lambda bodies this instance runs
    public final int kind;

    public static final RecipientLabel DISPLAY_NAME = new RecipientLabel(0);
    public static final RecipientLabel CONTACT_NAME = new RecipientLabel(1);
    public static final RecipientLabel TEXT = new RecipientLabel(2);
    public static final RecipientLabel DISPLAY_NAME_ALT = new RecipientLabel(3);
    public static final RecipientLabel DISPLAY_NAME_FALLBACK = new RecipientLabel(4);

    public RecipientLabel(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 2 expects a String and returns it as it is. Every other kind casts the argument to
        // Recipient, so passing the wrong type throws ClassCastException.
        switch (kind) {
            case 2:
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "text");
                return text;
            default:
                Recipient recipient = (Recipient) p1;
                return getLabel(recipient);
        }
    }

    public final CharSequence getLabel(Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // Kinds 0, 3 and 4 all return the display name. Kind 2 also lands in the default branch if
        // getLabel is called directly.
        switch (kind) {
            case 0: {
                return recipient.getDisplayName();
            }
            // Returns the contact's name, or an empty string when the recipient has no contact or
            // the contact has no name, so the result is never null.
            case 1: {
                Contact contact = recipient.getContact();
                if (contact != null) {
                    String contactName = contact.getName();
                    if (contactName != null) {
                        return contactName;
                    }
                }
                return "";
            }
            case 3: {
                return recipient.getDisplayName();
            }
            default: { // DISPLAY_NAME_FALLBACK
                return recipient.getDisplayName();
            }
        }
    }
}
