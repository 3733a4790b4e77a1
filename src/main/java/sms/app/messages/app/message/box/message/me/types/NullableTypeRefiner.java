/*
 * Wraps another TypeSubstitution and delegates lookups to it, turning each argument it finds into
 * a captured type when needed; the nullable flag also answers whether contravariant captured types
 * are approximated.
 */
package sms.app.messages.app.message.box.message.me.types;

import sms.app.messages.app.message.box.message.me.captured.CapturedTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class NullableTypeRefiner extends DelegatedTypeSubstitution {
    public final boolean nullable;

    public NullableTypeRefiner(TypeSubstitution substitution, boolean nullable) {
        super(substitution);
        this.nullable = nullable;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        // Reports the constructor flag unchanged.
        return this.nullable;
    }

    @Override
    public final TypeProjection get(KotlinType type) {
        TypeParameterDescriptor parameter;
        // A null from the wrapped substitution is returned as is. Otherwise the argument goes to
        // createCapturedIfNeeded along with the type parameter the type refers to, or null when
        // the type's classifier is not a type parameter.
        TypeProjection argument = super.get(type);
        if (argument != null) {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof TypeParameterDescriptor) {
                parameter = (TypeParameterDescriptor) classifier;
            } else {
                parameter = null;
            }
            argument = CapturedTypes.createCapturedIfNeeded(argument, parameter);
        }
        return argument;
    }
}
