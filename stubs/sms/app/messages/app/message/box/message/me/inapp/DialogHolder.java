// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.inapp;

/**
 * Stand-in for the Firebase In-App Messaging display callbacks (Firebase In-App Messaging is not
 * served): what the shown message reports its impression and dismissal to.
 */
public interface DialogHolder {
}
