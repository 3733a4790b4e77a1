package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.supplier.SwitchingProvider;
import sms.app.messages.app.message.box.message.me.ads.AdApplication;
import sms.app.messages.app.message.box.message.me.managers.ComponentManager;
import sms.app.messages.app.message.box.message.me.inject.ComponentHolder;

public abstract class BaseMessagesApplication extends AdApplication implements ComponentHolder {
    private boolean injected = false;

    private final ComponentManager componentManager =
            new ComponentManager(new SwitchingProvider(this, 24));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.getComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass. Injection runs before super.onCreate, so
        // messageNotifier is already set when AdApplication.onCreate runs.
        if (!this.injected) {
            // A subclass that is not a MessagesApplication fails the cast below.
            this.injected = true;
            ((MessagesApplication) this).messageNotifier = ((AppComponentImpl) ((MarkerComponent) this.componentManager.getComponent())).provideMessageNotifier();
        }

        super.onCreate();
    }
}
