/*
 * Empty companion holder; ImmutableArrayList keeps one instance as a static field.
 */
package sms.app.messages.app.message.box.message.me.builder;

public final class ImmutableListCompanion {
}
