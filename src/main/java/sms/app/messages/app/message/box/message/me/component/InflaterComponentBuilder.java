/*
 * Builds an InflaterComponent around a single InflaterModule. That module must be set with
 * setInflaterModule before build, because no default is created.
 */
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.module.InflaterModule;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class InflaterComponentBuilder {
    private InflaterModule inflaterModule;

    public final InflaterComponent build() {
        Comparisons.checkNotNull(InflaterModule.class, this.inflaterModule);
        // Each call creates a new component that wraps the same module.
        return new InflaterComponent(this.inflaterModule);
    }

    public final void setInflaterModule(InflaterModule inflaterModule) {
        this.inflaterModule = inflaterModule;
    }
}
