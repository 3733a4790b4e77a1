/*
 * Builds one ComponentManager per service on first use and uses its component to inject the
 * service before the lifecycle starts. generatedComponent creates the manager under a lock with a
 * second null check, so concurrent first calls share one instance, and the volatile field lets
 * other threads see it fully built. onCreate injects first, then runs the LifecycleService
 * onCreate.
 */
package sms.app.messages.app.message.box.message.me.restore;

import androidx.lifecycle.LifecycleService;

import sms.app.messages.app.message.box.message.me.managers.ComponentManager;
import sms.app.messages.app.message.box.message.me.components.ComponentHolder;
import sms.app.messages.app.message.box.message.me.component2.ServiceComponent;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;

public abstract class InjectableService extends LifecycleService implements ComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice. The casts need the component to
        // implement both interfaces and the service to be a RestoreBackupService.
        if (!this.injected) {
            this.injected = true;
            RestoreBackupServiceInjector injector = (RestoreBackupServiceInjector) generatedComponent();
            ((ServiceComponent) injector).injectRestoreBackupService((RestoreBackupService) this);
        }
        super.onCreate();
    }
}
