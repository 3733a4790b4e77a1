// Stand-in for Firebase In-App Messaging's generated components as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.module.InflaterModule;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The component of one message's layout inflation.
 */
public final class InflaterComponent {
    private final InflaterModule inflaterModule;

    public InflaterComponent(InflaterModule inflaterModule) {
        this.inflaterModule = inflaterModule;
    }
}
