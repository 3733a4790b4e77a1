package sms.app.messages.app.message.box.message.me.media;

/**
 * Told how the children of a concatenated timeline are ordered.
 */
public interface TimelineListener {}
