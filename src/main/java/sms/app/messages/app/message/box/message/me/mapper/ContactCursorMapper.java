package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Reads the phone's contacts (one row a phone number) into Contacts.
 */
public interface ContactCursorMapper {
}
