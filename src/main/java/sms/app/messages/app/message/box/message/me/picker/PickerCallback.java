/*
 * Empty interface with no methods, so implementers supply nothing.
 */
package sms.app.messages.app.message.box.message.me.picker;

public interface PickerCallback {
}
