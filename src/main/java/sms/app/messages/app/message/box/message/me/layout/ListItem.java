package sms.app.messages.app.message.box.message.me.layout;

/**
 * An entry of an item layout; index is its place in the list.
 */
public class ListItem {
    public int index;
}
