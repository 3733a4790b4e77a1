package sms.app.messages.app.message.box.message.me.readers;

/**
 * Settings for reading class data: what the reader needs from the module's class loader.
 */
public interface ClassReaderConfig {
}
