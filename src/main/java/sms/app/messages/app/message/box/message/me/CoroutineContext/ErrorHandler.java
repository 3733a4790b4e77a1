package sms.app.messages.app.message.box.message.me.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Helpers of the coroutine frames and of the list builder (ImmutableArrayList).
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** The continuation through which a failure is resumed: the given one, intercepted by its context's dispatcher. */
    public static Continuation continuationOf(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Clears the slots from fromIndex (inclusive) to toIndex (exclusive), so that elements removed
     * from the list are no longer held by its array.
     */
    public static void clearRange(int fromIndex, int toIndex, Object[] array) {
        for (int i = fromIndex; i < toIndex; i++) {
            array[i] = null;
        }
    }
}
