package sms.app.messages.app.message.box.message.me.inappmessage;

/**
 * The action behind a clicked in-app message: the URL to open, or null.
 */
public interface MessageAction {
    String getActionUrl();
}
