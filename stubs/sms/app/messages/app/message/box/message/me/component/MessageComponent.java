// Stand-in for Firebase In-App Messaging's generated components as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.module.GlideModule;
import sms.app.messages.app.message.box.message.me.module.HeadlessInAppMessagingModule;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The component of the message display.
 */
public final class MessageComponent {
    private final HeadlessInAppMessagingModule headlessInAppMessagingModule;
    private final GlideModule glideModule;
    private final UniversalComponent universalComponent;

    public MessageComponent(HeadlessInAppMessagingModule headlessInAppMessagingModule, GlideModule glideModule, UniversalComponent universalComponent) {
        this.headlessInAppMessagingModule = headlessInAppMessagingModule;
        this.glideModule = glideModule;
        this.universalComponent = universalComponent;
    }
}
