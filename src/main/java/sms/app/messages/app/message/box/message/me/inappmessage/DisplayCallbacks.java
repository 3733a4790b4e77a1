package sms.app.messages.app.message.box.message.me.inappmessage;

/**
 * What the display reports back about a shown in-app message.
 */
public interface DisplayCallbacks {
    void impressionDetected();

    void messageDismissed(DismissType type);

    void messageClicked(MessageAction action);
}
