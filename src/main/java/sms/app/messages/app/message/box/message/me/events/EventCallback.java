package sms.app.messages.app.message.box.message.me.events;

/**
 * Gets the answer to an app event request.
 */
public interface EventCallback {
    void onEvent(DialogResult result);
}
