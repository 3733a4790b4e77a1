package sms.app.messages.app.message.box.message.me.holders;

/**
 * Something that carries one entry.
 */
public interface EntryHolder {
    Object getEntry();
}
