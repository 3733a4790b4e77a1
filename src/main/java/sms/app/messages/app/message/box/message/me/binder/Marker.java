/*
 * Empty marker interface with no methods.
 */
package sms.app.messages.app.message.box.message.me.binder;

public interface Marker {
}
