package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Reads the phone's canonical addresses (the ids that threads list as recipients) into Recipients.
 */
public interface CursorToRecipientMapper {
}
