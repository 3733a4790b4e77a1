package sms.app.messages.app.message.box.message.me.ordering;

/** Something that sorts by its size, smallest first. */
public interface SizedItem {
    int getSize();
}
