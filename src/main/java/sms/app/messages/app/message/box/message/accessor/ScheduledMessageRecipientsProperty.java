package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import io.realm.kotlin.types.RealmList;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the recipients property of {@link ScheduledMessage}. */
public final class ScheduledMessageRecipientsProperty extends FieldAccessor {
    /**
     * Shared instance; the getter in the descriptor and the setter both use RealmList.
     */
    public static final ScheduledMessageRecipientsProperty INSTANCE = new ScheduledMessageRecipientsProperty(ScheduledMessage.class, "recipients",
            "getRecipients()Lio/realm/kotlin/types/RealmList;");

    /**
     * Null reaches setRecipients unchanged; a value of another type throws ClassCastException
     * before the ScheduledMessage is changed.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setRecipients((RealmList) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getRecipients();
    }

    public ScheduledMessageRecipientsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
