package sms.app.messages.app.message.box.message.me.serializers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import sms.app.messages.app.message.box.message.me.value.Value;

/**
 * Descriptor of a class whose serializer the plugin generated. The type parameter descriptors
 * come from that serializer, once, through DescriptorLambda.
 */
public abstract class SerializableOwner implements Value {
    private final GeneratedSerializer generatedSerializer;
    private final Lazy typeParameters = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorLambda(this, 2));

    protected SerializableOwner(GeneratedSerializer generatedSerializer) {
        this.generatedSerializer = generatedSerializer;
    }

    public static final GeneratedSerializer getGeneratedSerializer(SerializableOwner owner) {
        return owner.generatedSerializer;
    }

    public final Value[] getTypeParameters() {
        return (Value[]) this.typeParameters.getValue();
    }
}
