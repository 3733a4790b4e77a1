/*
 * Exposes a Message's otpCode to FieldAccessor-based code as a generic get/set pair through the
 * shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.property.FieldAccessor;

/** Read/write reference to the otpCode property of {@link Message}. */
public final class MessageOtpCodeProperty extends FieldAccessor {
    /**
     * The descriptor records a no-argument getter returning java.lang.String.
     */
    public static final MessageOtpCodeProperty INSTANCE = new MessageOtpCodeProperty(Message.class, "otpCode", "getOtpCode()Ljava/lang/String;");

    /**
     * A null value passes the cast unchanged. A receiver that is not a Message, or a value that is
     * not a String, throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((Message) receiver).setOtpCode((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((Message) receiver).getOtpCode();
    }

    public MessageOtpCodeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
