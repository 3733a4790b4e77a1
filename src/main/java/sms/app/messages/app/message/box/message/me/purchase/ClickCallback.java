/*
 * Empty marker type; click handlers cast it to a billing listener.
 */
package sms.app.messages.app.message.box.message.me.purchase;

public interface ClickCallback {

}
