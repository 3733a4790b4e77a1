package sms.app.messages.app.message.box.message.me.source;

/**
 * Receives the load events of a media source.
 */
public interface SourceListener {
}
