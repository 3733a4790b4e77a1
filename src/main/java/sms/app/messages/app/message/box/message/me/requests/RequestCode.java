package sms.app.messages.app.message.box.message.me.requests;

/**
 * Request codes of the activity results that the app forwards to sign-in SDKs.
 */
public enum RequestCode {
    Login(64206);

    private final int code;

    RequestCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
