package sms.app.messages.app.message.box.message.me.transport;

/** Supplies the configuration of a service. */
public interface ConfigSource {
}
