package sms.app.messages.app.message.box.message.me.approximation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/**
 * Predicate on types: true when the type's constructor is a captured one. INSTANCE is the single
 * shared instance, built with arity 1.
 */
public final class AdPayloadFilter extends Lambda implements Function1 {

    public static final AdPayloadFilter INSTANCE = new AdPayloadFilter(1);

    public AdPayloadFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails for anything that is not an UnwrappedType. A null passes the cast and
        // reaches the check below.
        KotlinType type = (UnwrappedType) obj;
        NullChecks.checkNotNull(type, "it");
        return type.getConstructor() instanceof CapturedTypeConstructor;
    }
}
