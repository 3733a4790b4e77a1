/*
 * A no-argument Kotlin function whose result depends on the index fixed at construction: 0 builds
 * a value from the owner and its type parameters, 1 returns the owner's generated child
 * serializers, and any other index initializes the generated serializer and returns descriptors.
 * The generated serializer is looked up again on each call, not cached.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.serialization.Serializer;

public final class DescriptorLambda extends Lambda implements Function0 {
    public final int index;
    public final SerializableOwner owner;

    public DescriptorLambda(SerializableOwner serializableOwner, int i) {
        super(0);
        this.index = i;
        this.owner = serializableOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SerializableOwner serializableOwner = this.owner;
        switch (i) {
            case 0:
                return CoroutineLauncher.create(serializableOwner, serializableOwner.getTypeParameters());
            case 1:
                GeneratedSerializer generatedSerializer = SerializableOwner.getGeneratedSerializer(serializableOwner);
                if (generatedSerializer != null) {
                    Serializer[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                // Reached when the owner has no generated serializer or it reports null children.
                return SystemUtils.EMPTY_SERIALIZERS;
            default:
                GeneratedSerializer generatedSerializer2 = SerializableOwner.getGeneratedSerializer(serializableOwner);
                ArrayList arrayList = null;
                if (generatedSerializer2 != null) {
                    generatedSerializer2.initialize();
                    arrayList = new ArrayList(0);
                }
                // The list here is null or empty, so toDescriptorArray always returns its shared
                // empty array; initialize() matters only for its side effects.
                return DescriptorUtils.toDescriptorArray(arrayList);
        }
    }
}
