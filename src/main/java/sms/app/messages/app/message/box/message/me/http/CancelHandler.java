/*
 * One-argument function that cancels its ServiceCall when invoked and returns Unit, ignoring the
 * argument it receives. Every mode takes the same path: read handler, call cancel, run an inner
 * switch whose cases all do nothing, then return Unit.
 */
package sms.app.messages.app.message.box.message.me.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements Function1 {
    /**
     * Chooses a branch in invoke, but the three branches are identical, so any int behaves like 0
     * or 1.
     */
    public final int mode;
    public final ServiceCall handler;

    @Override
    public final Object invoke(final Object cause) {
        int mode = this.mode;
        ServiceCall handler;
        switch (mode) {
            case 1: {
                handler = this.handler;
                handler.cancel();
                switch (mode) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        break;
                    }
                    default: {}
                }
                return Unit.INSTANCE;
            }
            case 0: {
                handler = this.handler;
                handler.cancel();
                switch (mode) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        break;
                    }
                    default: {}
                }
                return Unit.INSTANCE;
            }
            default: {
                handler = this.handler;
                handler.cancel();
                switch (mode) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        break;
                    }
                    default: {}
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CancelHandler(final ServiceCall handler, final int mode) {
        // Arity 1 tells Lambda the function takes one argument.
        super(1);
        this.mode = mode;
        this.handler = handler;
    }
}
