/*
 * Memberless marker type the generated component is cast to during injection.
 */
package sms.app.messages.app.message.box.message.me.swipe;

public interface SwipeSettingsComponent {
}
