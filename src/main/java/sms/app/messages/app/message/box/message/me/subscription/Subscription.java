package sms.app.messages.app.message.box.message.me.subscription;

/**
 * One subscriber's registration; once cancelled it gets no more events.
 */
public final class Subscription {
    public volatile boolean cancelled;
    public final Object subscriber;

    public Subscription(Object subscriber) {
        this.subscriber = subscriber;
    }
}
