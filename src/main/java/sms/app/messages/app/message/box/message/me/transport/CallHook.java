package sms.app.messages.app.message.box.message.me.transport;

/** Marks a helper that a call calls back. */
public interface CallHook {
}
