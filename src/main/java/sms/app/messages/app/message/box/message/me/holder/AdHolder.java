package sms.app.messages.app.message.box.message.me.holder;

/**
 * A mutable slot shared between an ad request and its listeners (the placeholder view, or the
 * loaded ad), so each side sees what the other put there.
 */
public final class AdHolder<T> {
    public T value;
}
