/*
 * Lets FieldAccessor-based code read and write a Message's attachmentTypeString through one shared
 * INSTANCE. set casts the value to String and get returns the getter's result.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the attachmentTypeString property of {@link Message}. */
public final class MessageAttachmentTypeStringProperty extends FieldAccessor {
    /**
     * The descriptor string uses JVM method-descriptor syntax and records a no-argument getter
     * returning java.lang.String.
     */
    public static final MessageAttachmentTypeStringProperty INSTANCE = new MessageAttachmentTypeStringProperty(Message.class, "attachmentTypeString",
            "getAttachmentTypeString()Ljava/lang/String;");

    /**
     * A null value passes the String cast and reaches the setter. A non-Message receiver or a
     * non-String value throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setAttachmentTypeString((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getAttachmentTypeString();
    }

    public MessageAttachmentTypeStringProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
