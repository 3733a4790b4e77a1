/*
 * Gives FieldAccessor-based code untyped read and write access to a ScheduledMessage's threadId
 * through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the threadId property of {@link ScheduledMessage}. */
public final class ScheduledMessageThreadIdProperty extends FieldAccessor {
    /**
     * The descriptor getThreadId()J names a no-argument getter returning long.
     */
    public static final ScheduledMessageThreadIdProperty INSTANCE = new ScheduledMessageThreadIdProperty(ScheduledMessage.class, "threadId", "getThreadId()J");

    /**
     * Any Number is converted by longValue, so an Integer 7 becomes 7L and a Double 7.9 becomes 7.
     * A null value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setThreadId(((Number) value).longValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getThreadId();
    }

    public ScheduledMessageThreadIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
