/*
 * Wraps a Message's errorCode as an untyped get/set pair for FieldAccessor-based callers, reached
 * through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the errorCode property of {@link Message}. */
public final class MessageErrorCodeProperty extends FieldAccessor {
    /**
     * The descriptor records a no-argument getter returning int, which is JVM type code I.
     */
    public static final MessageErrorCodeProperty INSTANCE = new MessageErrorCodeProperty(Message.class, "errorCode", "getErrorCode()I");

    /**
     * intValue keeps only the low 32 bits of a Long, so 4294967301 is stored as 5. A null value
     * throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setErrorCode(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getErrorCode();
    }

    public MessageErrorCodeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
