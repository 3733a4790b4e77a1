package sms.app.messages.app.message.box.message.me.remoteconfig;

import sms.app.messages.app.message.box.message.me.config.RemoteConfigStore;

/**
 * Stand-in for the Firebase Remote Config entry point (Firebase is not served): the one instance
 * is the app's RemoteConfigStore.
 */
public final class RemoteConfigProvider {

    private RemoteConfigProvider() {
    }

    public static RemoteConfigStore getInstance() {
        return RemoteConfigStore.INSTANCE;
    }
}
