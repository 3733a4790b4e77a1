package sms.app.messages.app.message.box.message.me.sdk;

/**
 * Gets the answer to a request of the sign-in dialog.
 */
public interface EventCallback {
    void onEvent(DialogResult result);
}
