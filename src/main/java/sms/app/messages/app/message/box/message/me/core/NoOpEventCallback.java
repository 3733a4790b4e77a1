package sms.app.messages.app.message.box.message.me.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Event callback that ignores its 3 arguments; LibCallbacks swaps it in to silence the events.
 */
public final class NoOpEventCallback extends Lambda implements Function3 {
    public static final NoOpEventCallback INSTANCE = new NoOpEventCallback();

    public NoOpEventCallback() {
        super(3);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        return Unit.INSTANCE;
    }
}
