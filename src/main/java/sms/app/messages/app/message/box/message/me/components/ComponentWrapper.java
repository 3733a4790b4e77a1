/*
 * Wraps a component source that is fixed at construction and returned unchanged.
 */
package sms.app.messages.app.message.box.message.me.components;

/**
 * A component that wraps its source.
 */
public final class ComponentWrapper {
    private final ComponentSource source;

    public ComponentWrapper(ComponentSource source) {
        this.source = source;
    }

    public ComponentSource getSource() {
        return source;
    }
}
