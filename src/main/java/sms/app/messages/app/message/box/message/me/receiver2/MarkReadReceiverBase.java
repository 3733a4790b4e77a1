/*
 * Injects a MarkReadReceiver's dependencies through AppComponentImpl on this instance's first
 * broadcast. The volatile flag is read without a lock and read again under one, so concurrent
 * calls inject only once. The injector must implement ReceiverMarker, and this object must be a
 * MarkReadReceiver.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class MarkReadReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ReceiverMarker injector = (ReceiverMarker) InjectorHelper.getInjector(context);
                    ((AppComponentImpl) injector).injectMarkReadReceiver((MarkReadReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
