package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * A reference to a callable, read through its descriptor.
 */
public interface CallableRef {
    Object descriptor();
}
