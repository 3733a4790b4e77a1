/*
 * Click listener for ContactActivity whose clickIndex, fixed at construction, chooses between two
 * actions.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity contactActivity, int i) {
        this.clickIndex = i;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        // clickIndex selects which of the shared click handlers runs
        switch (clickIndex) {
            // Index 0 hands the click over to ContactActivity.handleViewClick together with the
            // activity.
            case 0:
                ContactActivity.handleViewClick(this.activity);
                return;
            // Any other index clears the search field by setting empty text; the clicked view is
            // not used.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                int i = ContactActivity.DEFAULT_POSITION;
                this.activity.getBinding().search.setText("");
                return;
        }
    }
}
