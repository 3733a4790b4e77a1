package sms.app.messages.app.message.box.message.me.types;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * A type constructor and captured-type marker that also exposes its type projection.
 */
public interface TypeHolder extends TypeConstructor, CapturedTypeConstructorMarker {
    TypeProjection getTypeArgument();
}
