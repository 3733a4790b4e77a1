package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * What a member is computed from.
 */
public interface MemberSource {
}
