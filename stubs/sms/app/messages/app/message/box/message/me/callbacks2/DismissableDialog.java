// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.callbacks2;

import sms.app.messages.app.message.box.message.me.inapp.DialogHolder;
import sms.app.messages.app.message.box.message.me.inapp.DismissType;

/**
 * Stand-in for the Firebase In-App Messaging display callbacks that are told of a dismissal
 * (Firebase In-App Messaging is not served).
 */
public interface DismissableDialog extends DialogHolder {
    void onDismiss(DismissType dismissType);
}
