package sms.app.messages.app.message.box.message.me.remoteconfig;

import sms.app.messages.app.message.box.message.me.config.RemoteConfigStore;

/**
 * The remote config instance as the screens ask for it: the app's RemoteConfigStore.
 */
public final class RemoteConfigProvider {

    private RemoteConfigProvider() {
    }

    public static RemoteConfigStore getInstance() {
        return RemoteConfigStore.INSTANCE;
    }
}
