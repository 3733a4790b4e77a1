// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.display;

import android.app.Activity;

/**
 * Stand-in for the Firebase In-App Messaging display's state of one shown message (Firebase
 * In-App Messaging is not served): the manager showing it and the activity it is shown over.
 */
public final class DialogState {
    public final DialogManager manager;
    public final Activity host;

    public DialogState(DialogManager manager, Activity host) {
        this.manager = manager;
        this.host = host;
    }
}
