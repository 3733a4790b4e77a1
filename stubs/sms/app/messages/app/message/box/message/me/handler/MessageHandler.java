// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.handler;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. One in-app message to display.
 */
public interface MessageHandler {
}
