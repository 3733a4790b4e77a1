package sms.app.messages.app.message.box.message.me.supply;

/**
 * Hands out a value each time get is called.
 */
public interface ValueSupplier {

    Object get();
}
