/*
 * Collects the modules needed to construct an ApplicationComponent and builds it. The application
 * module must be supplied through setApplicationModule before build, while a missing
 * InflaterConfigModule is replaced by a new default instance.
 */
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.module.ApplicationModule;
import sms.app.messages.app.message.box.message.me.module.InflaterConfigModule;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ApplicationComponentBuilder {
    private ApplicationModule applicationModule;
    private InflaterConfigModule inflaterConfigModule;

    public final void setApplicationModule(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    public final ApplicationComponent build() {
        // The application module has no default, so it must be set before build is called.
        Comparisons.checkNotNull(ApplicationModule.class, this.applicationModule);
        if (this.inflaterConfigModule == null) {
            // Stored back into the field, so later build calls reuse this same default instance.
            this.inflaterConfigModule = new InflaterConfigModule();
        }
        return new ApplicationComponent(this.applicationModule, this.inflaterConfigModule);
    }
}
