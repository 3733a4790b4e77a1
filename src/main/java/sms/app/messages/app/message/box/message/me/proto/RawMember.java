package sms.app.messages.app.message.box.message.me.proto;

/**
 * A member as read from its serialized form, before it is resolved.
 */
public interface RawMember {
}
