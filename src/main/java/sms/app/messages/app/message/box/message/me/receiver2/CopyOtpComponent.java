/*
 * Empty marker type that CopyOtpReceiverBase casts the injector to.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

public interface CopyOtpComponent {
}
