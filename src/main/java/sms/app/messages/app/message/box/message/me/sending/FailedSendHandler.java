package sms.app.messages.app.message.box.message.me.sending;

/**
 * Picks the key that MultiKeyComparator sorts by: kind 7 the index, 8 the order, any other the
 * size.
 */
public final class FailedSendHandler {
    public final int kind;

    public FailedSendHandler(int kind) {
        this.kind = kind;
    }
}
