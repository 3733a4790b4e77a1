/*
 * Six shared zero-argument functions, ZERO to FIVE, that do nothing and return Unit; they fit
 * wherever a Function0 callback is required but no work should happen.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction FIVE;
    public static final NoOpAction FOUR;
    public static final NoOpAction ONE;
    public static final NoOpAction THREE;
    public static final NoOpAction TWO;
    public static final NoOpAction ZERO;
    /**
     * Selects a switch branch in invoke, but every branch returns Unit, so instances differ only
     * by identity and this number.
     */
    public final int index;

    static {
        ZERO = new NoOpAction(0);
        ONE = new NoOpAction(1);
        TWO = new NoOpAction(2);
        THREE = new NoOpAction(3);
        FOUR = new NoOpAction(4);
        FIVE = new NoOpAction(5);
    }

    public NoOpAction(int index) {
        // Arity 0 tells Lambda the function takes no arguments.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
