package sms.app.messages.app.message.box.message.me.typecontext;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

/**
 * The type system operations signature enhancement needs: the common ones, whether a type is raw,
 * and the type of a type argument.
 */
public interface TypeSystemOperations extends TypeSystemContext {
    boolean isRawType(KotlinTypeMarker type);

    KotlinTypeMarker getArgumentType(TypeArgumentMarker argument);
}
