package sms.app.messages.app.message.box.message.me.media;

/**
 * Identifies a media period within its window.
 */
public interface MediaKey {}
