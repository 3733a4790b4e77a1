package sms.app.messages.app.message.box.message.me.items;

/**
 * An item that may be empty and has a measurable size.
 */
public interface SizedItem {
    boolean isEmpty();

    Size getSize();

    /** A size that reduces to one comparable number. */
    interface Size {
        int measure();
    }
}
