package sms.app.messages.app.message.box.message.me.suppliers;

/**
 * Supplies a value on request.
 */
public interface ValueSupplier {
    Object get();
}
