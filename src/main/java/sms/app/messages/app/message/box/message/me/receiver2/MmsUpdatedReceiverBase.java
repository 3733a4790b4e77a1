/*
 * Wires an MmsUpdatedReceiver on its first broadcast by assigning two fields directly from
 * AppComponentImpl providers instead of calling an inject method. The volatile flag, rechecked
 * under a lock, limits this to one run per instance. No other handling of the intent happens here.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class MmsUpdatedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ActionMarker injector = (ActionMarker) InjectorHelper.getInjector(context);
                    MmsUpdatedReceiver receiver = (MmsUpdatedReceiver) this;
                    AppComponentImpl component = (AppComponentImpl) injector;
                    // appPreference takes provideMessageNotifier and mmsRecordStore takes
                    // provideReceivedMessageProcessor; the field names differ from the provider
                    // names, so the pairing is defined only by these two lines.
                    receiver.appPreference = component.provideMessageNotifier();
                    receiver.mmsRecordStore = component.provideReceivedMessageProcessor();
                    // Both fields are assigned before the flag, so no thread sees it set with a
                    // field still empty.
                    injected = true;
                }
            }
        }
    }
}
