/*
 * An abstract unchecked exception type with no members of its own, so throwing it needs no throws
 * clause.
 */
package sms.app.messages.app.message.box.message.me.lib;

public abstract class NativeLibException extends RuntimeException {
}
