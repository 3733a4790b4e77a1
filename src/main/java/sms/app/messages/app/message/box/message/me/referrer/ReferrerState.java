package sms.app.messages.app.message.box.message.me.referrer;

/**
 * State of the referrer of a scope: pending, or available (wrapping the state it came from).
 */
public interface ReferrerState {
}
