/*
 * An empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package sms.app.messages.app.message.box.message.me.ui;

public interface Marker {
}
