package sms.app.messages.app.message.box.message.me.state;

/**
 * What a state change is applied to.
 */
public interface StateTarget {
}
