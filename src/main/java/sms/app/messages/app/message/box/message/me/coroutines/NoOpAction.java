/*
 * A Function0 that does nothing and returns Unit; the shared instance serves callers that need a
 * callback but have no work.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
