package sms.app.messages.app.message.box.message.me.deserialization;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

/**
 * A type parameter read from metadata: its proto and the context to resolve its annotations in.
 */
public interface AnnotatedClass {
    DeserializationContext context();

    ProtoBuf.TypeParameter getContainer();

    static DeserializationContext getContext(AnnotatedClass annotatedClass) {
        return annotatedClass.context();
    }
}
