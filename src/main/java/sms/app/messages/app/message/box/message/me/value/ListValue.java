/*
 * An abstract list kind that adds nothing to ValueBase's name-based string and hash.
 */
package sms.app.messages.app.message.box.message.me.value;

public abstract class ListValue extends ValueBase {
}
