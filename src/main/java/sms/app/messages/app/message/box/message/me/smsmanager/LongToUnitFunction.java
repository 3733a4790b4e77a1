/*
 * One-argument function that unboxes its argument as a Number, discards the value and returns
 * Unit; a non-Number argument makes the cast throw.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LongToUnitFunction extends Lambda implements Function1 {
    public static final LongToUnitFunction INSTANCE = new LongToUnitFunction(1);

    @Override
    public final Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }

    public LongToUnitFunction(int arity) {
        super(arity);
    }
}
