/*
 * Single-method supplier interface whose get() takes no arguments and returns an Object.
 */
package sms.app.messages.app.message.box.message.me.provider;

public interface Provider {
    Object get();
}
