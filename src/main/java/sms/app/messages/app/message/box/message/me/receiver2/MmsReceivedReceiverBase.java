/*
 * Injects an MmsReceivedReceiver's dependencies on the first broadcast and then always hands the
 * intent to ReceiverBase. A double-checked volatile flag keeps the injection to a single run per
 * instance.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.mms.ReceiverBase;

public abstract class MmsReceivedReceiverBase extends ReceiverBase {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ReceiverMarkerB injector = (ReceiverMarkerB) InjectorHelper.getInjector(context);
                    ((AppComponentImpl) injector).injectMmsReceivedReceiver((MmsReceivedReceiver) this);
                    injected = true;
                }
            }
        }
        // The parent handling runs after injection on every broadcast, so the fields are already
        // set when ReceiverBase processes the intent.
        super.onReceive(context, intent);
    }
}
