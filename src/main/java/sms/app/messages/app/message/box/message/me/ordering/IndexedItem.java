package sms.app.messages.app.message.box.message.me.ordering;

/** Something that sorts by its index, lowest first. */
public interface IndexedItem {
    int getIndex();
}
