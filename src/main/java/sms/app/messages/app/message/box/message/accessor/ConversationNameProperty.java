/*
 * Shared accessor that reads and writes a Conversation's name string through getName and setName
 * on receivers passed as Object.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationNameProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationNameProperty INSTANCE = new ConversationNameProperty(Conversation.class, "name",
            "getName()Ljava/lang/String;");

    public ConversationNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null reaches setName as is; a non-String value or a non-Conversation receiver throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setName((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getName();
    }
}
