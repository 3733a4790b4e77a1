/*
 * Zero-argument action for the contact number dialog that applies a reply mode and then selects
 * the dialog's contact. Kind 0 applies ReplyMode.ALWAYS and any other kind applies
 * ReplyMode.JUST_ONCE; apart from that, the two branches are identical. The action goes ahead only
 * when the activity's phone number picker adapter reports items. If it reports none, a toast shows
 * the picker title string and nothing else changes.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dialog6.ContactNumberDialog;
import sms.app.messages.app.message.box.message.me.dialog6.ReplyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactPickAction extends Lambda implements Function0 {
    /**
     * 0 chooses ALWAYS; any other value chooses JUST_ONCE.
     */
    public final int kind;
    public final ContactActivity activity;
    public final ContactNumberDialog dialog;

    public ContactPickAction(ContactActivity contactActivity, ContactNumberDialog contactNumberDialog, int i) {
        super(0);
        this.kind = i;
        this.activity = contactActivity;
        this.dialog = contactNumberDialog;
    }

    @Override
    public final Object invoke() {
        // Both cases make the same call, because the kind is checked again inside invokeAction.
        switch (this.kind) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        switch (this.kind) {
            case 0:
                ContactActivity contactActivity = this.activity;
                if (contactActivity.getPhoneNumberPickerAdapter().hasItems()) {
                    // The reply mode is applied first, then the dialog's contact is selected.
                    ContactActivity.applyReplyMode(contactActivity, ReplyMode.ALWAYS);
                    ContactItem contact = this.dialog.getContact();
                    // The dialog may hold no contact. The reply mode is still applied and the flag
                    // still cleared in that case.
                    if (contact != null) {
                        contactActivity.selectContactItem(contact);
                    }
                    // Cleared in both kinds after selection, ending the picking-default mode that
                    // the click handler can set.
                    ContactActivity.setPickingDefault(contactActivity, false);
                    return;
                }
                // With no items there is nothing to apply, so the toast reuses the picker's title
                // string as its message.
                String string = contactActivity.getResources().getString(R.string.compose_number_picker_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AdsUtilsKt.showToast(contactActivity, string);
                return;
            default:
                ContactActivity contactActivity2 = this.activity;
                if (contactActivity2.getPhoneNumberPickerAdapter().hasItems()) {
                    // Same steps as kind 0, but the choice applies just once.
                    ContactActivity.applyReplyMode(contactActivity2, ReplyMode.JUST_ONCE);
                    ContactItem contact2 = this.dialog.getContact();
                    if (contact2 != null) {
                        contactActivity2.selectContactItem(contact2);
                    }
                    ContactActivity.setPickingDefault(contactActivity2, false);
                    return;
                }
                String string2 = contactActivity2.getResources().getString(R.string.compose_number_picker_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AdsUtilsKt.showToast(contactActivity2, string2);
                return;
        }
    }
}
