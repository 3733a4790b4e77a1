/*
 * A named value kind with a supertype and indexed child values.
 */
package sms.app.messages.app.message.box.message.me.value;

public interface Value {
    String getName();

    ValueBase getSuperType();
    int size();
    Value get(int index);
}
