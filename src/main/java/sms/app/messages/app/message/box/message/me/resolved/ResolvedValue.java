package sms.app.messages.app.message.box.message.me.resolved;

import sms.app.messages.app.message.box.message.me.types.TypeValue;

/**
 * A member resolved to its type.
 */
public interface ResolvedValue extends TypeValue {
}
