/*
 * Shared accessor for a Conversation's archived flag: get reads it with isArchived and set writes
 * it with setArchived.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationArchivedProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationArchivedProperty INSTANCE = new ConversationArchivedProperty(Conversation.class,
            "archived", "getArchived()Z");

    public ConversationArchivedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Casts the value to Boolean, so a String such as "true" throws ClassCastException rather than
     * being parsed.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setArchived((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).isArchived();
    }
}
