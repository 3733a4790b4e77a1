/*
 * Injects an SmsBroadcastReceiver's dependencies on this instance's first broadcast, with a
 * volatile flag rechecked under a lock so only one call injects. The injector is cast through
 * LoaderMarker to AppComponentImpl, and this object must be an SmsBroadcastReceiver, or the cast
 * throws.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class SmsReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    LoaderMarker injector = (LoaderMarker) InjectorHelper.getInjector(context);
                    ((AppComponentImpl) injector).injectSmsBroadcastReceiver((SmsBroadcastReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
