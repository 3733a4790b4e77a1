/*
 * RemoteViewsService base that lazily creates a ComponentManager and returns that manager's
 * component from generatedComponent. On the first onCreate it injects itself as a WidgetService
 * through that component, before the platform's onCreate runs.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.widget.RemoteViewsService;

import sms.app.messages.app.message.box.message.me.components.ComponentHolder;
import sms.app.messages.app.message.box.message.me.managers.ComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;

public abstract class WidgetServiceBase extends RemoteViewsService implements ComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Neither volatile nor locked; its only user here is onCreate, which the platform calls on the
     * main thread.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so only one ComponentManager is created even
        // with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            // Set before injecting, so if injectWidgetService throws, a later onCreate does not
            // retry.
            this.injected = true;
            ((sms.app.messages.app.message.box.message.me.component2.ServiceComponent)
                    ((ServiceComponent)
                            generatedComponent()))
                    .injectWidgetService((WidgetService) this);
        }
        super.onCreate();
    }
}
