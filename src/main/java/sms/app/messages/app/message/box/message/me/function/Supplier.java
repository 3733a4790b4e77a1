package sms.app.messages.app.message.box.message.me.function;

import sms.app.messages.app.message.box.message.me.provider.Provider;

/**
 * A provider that makes its value on each get; what the scheduler factories take for their clocks
 * and configs.
 */
public interface Supplier extends Provider {
}
