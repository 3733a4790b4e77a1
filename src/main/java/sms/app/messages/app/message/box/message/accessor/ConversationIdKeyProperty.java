/*
 * Shared accessor for a Conversation's id, with the same name, descriptor and calls as
 * ConversationIdProperty; the J in the descriptor marks a long getter.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationIdKeyProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationIdKeyProperty INSTANCE = new ConversationIdKeyProperty(Conversation.class, "id",
            "getId()J");

    public ConversationIdKeyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Any Number is narrowed or widened with longValue, so Integer 7 stores 7L; null throws
     * NullPointerException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setId(((Number) value).longValue());
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getId();
    }
}
