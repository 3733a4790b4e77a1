package sms.app.messages.app.message.box.message.me.eventstore;

/**
 * Where transport events wait until they are uploaded.
 */
public interface EventStore {
}
