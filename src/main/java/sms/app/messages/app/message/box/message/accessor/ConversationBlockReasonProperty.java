/*
 * Shared accessor that reads and writes a Conversation's blockReason string through its getter and
 * setter, for callers that hold both objects as Object.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationBlockReasonProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationBlockReasonProperty INSTANCE = new ConversationBlockReasonProperty(Conversation.class,
            "blockReason", "getBlockReason()Ljava/lang/String;");

    public ConversationBlockReasonProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null passes the cast and reaches setBlockReason; a non-String value or a non-Conversation
     * receiver throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setBlockReason((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getBlockReason();
    }
}
