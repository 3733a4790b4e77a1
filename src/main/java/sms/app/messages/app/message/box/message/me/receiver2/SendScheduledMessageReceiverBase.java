/*
 * Gives a SendScheduledMessageReceiver its scheduler on the first broadcast by assigning the
 * result of AppComponentImpl.provideMessageScheduler. A volatile flag, checked again inside a
 * lock, keeps this to a single assignment per instance. The method does no other work.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

public abstract class SendScheduledMessageReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // The single sendScheduledMessage field is set directly, without a component
                    // inject method.
                    SendScheduledMessageComponent injector = (SendScheduledMessageComponent) InjectorHelper.getInjector(context);
                    ((SendScheduledMessageReceiver) this).sendScheduledMessage = ((AppComponentImpl) injector).provideMessageScheduler();
                    // The flag is set only after the assignment, so a later broadcast that finds
                    // it true also finds sendScheduledMessage set.
                    injected = true;
                }
            }
        }
    }
}
