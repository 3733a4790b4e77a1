package sms.app.messages.app.message.box.message.me.permissionflow;

/**
 * Receives the result of a finished request.
 */
public interface ResultListener {
    void onResult(Object result);
}
