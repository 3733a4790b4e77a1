/*
 * Assembles a MessageComponent from a headless in-app messaging module, a Glide module and a
 * parent component. Both setters must be called before build. If no Glide module is held, a new
 * default one is created. The three parts are passed to the constructor in that order.
 */
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.module.GlideModule;
import sms.app.messages.app.message.box.message.me.module.HeadlessInAppMessagingModule;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ComponentBuilder {
    private GlideModule glideModule;
    private HeadlessInAppMessagingModule headlessInAppMessagingModule;
    private UniversalComponent universalComponent;

    public final MessageComponent build() {
        Comparisons.checkNotNull(HeadlessInAppMessagingModule.class, this.headlessInAppMessagingModule);
        // Created lazily and kept, so repeated build calls share one GlideModule.
        if (this.glideModule == null) {
            this.glideModule = new GlideModule();
        }
        Comparisons.checkNotNull(UniversalComponent.class, this.universalComponent);
        return new MessageComponent(this.headlessInAppMessagingModule, this.glideModule, this.universalComponent);
    }

    public final void setHeadlessInAppMessagingModule(HeadlessInAppMessagingModule headlessInAppMessagingModule) {
        this.headlessInAppMessagingModule = headlessInAppMessagingModule;
    }

    /**
     * Takes an ApplicationComponent but stores it as a UniversalComponent, which relies on
     * ApplicationComponent implementing that interface.
     */
    public final void setUniversalComponent(ApplicationComponent universalComponent) {
        this.universalComponent = universalComponent;
    }
}
