package sms.app.messages.app.message.box.message.me.lambdas;

import android.view.View;

import sms.app.messages.app.message.box.message.me.runtime.JobHandle;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.contact.ContactNumberAdapter;

public final class LongClickListener implements View.OnLongClickListener {

    public final Object target;
    public final int mode;

    public LongClickListener(Object target, int mode) {
        this.mode=mode;
        this.target=target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both branches return true, so the long press is consumed and no click follows it.
        switch(this.mode){
            case 0:
                // Mode 0 expects a non-null JobHandle target and sets its value to true.
                NullChecks.checkParameter((JobHandle)target, "$isLongClick");
                ((JobHandle)this.target).value = true;
                return true;
            default:
                ContactNumberAdapter.handleNumberLongClick((ContactNumberAdapter)target);
                return true;
        }
    }
}
