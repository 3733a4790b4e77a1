/*
 * Shared accessor that reads and writes a Conversation's numeric id through getId and setId on
 * untyped receivers.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationIdProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationIdProperty INSTANCE = new ConversationIdProperty(Conversation.class, "id", "getId()J");

    public ConversationIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Converts any Number with longValue, so Double 3.8 stores 3; a null value throws
     * NullPointerException and a non-Number throws ClassCastException.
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
