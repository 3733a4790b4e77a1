/*
 * Shared accessor for the Message a Conversation holds as lastMessage, reading it with
 * getLastMessage and writing it with setLastMessage for callers using Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class ConversationLastMessageProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ConversationLastMessageProperty INSTANCE = new ConversationLastMessageProperty(Conversation.class,
            "lastMessage", "getLastMessage()Lsms/app/messages/app/message/box/message/base_module/realmmodels/Message;");

    public ConversationLastMessageProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must be a Message or null; any other type throws ClassCastException before
     * setLastMessage is called.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Conversation) receiver).setLastMessage((Message) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Conversation) receiver).getLastMessage();
    }
}
