// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.factory;

import android.view.LayoutInflater;

import sms.app.messages.app.message.box.message.me.handler.MessageHandler;
import sms.app.messages.app.message.box.message.me.injection.ConfigStore;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The views of one message, bound from its layout configuration, an inflater and the message.
 */
public final class CoroutineSuspendState {
    private final ConfigStore config;
    private final LayoutInflater inflater;
    private final MessageHandler message;

    public CoroutineSuspendState(ConfigStore config, LayoutInflater inflater, MessageHandler message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }
}
