/*
 * A marker type with no members, through which KeyboardVisibilityListener stores its dispatcher.
 */
package sms.app.messages.app.message.box.message.me.keyboard;

public interface ListenerState {
}
