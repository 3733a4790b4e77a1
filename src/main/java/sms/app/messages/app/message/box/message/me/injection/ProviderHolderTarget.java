package sms.app.messages.app.message.box.message.me.injection;

/**
 * The single shared object that ProviderHolder keeps.
 */
public final class ProviderHolderTarget {
}
