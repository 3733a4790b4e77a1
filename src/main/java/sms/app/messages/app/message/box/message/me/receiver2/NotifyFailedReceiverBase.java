/*
 * Injects a NotifyFailedReceiver's dependencies on the first broadcast this instance gets, with a
 * double-checked volatile flag so that concurrent calls inject once. The injector is cast through
 * ActionMarkerB to AppComponentImpl, and this object must be a NotifyFailedReceiver.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class NotifyFailedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ActionMarkerB injector = (ActionMarkerB) InjectorHelper.getInjector(context);
                    ((AppComponentImpl) injector).injectNotifyFailedReceiver((NotifyFailedReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
