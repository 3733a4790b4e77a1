/*
 * Provider that returns the map held by the application component, reading it through getMap on
 * every get call without caching it.
 */
package sms.app.messages.app.message.box.message.me.component;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.provider.Provider;

public final class MapFactory implements Provider {
    private final UniversalComponent universalComponent;

    public MapFactory(UniversalComponent universalComponent) {
        this.universalComponent = universalComponent;
    }

    @Override
    public final Object get() {
        // The cast assumes the injected component is an ApplicationComponent. Any other
        // UniversalComponent fails here with ClassCastException.
        Map map = ((ApplicationComponent) this.universalComponent).getMap();
        if (map != null) {
            return (Map) map;
        }
        // A null map ends in an exception instead of being returned, so get never yields null.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
