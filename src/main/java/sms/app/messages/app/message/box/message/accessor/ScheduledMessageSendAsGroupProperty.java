/*
 * Lets FieldAccessor-based code read and write a ScheduledMessage's sendAsGroup flag through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the sendAsGroup property of {@link ScheduledMessage}. */
public final class ScheduledMessageSendAsGroupProperty extends FieldAccessor {
    /**
     * In the descriptor getSendAsGroup()Z, the JVM code Z marks a no-argument getter returning
     * boolean.
     */
    public static final ScheduledMessageSendAsGroupProperty INSTANCE = new ScheduledMessageSendAsGroupProperty(ScheduledMessage.class, "sendAsGroup", "getSendAsGroup()Z");

    /**
     * Only a Boolean value passes the cast. A String "true" or an Integer 1 throws
     * ClassCastException rather than being converted.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setSendAsGroup((Boolean) value);
    }

    /**
     * get is declared to return Object, so a primitive result comes back boxed.
     */
    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getSendAsGroup();
    }

    public ScheduledMessageSendAsGroupProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
