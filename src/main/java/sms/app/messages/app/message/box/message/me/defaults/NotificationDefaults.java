/*
 * Empty final class with no fields, constructors or methods.
 */
package sms.app.messages.app.message.box.message.me.defaults;

public final class NotificationDefaults {
}
