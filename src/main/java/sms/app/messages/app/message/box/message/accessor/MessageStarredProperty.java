/*
 * Shared accessor for a Message's starred flag, read with getStarred and written with setStarred
 * for callers holding Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageStarredProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final MessageStarredProperty INSTANCE = new MessageStarredProperty(Message.class, "starred",
            "getStarred()Z");

    public MessageStarredProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * A non-Boolean value or a receiver that is not a Message throws ClassCastException before
     * setStarred runs.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Message) receiver).setStarred((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Message) receiver).getStarred();
    }
}
