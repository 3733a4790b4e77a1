/*
 * Exposes a ScheduledMessage's subId to FieldAccessor-based code as an untyped get/set pair
 * through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the subId property of {@link ScheduledMessage}. */
public final class ScheduledMessageSubIdProperty extends FieldAccessor {
    public static final ScheduledMessageSubIdProperty INSTANCE = new ScheduledMessageSubIdProperty(ScheduledMessage.class, "subId", "getSubId()I");

    /**
     * intValue narrows any Number, so a Long 4294967301 is stored as 5 (its low 32 bits). A null
     * value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setSubId(((Number) value).intValue());
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getSubId();
    }

    public ScheduledMessageSubIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
