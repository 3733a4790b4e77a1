package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Reply of the asset pack service: the session code and the message that came with it.
 */
public abstract class BaseResponse {
    public final int code;
    public final String message;

    protected BaseResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
