package sms.app.messages.app.message.box.message.me.state;

/**
 * A snapshot of state handed to observers when it changes.
 */
public interface StateSnapshot {
}
