package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import io.realm.kotlin.types.RealmList;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the attachments property of {@link ScheduledMessage}. */
public final class ScheduledMessageAttachmentsProperty extends FieldAccessor {
    /**
     * Shared instance; the descriptor records a getter returning RealmList, while set expects a
     * RealmList.
     */
    public static final ScheduledMessageAttachmentsProperty INSTANCE = new ScheduledMessageAttachmentsProperty(ScheduledMessage.class, "attachments",
            "getAttachments()Lio/realm/kotlin/types/RealmList;");

    /**
     * A null value passes the cast and reaches setAttachments; any other non-RealmList value, or a
     * non-ScheduledMessage receiver, throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ScheduledMessage) receiver).setAttachments((RealmList) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((ScheduledMessage) receiver).getAttachments();
    }

    public ScheduledMessageAttachmentsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
