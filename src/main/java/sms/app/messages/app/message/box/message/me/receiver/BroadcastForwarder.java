/*
 * Receives broadcasts and hands each context and intent straight to the FcmTokenStore given at
 * construction, keeping the receiving logic out of the receiver class itself.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Thin BroadcastReceiver wrapper that delegates onReceive to a delegate object.
 */
public final class BroadcastForwarder extends BroadcastReceiver {
    public final FcmTokenStore delegate;

    public BroadcastForwarder(FcmTokenStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.delegate.handleReceive(context, intent);
    }
}
