/*
 * Supplies a single untyped result; DelegateHolder implements it by forwarding.
 */
package sms.app.messages.app.message.box.message.me.binder;

public interface ResultSupplier {
   Object get();
}
