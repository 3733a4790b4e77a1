/*
 * Broadcast receiver base that injects its dependencies on the first broadcast it handles. It
 * fetches the app component through InjectorHelper, casts it, and has it inject this receiver as
 * an SmsDeliveredReceiver. A volatile flag checked twice, once outside and once inside a lock,
 * keeps injection to at most one successful run per instance.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;

public abstract class BaseDeliveredReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that reads true without taking the lock also sees the finished
     * injection.
     */
    private volatile boolean injected;

    private final Object injectedLock = new Object();

    public BaseDeliveredReceiver() {
        this.injected = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dependencies are injected once, on the first broadcast received.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The casts require the component to be a Marker and an AppComponentImpl, and
                    // this instance to be an SmsDeliveredReceiver; a mismatch throws
                    // ClassCastException.
                    Marker deliveredReceiverComponent = (Marker) InjectorHelper.getComponent(context);
                    ((AppComponentImpl) deliveredReceiverComponent).injectSmsDeliveredReceiver((SmsDeliveredReceiver) this);
                    // Set only after injection returns, so if injection throws, the flag stays
                    // false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
