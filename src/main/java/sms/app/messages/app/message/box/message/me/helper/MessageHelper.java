package sms.app.messages.app.message.box.message.me.helper;

/**
 * The type of SendContext's messageHelper field. Nothing sets or reads that field, so the type
 * declares no members.
 */
public interface MessageHelper {
}
