package sms.app.messages.app.message.box.message.me.provider;

/**
 * Hands the result of a call on to the callback it holds.
 */
public final class SwitchingProvider {
    public Object delegate;
}
