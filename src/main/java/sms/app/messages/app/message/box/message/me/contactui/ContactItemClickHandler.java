/*
 * Handles clicks on contact list items for the contact screen and, for one kind, loads a new list
 * of items into the screen's adapter. The kind given at construction picks the branch. In
 * onContactItemClick, kind 0 logs an analytics event and then selects the item or opens the number
 * picker, while any other kind does the same work without logging. In invoke, kinds 0 and 1
 * forward to onContactItemClick and any other kind treats its argument as the item list. Each
 * click branch first checks the activity's phone number dialog: while it is showing, kind 0
 * dismisses it and other kinds do nothing.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.contact.ContactListAdapter;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactItemClickHandler extends Lambda implements Function1 {
    /**
     * 0 and 1 make click handlers, and 1 takes the default click branch. Any other value makes
     * invoke replace the adapter's list.
     */
    public final int kind;
    public final ContactActivity activity;

    public ContactItemClickHandler(ContactActivity contactActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = contactActivity;
    }

    public final void onContactItemClick(final ContactItem contactItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(contactItem, "contactItem");
                String page = "contacts";
                AppAnalytics.logEvent("contact", "click", page, false);
                // An item that groups several contacts is selected as a whole and never offers a
                // per-contact number picker.
                if (contactItem.getContacts().size() > 1) {
                    int i = ContactActivity.DEFAULT_POSITION;
                    if (!this.activity.getPhoneNumberDialog().isShowing()) {
                        // Cleared here, whereas the default branch below can set it to true before
                        // opening the picker.
                        ContactActivity.setPickingDefault(this.activity, false);
                        this.activity.selectContactItem(contactItem);
                    } else if (this.activity.getPhoneNumberDialog().isShowing()) {
                        this.activity.getPhoneNumberDialog().dismiss();
                    }
                } else {
                    final ContactActivity contactActivity = this.activity;
                    // Runs at most once here because the item holds zero or one contact. With an
                    // empty contacts list only the analytics event happens.
                    for (Contact contact : contactItem.getContacts()) {
                        int i2 = ContactActivity.DEFAULT_POSITION;
                        if (!contactActivity.getPhoneNumberDialog().isShowing()) {
                            ContactActivity.setPickingDefault(contactActivity, false);
                            // With several numbers the user picks one instead of selecting the
                            // whole item.
                            if (contact.getNumbers().size() > 1) {
                                ContactActivity.showNumberPicker(contactActivity, contact, contactItem);
                            } else if (!ContactActivity.getSelectedAddresses(contactActivity).isEmpty()) {
                                for (PhoneNumber phoneNumber : contact.getNumbers()) {
                                    if (!ContactActivity.getSelectedAddresses(contactActivity).containsKey(phoneNumber.getContactAddress())) {
                                        contactActivity.selectContactItem(contactItem);
                                    } else {
                                        String string = ContextCompat.getString(contactActivity, R.string.contact_already_selected);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        AdsUtilsKt.showToast(contactActivity, string);
                                    }
                                }
                            } else {
                                // Nothing is selected yet, so there is no duplicate to check for.
                                contactActivity.selectContactItem(contactItem);
                            }
                        } else if (contactActivity.getPhoneNumberDialog().isShowing()) {
                            contactActivity.getPhoneNumberDialog().dismiss();
                        }
                    }
                }
                return;
            default:
                // No analytics here. Each contact of the item is handled in turn, and nothing
                // happens while the dialog is showing.
                Intrinsics.checkNotNullParameter(contactItem, "contactItem");
                for (Contact contact2 : contactItem.getContacts()) {
                    int i3 = ContactActivity.DEFAULT_POSITION;
                    if (!this.activity.getPhoneNumberDialog().isShowing()) {
                        PhoneNumber defaultNumber;
                        // Picking-default mode is set only for a contact with several numbers
                        // whose default number exists and reports isDefault(). For example, three
                        // numbers with none marked default skip this and reach the picker with the
                        // flag unchanged.
                        if (contact2.getNumbers().size() > 1 && (defaultNumber = contact2.getDefaultNumber()) != null
                                && defaultNumber.isDefault() && contact2.getDefaultNumber() != null) {
                            ContactActivity.setPickingDefault(this.activity, true);
                        } else if (contact2.getNumbers().size() <= 1) {
                            this.activity.selectContactItem(contactItem);
                            continue;
                        }
                        // Reached only for contacts with more than one number, whether or not the
                        // flag was just set.
                        ContactActivity.showNumberPicker(this.activity, contact2, contactItem);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 make the same call; the kind is read again inside onContactItemClick.
        switch (this.kind) {
            case 0:
                onContactItemClick((ContactItem) obj);
                return Unit.INSTANCE;
            case 1:
                onContactItemClick((ContactItem) obj);
                return Unit.INSTANCE;
            default:
                // Other kinds receive a whole list, which replaces the adapter's items.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ContactListAdapter adapter = ContactActivity.getContactItemAdapter(this.activity);
                if (adapter != null) {
                    adapter.setContactItems(list);
                    return Unit.INSTANCE;
                }
                // The adapter is a late-initialised property still unset at this point. This call
                // throws UninitializedPropertyAccessException, so the throw below is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("contactItemAdapter");
                throw null;
        }
    }
}
