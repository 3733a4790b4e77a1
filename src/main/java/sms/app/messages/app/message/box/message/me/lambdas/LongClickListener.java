/*
 * Long-click handler whose mode picks the target's type: a BooleanRef flag or a
 * ContactNumberAdapter.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.view.View;

import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.contact.ContactNumberAdapter;

public final class LongClickListener implements View.OnLongClickListener {

    /**
     * Typed Object because its class depends on mode.
     */
    public final Object target;
    public final int mode;

    public LongClickListener(Object target, int mode) {
        this.mode=mode;
        this.target=target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch(this.mode){
            case 0:
                // Mode 0 expects a non-null BooleanRef target and sets it to true.
                NullChecks.checkParameter((Ref.BooleanRef)target, "$isLongClick");
                ((Ref.BooleanRef)this.target).element = true;
                // Returning true marks the long click as consumed, in both branches.
                return true;
            default:
                // Any mode other than 0 casts the target to ContactNumberAdapter, throwing
                // ClassCastException for another type.
                ContactNumberAdapter.handleNumberLongClick((ContactNumberAdapter)target);
                return true;
        }
    }
}
