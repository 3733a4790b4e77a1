package sms.app.messages.app.message.box.message.me.qualifiers;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * A type (null for a star projection) with the default qualifiers that apply to it and the type
 * parameter it stands for.
 */
public final class TypeWithQualifiers {
    private final KotlinTypeMarker type;
    private final Object defaultQualifiers;
    private final TypeParameterMarker typeParameter;

    public TypeWithQualifiers(KotlinTypeMarker type, Object defaultQualifiers, TypeParameterMarker typeParameter) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameter = typeParameter;
    }

    public KotlinTypeMarker getType() {
        return this.type;
    }

    public Object getDefaultQualifiers() {
        return this.defaultQualifiers;
    }

    public TypeParameterMarker getTypeParameter() {
        return this.typeParameter;
    }
}
