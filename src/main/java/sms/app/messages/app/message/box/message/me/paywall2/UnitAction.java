/*
 * A no-op Function0 returning Unit, with a shared EMPTY instance for callers that need a default
 * action.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// A Function0 that does nothing and returns Unit.
public final class UnitAction extends Lambda implements Function0 {
    /**
     * Built with arity 0, which matches invoke's empty parameter list.
     */
    public static final UnitAction EMPTY = new UnitAction(0);

    public UnitAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
