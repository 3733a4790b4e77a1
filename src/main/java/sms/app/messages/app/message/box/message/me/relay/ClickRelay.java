package sms.app.messages.app.message.box.message.me.relay;

import sms.app.messages.app.message.box.message.me.observers.ClickObserver;

/**
 * A hot stream of click or selection values: every value emitted goes to the observers subscribed
 * at that moment.
 */
public interface ClickRelay {
    void emit(Object value);

    void subscribe(ClickObserver observer);
}
