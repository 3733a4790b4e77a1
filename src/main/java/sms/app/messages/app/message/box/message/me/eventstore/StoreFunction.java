package sms.app.messages.app.message.box.message.me.eventstore;

/** A step of the event store that maps one value to another. */
public interface StoreFunction {
    Object apply(Object value);
}
