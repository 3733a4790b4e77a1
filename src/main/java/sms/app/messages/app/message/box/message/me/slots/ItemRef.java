package sms.app.messages.app.message.box.message.me.slots;

/**
 * An item that has a natural order among items of its kind.
 */
public interface ItemRef extends Comparable<ItemRef> {
}
