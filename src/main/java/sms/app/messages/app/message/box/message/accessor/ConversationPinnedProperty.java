/*
 * Shared accessor for a Conversation's pinned flag, read with isPinned and written with setPinned,
 * for callers holding Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationPinnedProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationPinnedProperty INSTANCE = new ConversationPinnedProperty(Conversation.class, "pinned",
            "getPinned()Z");

    public ConversationPinnedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must already be a Boolean; a String such as "false" throws ClassCastException
     * instead of being parsed.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setPinned((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).isPinned();
    }
}
