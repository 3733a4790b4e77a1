/*
 * Gives FieldAccessor-based code untyped read and write access to a Message's errorType through
 * the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the errorType property of {@link Message}. */
public final class MessageErrorTypeProperty extends FieldAccessor {
    public static final MessageErrorTypeProperty INSTANCE = new MessageErrorTypeProperty(Message.class, "errorType", "getErrorType()I");

    /**
     * Narrows any Number with intValue, so a Float 7.6 becomes 7. A value that is not a Number
     * throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setErrorType(((Number) value).intValue());
    }

    /**
     * get is declared to return Object, so a primitive result from the getter comes back boxed.
     */
    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getErrorType();
    }

    public MessageErrorTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
