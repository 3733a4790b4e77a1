/*
 * Base application class that holds the Hilt application component manager. On the first onCreate,
 * it fills MessagesApplication.preferenceStore with the message-notifier binding. The casts in
 * onCreate require the running object to be a MessagesApplication and the component to be an
 * AppComponentImpl.
 */
package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.supplier.SwitchingProvider;
import sms.app.messages.app.message.box.message.me.ads.AdApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMessagesApplication extends AdApplication implements GeneratedComponentManager {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new SwitchingProvider(this, 24));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass. Injection runs before super.onCreate, so
        // preferenceStore is already set when AdApplication.onCreate runs.
        if (!this.injected) {
            this.injected = true;
            ((MessagesApplication) this).preferenceStore = ((AppComponentImpl) ((MarkerComponent) this.componentManager.generatedComponent())).provideMessageNotifier();
        }

        super.onCreate();
    }
}
