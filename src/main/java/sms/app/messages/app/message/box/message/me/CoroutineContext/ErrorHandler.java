package sms.app.messages.app.message.box.message.me.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The continuation through which a failure is resumed: the given one, intercepted by its
 * context's dispatcher.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static Continuation continuationOf(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
