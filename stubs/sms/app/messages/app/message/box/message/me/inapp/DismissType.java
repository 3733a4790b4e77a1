// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.inapp;

/**
 * Stand-in for the Firebase In-App Messaging dismiss types (Firebase In-App Messaging is not
 * served): how a shown message was dismissed.
 */
public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
