/*
 * Long-press listener that hands its ContactItem and owning ContactListAdapter to the adapter's
 * static handleContactLongClick.
 */
package sms.app.messages.app.message.box.message.me.contact;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;

public final class ContactNumberLongClickListener implements View.OnLongClickListener {
    public final ContactListAdapter owner;
    public final ContactItem contactItem;

    public ContactNumberLongClickListener(ContactListAdapter contactListAdapter, ContactItem contactItem) {
        this.owner = contactListAdapter;
        this.contactItem = contactItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true marks the long press as consumed, so Android does not also deliver an
        // ordinary click for it.
        ContactListAdapter.handleContactLongClick(owner, contactItem);
        return true;
    }
}
