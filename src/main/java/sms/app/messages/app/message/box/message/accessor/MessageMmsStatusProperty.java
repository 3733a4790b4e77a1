/*
 * Gives FieldAccessor-based code untyped get and set access to a Message's mmsStatus through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the mmsStatus property of {@link Message}. */
public final class MessageMmsStatusProperty extends FieldAccessor {
    public static final MessageMmsStatusProperty INSTANCE = new MessageMmsStatusProperty(Message.class, "mmsStatus", "getMmsStatus()I");

    /**
     * intValue truncates toward zero, so a Double -1.5 is stored as -1. A null value throws
     * NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setMmsStatus(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getMmsStatus();
    }

    public MessageMmsStatusProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
