package sms.app.messages.app.message.box.message.me.typesystem;

import sms.app.messages.app.message.box.message.me.compare.ValueKey;

/**
 * A flexible type, given by a lower and an upper bound.
 */
public interface NodeRef extends ValueKey {
}
