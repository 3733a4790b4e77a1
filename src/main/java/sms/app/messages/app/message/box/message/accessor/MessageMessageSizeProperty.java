/*
 * Provides untyped read/write access to a Message's messageSize for FieldAccessor-based callers,
 * through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the messageSize property of {@link Message}. */
public final class MessageMessageSizeProperty extends FieldAccessor {
    public static final MessageMessageSizeProperty INSTANCE = new MessageMessageSizeProperty(Message.class, "messageSize", "getMessageSize()I");

    /**
     * A Long above the int range is cut to its low 32 bits by intValue, so 4294967301 becomes 5. A
     * null value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setMessageSize(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getMessageSize();
    }

    public MessageMessageSizeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
