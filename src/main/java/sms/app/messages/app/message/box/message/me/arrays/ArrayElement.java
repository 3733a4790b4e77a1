package sms.app.messages.app.message.box.message.me.arrays;

/**
 * An element of a per-source array, one slot for each source element.
 */
public interface ArrayElement {
}
