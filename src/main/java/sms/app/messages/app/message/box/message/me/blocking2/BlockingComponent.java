/*
 * Empty type used only as a cast target for the generated component.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

public interface BlockingComponent {
}
