package sms.app.messages.app.message.box.message.me.model;

import kotlin.jvm.functions.Function0;

/** Holds the computation of a type that is worked out on demand. */
public final class LazyTypeHolder {
    private final Function0 computation;

    public LazyTypeHolder(Function0 computation) {
        this.computation = computation;
    }

    public static final Function0 getComputation(LazyTypeHolder holder) {
        return holder.computation;
    }
}
