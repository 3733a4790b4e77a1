package sms.app.messages.app.message.box.message.me.kreflect;

import java.util.List;

/**
 * A reference to a type parameter, read through its descriptor.
 */
public interface TypeParameterRef {
    Descriptor descriptor();

    /** The declaration of the type parameter. */
    interface Descriptor {
        /** The upper bounds, in declaration order. */
        List getUpperBounds();
    }
}
