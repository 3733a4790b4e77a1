package sms.app.messages.app.message.box.message.me.state;

/**
 * Process-wide markers read by the home screen's callbacks; reading one makes sure the class is
 * initialised.
 */
public final class AppState {
    public static final int CURRENT = 0;
    public static int initFlag = 0;

    private AppState() {
    }
}
