/*
 * Shared accessor for a Conversation's blocked flag, reading it with isBlocked and writing it with
 * setBlocked on untyped receivers.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationBlockedProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationBlockedProperty INSTANCE = new ConversationBlockedProperty(Conversation.class, "blocked",
            "getBlocked()Z");

    public ConversationBlockedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Only a Boolean value is accepted; an Integer such as 1 is not converted and throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setBlocked((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).isBlocked();
    }
}
