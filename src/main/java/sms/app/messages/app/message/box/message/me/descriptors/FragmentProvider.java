package sms.app.messages.app.message.box.message.me.descriptors;

/**
 * Provides the package fragments of one module.
 */
public interface FragmentProvider {
}
