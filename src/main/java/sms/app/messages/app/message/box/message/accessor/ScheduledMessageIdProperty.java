/*
 * Gives FieldAccessor-based code untyped get and set access to a ScheduledMessage's id through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the id property of {@link ScheduledMessage}. */
public final class ScheduledMessageIdProperty extends FieldAccessor {
    /**
     * The descriptor records a no-argument getter returning long, which is JVM type code J.
     */
    public static final ScheduledMessageIdProperty INSTANCE = new ScheduledMessageIdProperty(ScheduledMessage.class, "id", "getId()J");

    /**
     * longValue accepts any Number, so a Short 12 is stored as 12L. A null value throws
     * NullPointerException, and a non-Number throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setId(((Number) value).longValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getId();
    }

    public ScheduledMessageIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
