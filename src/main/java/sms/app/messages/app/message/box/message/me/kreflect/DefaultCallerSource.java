package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * What a caller that fills in default arguments is computed from.
 */
public interface DefaultCallerSource {
}
