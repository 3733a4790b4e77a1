package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Turns a row of the phone's complete-conversations provider (SMS and MMS together) into a
 * Message.
 */
public interface ConversationDao {
}
