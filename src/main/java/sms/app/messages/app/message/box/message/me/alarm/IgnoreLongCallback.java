/*
 * A one-argument Kotlin function that unboxes its argument as a long, discards the value and
 * returns Unit; INSTANCE is built with arity 1 to match Function1.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreLongCallback extends Lambda implements Function1 {
    public static final IgnoreLongCallback INSTANCE = new IgnoreLongCallback(1);

    @Override
    public final Object invoke(Object o) {
        ((Number) o).longValue();
        return Unit.INSTANCE;
    }

    public IgnoreLongCallback(int arity) {
        super(arity);
    }
}
