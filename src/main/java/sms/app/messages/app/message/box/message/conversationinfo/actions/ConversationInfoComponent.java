/*
 * Marker type that injectMembers casts the generated component through.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

public interface ConversationInfoComponent {
}
