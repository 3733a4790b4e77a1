// Stand-in for Firebase Cloud Messaging's handling of the intent of an opened notification, as the
// app names it (Firebase is not served; see README, stubs/): the open is accepted and dropped, as
// every Firebase event is here.
package sms.app.messages.app.message.box.message.me.messaging;

import android.content.Intent;

public final class IntentRouter {

    /** Reports the notification the intent opened: accepted and dropped. */
    public static void route(Intent intent) {
    }
}
