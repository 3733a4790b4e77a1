/*
 * Base JobService that builds its dependency component lazily and injects the concrete service
 * once, when the service is created. generatedComponent creates a single ComponentManager under a
 * lock and returns that manager's component. onCreate casts that component to ServiceComponent and
 * hands this object, cast to AutoDeleteService, to it before the framework's own onCreate runs.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.app.job.JobService;

import sms.app.messages.app.message.box.message.me.components.ComponentHolder;
import sms.app.messages.app.message.box.message.me.component2.ServiceComponent;
import sms.app.messages.app.message.box.message.me.managers.ComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;

public abstract class AutoDeleteServiceBase extends JobService implements ComponentHolder {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    private volatile ComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injects at most once per instance, before super.onCreate; the instance must be an
        // AutoDeleteService or the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponent) (AutoDeleteComponent) generatedComponent()).injectAutoDeleteService((AutoDeleteService) this);
        }
        super.onCreate();
    }

}
