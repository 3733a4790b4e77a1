/*
 * Marker interface with no members; ClockImpl is its implementation here.
 */
package sms.app.messages.app.message.box.message.me.clock;

public interface Clock {
}
