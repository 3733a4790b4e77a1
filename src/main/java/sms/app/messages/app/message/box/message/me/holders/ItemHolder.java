package sms.app.messages.app.message.box.message.me.holders;

/**
 * Something that carries one item.
 */
public interface ItemHolder {
    Object getItem();
}
