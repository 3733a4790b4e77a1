/*
 * Provider that hands out the ObjectInstance held by the application component. It delegates to
 * getObjectInstance on each get call and keeps no copy of its own.
 */
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.provider.Provider;
import sms.app.messages.app.message.box.message.me.injection.ObjectInstance;

public final class MessageModelFactory implements Provider {
    private final UniversalComponent universalComponent;

    public MessageModelFactory(UniversalComponent universalComponent) {
        this.universalComponent = universalComponent;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the constructor was given a UniversalComponent
        // that is not an ApplicationComponent.
        ObjectInstance objectInstance = ((ApplicationComponent) this.universalComponent).getObjectInstance();
        if (objectInstance != null) {
            return objectInstance;
        }
        // Callers of get can rely on a non-null result, because a null instance ends here.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
