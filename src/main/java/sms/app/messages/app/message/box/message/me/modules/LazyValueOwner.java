package sms.app.messages.app.message.box.message.me.modules;

/**
 * Computes its value on request.
 */
public interface LazyValueOwner {
    Object computeValue();
}
