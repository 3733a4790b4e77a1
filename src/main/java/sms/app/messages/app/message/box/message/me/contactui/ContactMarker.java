/*
 * Empty marker interface: it declares no members, so implementing it requires nothing.
 */
package sms.app.messages.app.message.box.message.me.contactui;

public interface ContactMarker {
}
