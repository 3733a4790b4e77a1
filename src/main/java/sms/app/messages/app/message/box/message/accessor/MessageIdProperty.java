/*
 * Exposes a Message's id to FieldAccessor-based code as untyped get and set calls through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the id property of {@link Message}. */
public final class MessageIdProperty extends FieldAccessor {
    /**
     * The descriptor getId()J denotes a no-argument getter returning long.
     */
    public static final MessageIdProperty INSTANCE = new MessageIdProperty(Message.class, "id", "getId()J");

    /**
     * longValue converts any Number: an Integer 42 becomes 42L and a Double 9.99 becomes 9. A null
     * value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setId(((Number) value).longValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getId();
    }

    public MessageIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
