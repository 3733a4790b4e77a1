package sms.app.messages.app.message.box.message.me.wrappers;

/**
 * A target whose descriptor names it: the host name certificates are checked for.
 */
public interface ReflectMethod {
    Descriptor getDescriptor();

    /** The descriptor of the target. */
    interface Descriptor {
        String getSignature();
    }
}
