package sms.app.messages.app.message.box.message.me.captured;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Captures a projected type argument for its type parameter, the way kotlin-reflect's capturing
 * substitution does.
 */
public final class CapturedTypes {
    private CapturedTypes() {
    }

    public static TypeProjection createCapturedIfNeeded(TypeProjection projection, TypeParameterDescriptor parameter) {
        // Nothing to capture without a parameter or for an invariant argument.
        if (parameter == null || projection.getProjectionKind() == Variance.INVARIANT) {
            return projection;
        }
        // Same variance on both sides: the projection is redundant and the type is used as is.
        if (parameter.getVariance() == projection.getProjectionKind()) {
            if (projection.isStarProjection()) {
                return new TypeProjectionImpl(new LazyWrappedType(LockBasedStorageManager.NO_LOCKS, projection::getType));
            }
            return new TypeProjectionImpl(projection.getType());
        }
        return new TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection));
    }
}
