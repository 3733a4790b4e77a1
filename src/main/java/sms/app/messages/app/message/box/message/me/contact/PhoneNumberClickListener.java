/*
 * Click listener for a phone-number row or its radio button. It selects the bound number through
 * its PhoneNumberAdapter, and mode records which of the two views it serves.
 */
package sms.app.messages.app.message.box.message.me.contact;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final PhoneNumberAdapter adapter;
    public final PhoneNumber phone;

    public PhoneNumberClickListener(PhoneNumberAdapter phoneNumberAdapter, PhoneNumber phoneNumber, int index) {
        this.mode = index;
        this.adapter = phoneNumberAdapter;
        this.phone = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PhoneNumber phoneNumber = this.phone;
        PhoneNumberAdapter phoneNumberAdapter = adapter;
        // Both branches check that adapter and phone are non-null, throwing otherwise, and then
        // call selectNumber, so the mode does not change the outcome of a tap.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(phoneNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                phoneNumberAdapter.selectNumber(phoneNumber);
                return;
            default:
                Intrinsics.checkNotNullParameter(phoneNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                phoneNumberAdapter.selectNumber(phoneNumber);
                return;
        }
    }
}
