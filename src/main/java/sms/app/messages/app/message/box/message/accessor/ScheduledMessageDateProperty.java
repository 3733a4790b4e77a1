/*
 * Exposes a ScheduledMessage's date as an untyped get/set pair for FieldAccessor-based code
 * through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the date property of {@link ScheduledMessage}. */
public final class ScheduledMessageDateProperty extends FieldAccessor {
    /**
     * The descriptor getDate()J names a no-argument getter returning long.
     */
    public static final ScheduledMessageDateProperty INSTANCE = new ScheduledMessageDateProperty(ScheduledMessage.class, "date", "getDate()J");

    /**
     * Any Number is converted by longValue, so an Integer 1000 becomes 1000L and a Double 1.7
     * becomes 1. A null value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setDate(((Number) value).longValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getDate();
    }

    public ScheduledMessageDateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
