package sms.app.messages.app.message.box.message.me.jvm;

/**
 * A value that a suspend block sets and its caller reads back after the block has run.
 */
public final class ValueHolder {
    public Object value;
}
