package sms.app.messages.app.message.box.message.me.inappmessage;

/**
 * How an in-app message was dismissed.
 */
public enum DismissType {
    UNKNOWN_DISMISS_TYPE
}
