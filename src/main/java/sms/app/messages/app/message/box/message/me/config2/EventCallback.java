/*
 * Default three-argument event callback that LibCallbacks installs at start; it casts each
 * argument to String, throws if any is null, and otherwise returns Unit with no side effects.
 */
package sms.app.messages.app.message.box.message.me.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EventCallback extends Lambda implements Function3 {
    public static final EventCallback INSTANCE = new EventCallback(3);

    public EventCallback(int i) {
        super(i);
    }


    /**
     * A non-String argument fails its cast with ClassCastException before any null check runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String tag = (String)p1; String arg = (String)p2;
        String method = (String)p3;
        Intrinsics.checkNotNullParameter(tag, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(arg, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(method, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
