// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.callbacks2;

import sms.app.messages.app.message.box.message.me.dismiss.DismissRequest;
import sms.app.messages.app.message.box.message.me.inapp.DismissType;
import sms.app.messages.app.message.box.message.me.requests.PendingRequest;

/**
 * Stand-in for the In-App Messaging metrics logger (Firebase In-App Messaging is not served):
 * dismiss and error events of a campaign are accepted and dropped.
 */
public final class CallbackHost {

    public static void onDismissType(CallbackHost host, PendingRequest request, DismissType type, String installationId) {
    }

    public static void onDismissRequest(CallbackHost host, PendingRequest request, DismissRequest error, String installationId) {
    }
}
