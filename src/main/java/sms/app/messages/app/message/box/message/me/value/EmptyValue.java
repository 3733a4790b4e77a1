/*
 * One shared instance of a list-kind value with no added members.
 */
package sms.app.messages.app.message.box.message.me.value;

public final class EmptyValue extends ListValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
