/*
 * Shared accessor that reads and writes a Message's body string through getBody and setBody for
 * callers holding Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageBodyProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final MessageBodyProperty INSTANCE = new MessageBodyProperty(Message.class, "body",
            "getBody()Ljava/lang/String;");

    public MessageBodyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null reaches setBody unchanged; a non-String value or a non-Message receiver throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Message) receiver).setBody((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Message) receiver).getBody();
    }
}
