/*
 * Shared accessor for a Conversation's recipients, typed as a Realm Kotlin RealmList, read with
 * getRecipients and written with setRecipients on untyped receivers.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationRecipientsProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationRecipientsProperty INSTANCE = new ConversationRecipientsProperty(Conversation.class,
            "recipients", "getRecipients()Lio/realm/kotlin/types/RealmList;");

    /**
     * Only forwards the owner class, field name and JVM getter descriptor to FieldAccessor;
     * INSTANCE is built once when the class initializes.
     */
    public ConversationRecipientsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must be a RealmList or null. Any other type, including another list type, throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setRecipients((io.realm.kotlin.types.RealmList) value);
    }

    /**
     * Returns the list as Object, so callers cast it back to RealmList themselves.
     */
    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getRecipients();
    }
}
