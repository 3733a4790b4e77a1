package sms.app.messages.app.message.box.message.me.qualifiers;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/**
 * Enhances Java signatures: reads nullability from annotations and computes the qualifiers of a
 * type under the defaults in force.
 */
public interface SignatureEnhancer {
    Object extractNullability(Object annotations, KotlinTypeMarker type);

    boolean shouldSkipRawTypeArguments();

    Object computeQualifiers(KotlinTypeMarker type, Object defaultQualifiers);
}
