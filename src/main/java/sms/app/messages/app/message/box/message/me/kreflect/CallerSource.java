package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * What a caller is computed from.
 */
public interface CallerSource {
}
