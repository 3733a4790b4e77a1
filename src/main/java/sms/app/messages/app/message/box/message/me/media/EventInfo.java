package sms.app.messages.app.message.box.message.me.media;

/**
 * How a media load went.
 */
public interface EventInfo {}
