package sms.app.messages.app.message.box.message.me.transport;

/** Marks a helper that a transport calls back. */
public interface TransportHook {
}
