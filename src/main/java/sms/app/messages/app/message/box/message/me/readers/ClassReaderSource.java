package sms.app.messages.app.message.box.message.me.readers;

/**
 * Where class data comes from.
 */
public interface ClassReaderSource {
}
