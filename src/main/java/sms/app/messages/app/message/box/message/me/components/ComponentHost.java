/*
 * Pairs a component registry with the options its components are built with. Both are fixed in the
 * constructor and read through static accessors that take the host.
 */
package sms.app.messages.app.message.box.message.me.components;

import sms.app.messages.app.message.box.message.me.options.ComponentOptions;

/**
 * Hosts a component registry with the options its components are built with.
 */
public final class ComponentHost {
    private final ComponentRegistry registry;
    private final ComponentOptions options;

    public ComponentHost(ComponentRegistry registry, ComponentOptions options) {
        this.registry = registry;
        this.options = options;
    }

    /**
     * A null host throws NullPointerException here, as it does in optionsOf.
     */
    public static ComponentRegistry registryOf(ComponentHost host) {
        return host.registry;
    }

    public static ComponentOptions optionsOf(ComponentHost host) {
        return host.options;
    }
}
