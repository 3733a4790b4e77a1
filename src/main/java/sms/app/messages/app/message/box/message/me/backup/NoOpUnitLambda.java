/*
 * A shared no-argument function that does nothing and returns Unit; INSTANCE is a ready-made copy
 * created with arity 0.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpUnitLambda extends Lambda implements Function0 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitLambda(int i) {
        super(i);
    }
}
