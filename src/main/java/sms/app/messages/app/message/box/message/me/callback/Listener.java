/*
 * Empty interface; it declares nothing, so implementors take on no obligations.
 */
package sms.app.messages.app.message.box.message.me.callback;

public interface Listener {
}
