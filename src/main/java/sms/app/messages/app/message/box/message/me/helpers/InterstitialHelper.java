package sms.app.messages.app.message.box.message.me.helpers;

/**
 * Gets the failure of a request it waits on.
 */
public interface InterstitialHelper {
    void handleException(Exception exception);
}
