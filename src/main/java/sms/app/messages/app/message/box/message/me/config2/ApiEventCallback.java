/*
 * Default four-argument event callback that LibCallbacks installs at start. It casts each argument
 * to String, throws if any of the first three is null, and returns Unit without acting on them.
 */
package sms.app.messages.app.message.box.message.me.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiEventCallback extends Lambda implements Function4 {
    /**
     * Single shared instance; the 4 passed to the constructor is the arity handed to Kotlin's
     * Lambda base.
     */
    public static final ApiEventCallback INSTANCE = new ApiEventCallback(4);

    public ApiEventCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        String eventMessage = (String) arg1; String eventName = (String) arg2;
        String code = (String) arg3; String responseTime = (String) arg4;
        Intrinsics.checkNotNullParameter(eventMessage, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(eventName, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(code, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
