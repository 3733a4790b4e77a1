/*
 * Stateless singleton serializer for strings, whose descriptor is one PrimitiveDescriptor named
 * "kotlin.String" with an empty value, built once at class load and returned by every call.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import sms.app.messages.app.message.box.message.me.serialization.Serializer;
import sms.app.messages.app.message.box.message.me.value.EmptyValue;
import sms.app.messages.app.message.box.message.me.value.Value;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final Value descriptor = new PrimitiveDescriptor("kotlin.String", EmptyValue.INSTANCE);

    @Override
    public final Value getDescriptor() {
        return descriptor;
    }
}
