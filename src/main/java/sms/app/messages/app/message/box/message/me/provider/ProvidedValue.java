package sms.app.messages.app.message.box.message.me.provider;

/**
 * A value handed out by a provider.
 */
public interface ProvidedValue {}
