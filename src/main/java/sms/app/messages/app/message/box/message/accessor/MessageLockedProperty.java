/*
 * Shared accessor for a Message's locked flag, read with getLocked and written with setLocked on
 * untyped receivers.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageLockedProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final MessageLockedProperty INSTANCE = new MessageLockedProperty(Message.class, "locked", "getLocked()Z");

    public MessageLockedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Only a Boolean value is accepted; Integer 1 is not converted and throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Message) receiver).setLocked((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Message) receiver).getLocked();
    }
}
