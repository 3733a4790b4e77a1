package sms.app.messages.app.message.box.message.me.ordering;

/** Something that sorts by its order value, lowest first. */
public interface OrderedItem {
    int getOrder();
}
