package sms.app.messages.app.message.box.message.me.referrer;

/**
 * The referrer of a scope, with the state it is in.
 */
public interface Referrer {
    ReferrerState getState();
}
