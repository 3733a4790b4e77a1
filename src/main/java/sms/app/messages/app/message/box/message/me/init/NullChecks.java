package sms.app.messages.app.message.box.message.me.init;

/**
 * Provider of a component that may become available later.
 */
public interface NullChecks {
    Object get();
}
