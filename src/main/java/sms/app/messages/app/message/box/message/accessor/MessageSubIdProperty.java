package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageSubIdProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final MessageSubIdProperty INSTANCE = new MessageSubIdProperty(Message.class, "subId", "getSubId()I");

    public MessageSubIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Any Number is converted with intValue, so Long 4294967297 stores 1 and Double 2.7 stores 2;
     * null throws NullPointerException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Message) receiver).setSubId(((Number) value).intValue());
    }

    @Override
    public final Object get(Object receiver) {
        return ((Message) receiver).getSubId();
    }
}
