package sms.app.messages.app.message.box.message.me.model;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** A type argument: a star, or a type with its variance. */
public interface TypeProjectionRef {
    boolean isStarProjection();

    ServiceScope getType();

    Variance getProjectionKind();
}
