/*
 * Lets FieldAccessor-based code read and write a ScheduledMessage's body through the shared
 * INSTANCE, casting written values to String.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the body property of {@link ScheduledMessage}. */
public final class ScheduledMessageBodyProperty extends FieldAccessor {
    /**
     * The descriptor records a no-argument getter returning java.lang.String.
     */
    public static final ScheduledMessageBodyProperty INSTANCE = new ScheduledMessageBodyProperty(ScheduledMessage.class, "body", "getBody()Ljava/lang/String;");

    /**
     * A null value passes the cast and reaches setBody. A receiver that is not a ScheduledMessage,
     * or a non-String value, throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setBody((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getBody();
    }

    public ScheduledMessageBodyProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
