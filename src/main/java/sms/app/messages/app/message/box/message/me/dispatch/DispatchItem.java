package sms.app.messages.app.message.box.message.me.dispatch;

/**
 * An item handed to the handler of a dispatch host.
 */
public interface DispatchItem {
}
