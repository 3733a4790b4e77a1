package sms.app.messages.app.message.box.message.me.media;

/**
 * Which media a period belongs to.
 */
public interface MediaInfo {}
