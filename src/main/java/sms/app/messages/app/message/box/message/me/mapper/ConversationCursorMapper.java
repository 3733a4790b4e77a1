package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Turns a row of the phone's conversations (threads) provider into a Conversation.
 */
public interface ConversationCursorMapper {
    Object toConversation(Object cursor);
}
