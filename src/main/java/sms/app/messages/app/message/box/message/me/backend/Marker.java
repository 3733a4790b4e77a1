/*
 * Declares no members, so implementing it adds no methods.
 */
package sms.app.messages.app.message.box.message.me.backend;

public interface Marker {
}
