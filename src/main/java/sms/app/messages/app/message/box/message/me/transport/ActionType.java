package sms.app.messages.app.message.box.message.me.transport;

/** The kinds of action a transport can take. */
public enum ActionType {
    DISMISS
}
