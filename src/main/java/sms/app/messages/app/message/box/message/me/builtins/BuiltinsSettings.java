package sms.app.messages.app.message.box.message.me.builtins;

/**
 * The settings the JVM built-ins are set up with.
 */
public interface BuiltinsSettings {
}
