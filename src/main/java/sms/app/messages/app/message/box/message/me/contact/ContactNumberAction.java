/*
 * Holds a ContactListAdapter, a ContactItem and an int kind. When invoked, it passes the item to
 * one of the adapter's two contact callbacks, so the same class can serve as either a tap action
 * or a long-press action.
 */
package sms.app.messages.app.message.box.message.me.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import kotlin.jvm.internal.Lambda;

public final class ContactNumberAction extends Lambda implements Function0 {
    public final int kind;
    public final ContactListAdapter owner;
    public final ContactItem contactItem;

    /**
     * super(0) declares the arity of this Function0, and index becomes kind, which picks the
     * callback on every invoke.
     */
    public ContactNumberAction(ContactListAdapter contactListAdapter, ContactItem contactItem, int index) {
        super(0);
        this.kind = index;
        this.owner = contactListAdapter;
        this.contactItem = contactItem;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reaches the callback from getOnContactClick and any other value reaches
        // getOnContactLongClick, whichever outer branch runs. Either way the result is
        // Unit.INSTANCE, the value Function0 callers expect.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        ContactListAdapter.getOnContactClick(owner).invoke(contactItem);
                        break;
                    default:
                        ContactListAdapter.getOnContactLongClick(owner).invoke(contactItem);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (kind) {
                    case 0:
                        ContactListAdapter.getOnContactClick(owner).invoke(contactItem);
                        break;
                    default:
                        ContactListAdapter.getOnContactLongClick(owner).invoke(contactItem);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
