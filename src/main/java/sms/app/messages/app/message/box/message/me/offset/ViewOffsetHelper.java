package sms.app.messages.app.message.box.message.me.offset;

/**
 * The vertical offset applied to a view in its parent; views sort by it, lowest first.
 */
public class ViewOffsetHelper {
    public int topOffset;
}
