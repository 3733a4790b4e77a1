/*
 * A shared zero-argument function whose call does nothing but return Unit. The 0 passed to Lambda
 * is its arity.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda instance;

    static {
        instance = new UnitLambda(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(final int n) {
        super(n);
    }
}
