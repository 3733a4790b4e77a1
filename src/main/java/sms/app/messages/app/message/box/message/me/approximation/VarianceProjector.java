/*
 * Acts as a type substitution that maps a captured type constructor back to the projection it
 * captured. Any other constructor is left without a substitution by returning null, and a captured
 * star projection is handed back as an out-projection of its type.
 */
package sms.app.messages.app.message.box.message.me.approximation;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;

public final class VarianceProjector extends TypeConstructorSubstitution {
    @Override // kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
    public final TypeProjection get(TypeConstructor key) {
        NullChecks.checkParameterNotNull(key, "key");
        CapturedTypeConstructor captured = null;
        if (key instanceof CapturedTypeConstructor) {
            captured = (CapturedTypeConstructor) key;
        }
        // A null here means the key was not a captured constructor, so it gets the same null
        // answer as a key with no mapping.
        if (captured == null) {
            return null;
        }
        // Star projections of captured types are replaced by an out-projection of their type
        if (captured.getProjection().isStarProjection()) {
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, captured.getProjection().getType());
        }
        return captured.getProjection();
    }
}
