/*
 * Kotlin function reference to ProtoFunctionLoader.loadFunction, kept as one shared INSTANCE of
 * arity 2. invoke takes the loader as its first argument and the function message as its second,
 * null-checks both, and returns whatever loadFunction returns. getOwner, getSignature and getName
 * describe the referenced function for reflection.
 */
package sms.app.messages.app.message.box.message.me.functions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.support.KFunctionInfo;
import sms.app.messages.app.message.box.message.me.loader.ProtoFunctionLoader;
import sms.app.messages.app.message.box.message.me.proto.ProtoFunctionMessage;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFunctionReference extends Lambda implements Function2 {
    /**
     * Arity 2 covers the receiver plus the single parameter of loadFunction.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final KFunctionInfo getOwner() {
        return Reflection.getOrCreateKotlinClass(ProtoFunctionLoader.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for arguments of the wrong type, before the null
        // checks run.
        ProtoFunctionLoader protoFunctionLoader = (ProtoFunctionLoader) obj;
        ProtoFunctionMessage protoFunctionMessage = (ProtoFunctionMessage) obj2;
        Intrinsics.checkNotNullParameter(protoFunctionLoader, "p0");
        Intrinsics.checkNotNullParameter(protoFunctionMessage, "p1");
        return protoFunctionLoader.loadFunction(protoFunctionMessage);
    }

    public LoadFunctionReference(int i) {
        super(i);
    }
}
