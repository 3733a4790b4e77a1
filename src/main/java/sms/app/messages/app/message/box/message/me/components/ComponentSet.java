/*
 * Holds the three inputs a component set is built from: the registry, its defaults and the
 * options. All three are final and read only through the getters.
 */
package sms.app.messages.app.message.box.message.me.components;

import sms.app.messages.app.message.box.message.me.options.ComponentOptions;

/**
 * The components built from a registry, its defaults and the host's options.
 */
public final class ComponentSet {
    private final ComponentRegistry registry;
    private final ComponentDefaults defaults;
    private final ComponentOptions options;

    /**
     * No argument is checked, so a null input is stored and later returned as given.
     */
    public ComponentSet(ComponentRegistry registry, ComponentDefaults defaults, ComponentOptions options) {
        this.registry = registry;
        this.defaults = defaults;
        this.options = options;
    }

    public ComponentRegistry getRegistry() {
        return registry;
    }

    public ComponentDefaults getDefaults() {
        return defaults;
    }

    public ComponentOptions getOptions() {
        return options;
    }
}
