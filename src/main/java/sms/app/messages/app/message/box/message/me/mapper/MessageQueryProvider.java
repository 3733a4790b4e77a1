package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Reads single messages (the last one of a thread, one by id) from the phone's SMS/MMS provider.
 */
public interface MessageQueryProvider {
}
