/*
 * Injects the SendSmsReceiver subclass lazily on its first broadcast. A volatile flag rechecked
 * under a private lock means concurrent broadcasts run the injection only once per instance. The
 * component from InjectorHelper is cast through LoaderMarkerB to AppComponentImpl, and this object
 * must be a SendSmsReceiver.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendSmsReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class SendSmsReceiverBase extends BroadcastReceiver {

    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AppComponentImpl) (LoaderMarkerB) InjectorHelper.generatedComponent(context)).injectSendSmsReceiver(
                            (SendSmsReceiver) this);
                    // The flag changes only after injection returns normally, so a failed attempt
                    // is repeated later.
                    injected = true;
                }
            }
        }
    }
}
