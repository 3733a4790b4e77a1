package sms.app.messages.app.message.box.message.me.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Event callback that ignores its 4 arguments; LibCallbacks swaps it in to silence the events.
 */
public final class NoOpApiEventCallback extends Lambda implements Function4 {
    public static final NoOpApiEventCallback INSTANCE = new NoOpApiEventCallback();

    public NoOpApiEventCallback() {
        super(4);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        return Unit.INSTANCE;
    }
}
