package sms.app.messages.app.message.box.message.me.kreflect;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.bounds.UpperBound;

/**
 * A type made from an upper bound; the Java type is computed on demand (null when unknown).
 */
public final class BoundType {
    private final UpperBound bound;
    private final Function0 computeJavaType;

    public BoundType(UpperBound bound, Function0 computeJavaType) {
        this.bound = bound;
        this.computeJavaType = computeJavaType;
    }

    public UpperBound getBound() {
        return bound;
    }

    public Object getJavaType() {
        return computeJavaType == null ? null : computeJavaType.invoke();
    }
}
