/*
 * Lets FieldAccessor-based code read and write a Message's readReportString through the shared
 * INSTANCE, casting written values to String.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the readReportString property of {@link Message}. */
public final class MessageReadReportStringProperty extends FieldAccessor {
    /**
     * The descriptor, in JVM method-descriptor form, names a no-argument getter returning
     * java.lang.String.
     */
    public static final MessageReadReportStringProperty INSTANCE = new MessageReadReportStringProperty(Message.class, "readReportString",
            "getReadReportString()Ljava/lang/String;");

    /**
     * A null value is accepted by the cast. Any other type throws ClassCastException before the
     * setter is reached.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setReadReportString((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getReadReportString();
    }

    /**
     * The constructor is public, so instances other than INSTANCE can be built with different
     * arguments.
     */
    public MessageReadReportStringProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
