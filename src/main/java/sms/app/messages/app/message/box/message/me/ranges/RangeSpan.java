package sms.app.messages.app.message.box.message.me.ranges;

/**
 * A span that starts at {@code start}, with a {@code ratio} used to order spans of equal weight.
 */
public class RangeSpan {
    public int start;
    public float ratio;
}
