/*
 * Pairs an executor with a receiver. dispatchItem submits one task per item that calls the
 * receiver, so delivery happens on whatever thread, and in whatever order, the executor chooses.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import java.util.concurrent.Executor;

/**
 * Hands each item to its receiver on an executor.
 */
public final class ItemDispatcher {
    public interface Receiver {
        void receive(Object item);
    }

    private final Executor executor;
    private final Receiver receiver;

    public ItemDispatcher(Executor executor, Receiver receiver) {
        this.executor = executor;
        this.receiver = receiver;
    }

    public static void dispatchItem(ItemDispatcher dispatcher, Object item) {
        dispatcher.executor.execute(() -> dispatcher.receiver.receive(item));
    }
}
