// Stand-in for Firebase In-App Messaging's generated modules as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.module;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The module of the headless in-app messaging engine.
 */
public final class HeadlessInAppMessagingModule {
}
