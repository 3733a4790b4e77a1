package sms.app.messages.app.message.box.message.me.relay;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.observers.ClickObserver;

/**
 * ClickRelay that keeps its observers in subscription order and hands each value to all of them.
 */
public final class ClickRelayImpl implements ClickRelay {
    private final List<ClickObserver> observers = new ArrayList<>();

    public ClickRelayImpl() {
    }

    @Override
    public void emit(Object value) {
        for (ClickObserver observer : new ArrayList<>(this.observers)) {
            observer.onNext(value);
        }
    }

    @Override
    public void subscribe(ClickObserver observer) {
        this.observers.add(observer);
    }
}
