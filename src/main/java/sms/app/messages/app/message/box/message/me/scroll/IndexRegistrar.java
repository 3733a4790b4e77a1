package sms.app.messages.app.message.box.message.me.scroll;

/**
 * Registers a listener under an index, such as a view type, and returns the index.
 */
public interface IndexRegistrar {
    int registerIndex(int index);
}
