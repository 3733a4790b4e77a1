package sms.app.messages.app.message.box.message.me.managers;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of a service: builds the service component from the application's component
 * once and hands it out.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager serviceComponentManager;

    public ComponentManager(Service service) {
        this.serviceComponentManager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return this.serviceComponentManager.generatedComponent();
    }
}
