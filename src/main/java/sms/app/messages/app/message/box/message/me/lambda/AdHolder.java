package sms.app.messages.app.message.box.message.me.lambda;

/**
 * Mutable box for a value captured by a lambda and written after it is made: the send trackers
 * read the prefix that the sent-status tracker set.
 */
public final class AdHolder {
    public Object prefix;
}
