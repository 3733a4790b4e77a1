package sms.app.messages.app.message.box.message.me.activation;

/**
 * Base of the search filters (conversation, recipient, contact, phone number). Each one matches a
 * search query against its own kind of item through its own matches method.
 */
public abstract class Filter {
}
