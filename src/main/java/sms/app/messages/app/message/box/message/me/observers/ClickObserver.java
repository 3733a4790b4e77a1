package sms.app.messages.app.message.box.message.me.observers;

import sms.app.messages.app.message.box.message.me.functions.Consumer;

/**
 * Observer of a ClickRelay that passes each value to its consumer.
 */
public final class ClickObserver {
    private final Consumer consumer;

    public ClickObserver(Consumer consumer) {
        this.consumer = consumer;
    }

    public final void onNext(Object value) {
        this.consumer.accept(value);
    }
}
