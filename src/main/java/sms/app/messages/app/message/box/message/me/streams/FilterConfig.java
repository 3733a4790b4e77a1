package sms.app.messages.app.message.box.message.me.streams;

/**
 * Which messages a stream filter lets through.
 */
public interface FilterConfig {
}
