/*
 * A Kotlin no-argument function that does nothing and returns Unit, shared through one static
 * instance created with arity 0.
 */
package sms.app.messages.app.message.box.message.me.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction instance = new NoOpFunction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFunction(int i) {
        super(i);
    }

}
