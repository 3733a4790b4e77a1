/*
 * Gives FieldAccessor-based code untyped read and write access to a Message's subject through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the subject property of {@link Message}. */
public final class MessageSubjectProperty extends FieldAccessor {
    /**
     * The descriptor getSubject()Ljava/lang/String; records a no-argument getter returning String.
     */
    public static final MessageSubjectProperty INSTANCE = new MessageSubjectProperty(Message.class, "subject", "getSubject()Ljava/lang/String;");

    /**
     * A null value passes the String cast. A non-String value or a non-Message receiver throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setSubject((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getSubject();
    }

    public MessageSubjectProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
