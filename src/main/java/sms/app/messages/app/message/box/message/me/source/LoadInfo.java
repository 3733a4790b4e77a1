package sms.app.messages.app.message.box.message.me.source;

/**
 * How a media load went: its data spec, timing and bytes loaded.
 */
public interface LoadInfo {
}
