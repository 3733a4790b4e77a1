// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.remoteconfig;

/**
 * Stand-in for the Firebase Remote Config client exception (Firebase is not served): a failure of
 * the realtime config connection.
 */
public class RealtimeConfigException extends Exception {

    public RealtimeConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
