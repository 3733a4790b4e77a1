package sms.app.messages.app.message.box.message.me.callbacks;

/** Marks a helper that releases what it was handed once its work is done. */
public interface Releaser {
}
