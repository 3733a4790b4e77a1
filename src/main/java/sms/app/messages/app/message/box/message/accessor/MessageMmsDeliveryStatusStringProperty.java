/*
 * Lets FieldAccessor-based code read and write a Message's mmsDeliveryStatusString through the
 * shared INSTANCE, passing values straight to the String getter and setter.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the mmsDeliveryStatusString property of {@link Message}. */
public final class MessageMmsDeliveryStatusStringProperty extends FieldAccessor {
    /**
     * The descriptor, in JVM syntax, names a getter with no arguments that returns
     * java.lang.String.
     */
    public static final MessageMmsDeliveryStatusStringProperty INSTANCE = new MessageMmsDeliveryStatusStringProperty(Message.class, "mmsDeliveryStatusString",
            "getMmsDeliveryStatusString()Ljava/lang/String;");

    /**
     * A null value is passed through to the setter. Any non-String value, or a receiver that is
     * not a Message, throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setMmsDeliveryStatusString((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getMmsDeliveryStatusString();
    }

    public MessageMmsDeliveryStatusStringProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
