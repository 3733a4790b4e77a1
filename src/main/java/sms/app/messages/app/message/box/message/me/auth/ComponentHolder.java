package sms.app.messages.app.message.box.message.me.auth;

/**
 * Holder of the login components a callback wraps; CLASS_INIT is read to make sure the class is
 * initialised before its callbacks run.
 */
public final class ComponentHolder {
    public static final int CLASS_INIT = 0;
}
