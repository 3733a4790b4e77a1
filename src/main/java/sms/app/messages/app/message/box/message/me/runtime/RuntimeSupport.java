/*
 * Static pass-throughs to Kotlin's Intrinsics checks and to kotlin-reflect type helpers; every
 * method forwards its arguments unchanged except replace, which picks the attributes from mask.
 */
package sms.app.messages.app.message.box.message.me.runtime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;

/** Null checks of the Kotlin runtime (Intrinsics) and type helpers of kotlin-reflect. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /**
     * Throws when value is null, with expression in the message; otherwise returns with no effect.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, so code after a call to it is never reached.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The type with new arguments; mask bit 2 keeps the type's own attributes. */
    public static SimpleType replace(SimpleType type, List arguments, TypeAttributes attributes, int mask) {
        // Only bit 2 is tested: mask 2 or 3 ignores the attributes argument and reuses the type's
        // own, mask 0 or 1 uses attributes as given.
        return TypeSubstitutionKt.replace(type, arguments, (mask & 2) != 0 ? type.getAttributes() : attributes);
    }

    public static KotlinType starProjectionType(TypeParameterDescriptor parameter) {
        return StarProjectionImplKt.starProjectionType(parameter);
    }
}
