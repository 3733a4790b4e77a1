package sms.app.messages.app.message.box.message.me.transport;

/** Marks a helper that a channel calls back. */
public interface ChannelHook {
}
