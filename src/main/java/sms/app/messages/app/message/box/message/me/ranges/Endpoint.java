package sms.app.messages.app.message.box.message.me.ranges;

/**
 * One end of a range.
 */
public final class Endpoint {
}
