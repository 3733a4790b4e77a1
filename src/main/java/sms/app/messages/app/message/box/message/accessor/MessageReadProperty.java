/*
 * Shared accessor for a Message's read flag, using getRead and setRead on receivers passed as
 * Object.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageReadProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final MessageReadProperty INSTANCE = new MessageReadProperty(Message.class, "read", "getRead()Z");

    public MessageReadProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must be a Boolean; a String such as "true" is not parsed and throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Message) receiver).setRead((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Message) receiver).getRead();
    }
}
