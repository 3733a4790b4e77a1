/*
 * A zero-argument function that, each time it is invoked, reads the Java type of the captured
 * reflected type and returns that type's parameterized type arguments.
 */
package sms.app.messages.app.message.box.message.me.kreflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** Computes the type arguments of a reflected type's Java type. */
public final class ArgumentLambda extends Lambda implements Function0 {
    public final KTypeImpl type;
    public final int kind;

    public ArgumentLambda(KTypeImpl type, int kind) {
        super(0);
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Computed afresh on every invoke; nothing is cached here.
        return ReflectClassUtilKt.getParameterizedTypeArguments(this.type.getJavaType());
    }
}
