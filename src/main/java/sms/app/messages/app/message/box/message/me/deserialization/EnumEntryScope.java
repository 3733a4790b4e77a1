/*
 * An abstract base that only stores the deserialized class descriptor given at construction, in a
 * public final field for subclasses and callers.
 */
package sms.app.messages.app.message.box.message.me.deserialization;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

/**
 * The enum entries of a deserialized enum class.
 */
public abstract class EnumEntryScope {
    public final DeserializedClassDescriptor classDescriptor;

    protected EnumEntryScope(DeserializedClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }
}
