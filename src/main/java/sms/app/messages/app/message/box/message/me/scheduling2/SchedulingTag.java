/*
 * Declares an empty interface; implementing it adds no methods.
 */
package sms.app.messages.app.message.box.message.me.scheduling2;

public interface SchedulingTag {
}
