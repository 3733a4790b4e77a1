package sms.app.messages.app.message.box.message.me.source;

/**
 * What a media load was for: its data type and track.
 */
public interface LoadData {
}
