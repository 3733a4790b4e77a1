/*
 * Base widget provider that runs a one-time setup on the first broadcast it receives and then
 * passes every broadcast on to AppWidgetProvider.onReceive. The setup fetches the receiver entry
 * point and calls provideMessageNotifier on it. Double-checked locking on injected makes
 * concurrent first broadcasts run the setup only once.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;

public abstract class WidgetProviderBase extends AppWidgetProvider {
    /**
     * Volatile so the unlocked first check sees a true written inside the lock by another thread.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ReceiverComponent component = (ReceiverComponent) InjectorHelper.getEntryPoint(context);
                    WidgetProvider provider = (WidgetProvider) this;
                    ((AppComponentImpl) component).provideMessageNotifier();
                    this.injected = true;
                }
            }
        }
        // Reached on every broadcast, after the setup, so the standard widget callbacks still
        // dispatch.
        super.onReceive(context, intent);
    }
}
