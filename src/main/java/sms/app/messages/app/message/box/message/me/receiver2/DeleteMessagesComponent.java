/*
 * Empty marker type that DeleteMessagesReceiverBase casts the injector's component through.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

public interface DeleteMessagesComponent {

}
