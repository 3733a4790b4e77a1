/*
 * Exposes a Message's messageType as a generic get/set pair for FieldAccessor-based code through
 * the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the messageType property of {@link Message}. */
public final class MessageMessageTypeProperty extends FieldAccessor {
    public static final MessageMessageTypeProperty INSTANCE = new MessageMessageTypeProperty(Message.class, "messageType", "getMessageType()I");

    /**
     * Accepts any Number and stores its intValue, so a Short 3 and a Long 3 both store 3. A null
     * value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setMessageType(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getMessageType();
    }

    public MessageMessageTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
