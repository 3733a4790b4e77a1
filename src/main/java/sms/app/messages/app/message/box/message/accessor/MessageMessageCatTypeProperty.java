/*
 * Lets FieldAccessor-based code get and set a Message's messageCatType without compile-time
 * knowledge of Message, using the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the messageCatType property of {@link Message}. */
public final class MessageMessageCatTypeProperty extends FieldAccessor {
    /**
     * The owner class, the property name and an int-returning getter descriptor go unchanged to
     * the FieldAccessor constructor.
     */
    public static final MessageMessageCatTypeProperty INSTANCE = new MessageMessageCatTypeProperty(Message.class, "messageCatType", "getMessageCatType()I");

    /**
     * The receiver must be a Message and the value a Number. Either mismatch throws
     * ClassCastException before the setter runs.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setMessageCatType(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getMessageCatType();
    }

    public MessageMessageCatTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
