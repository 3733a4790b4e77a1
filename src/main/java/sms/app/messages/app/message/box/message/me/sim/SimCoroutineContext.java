package sms.app.messages.app.message.box.message.me.sim;

/**
 * Constants of the SIM and view helpers. DEFAULT_VALUE is the visibility a view keeps by default
 * (View.VISIBLE); the MMS preview reads it before it sets the video badge.
 */
public final class SimCoroutineContext {
    public static final int DEFAULT_VALUE = 0;

    private SimCoroutineContext() {
    }
}
