/*
 * Lets generic FieldAccessor code read and write a Message's deliveryStatus through the shared
 * INSTANCE, converting any Number to int on the way in.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the deliveryStatus property of {@link Message}. */
public final class MessageDeliveryStatusProperty extends FieldAccessor {
    public static final MessageDeliveryStatusProperty INSTANCE = new MessageDeliveryStatusProperty(Message.class, "deliveryStatus", "getDeliveryStatus()I");

    /**
     * Any Number is accepted and narrowed by intValue, so a Double 2.9 is stored as 2. A null
     * value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setDeliveryStatus(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getDeliveryStatus();
    }

    public MessageDeliveryStatusProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
