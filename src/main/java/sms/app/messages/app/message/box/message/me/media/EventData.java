package sms.app.messages.app.message.box.message.me.media;

/**
 * What a media load was for.
 */
public interface EventData {}
