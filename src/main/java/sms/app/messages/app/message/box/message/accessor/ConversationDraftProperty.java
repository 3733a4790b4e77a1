/*
 * Shared accessor that reads and writes a Conversation's draft string through getDraft and
 * setDraft for callers holding Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationDraftProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationDraftProperty INSTANCE = new ConversationDraftProperty(Conversation.class, "draft",
            "getDraft()Ljava/lang/String;");

    public ConversationDraftProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null reaches setDraft unchanged; any non-String value, or a receiver that is not a
     * Conversation, throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setDraft((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getDraft();
    }
}
