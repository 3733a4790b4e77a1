package sms.app.messages.app.message.box.message.me.futures;

/**
 * A result that arrives later.
 */
public interface ResultFuture {
}
