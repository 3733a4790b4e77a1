package sms.app.messages.app.message.box.message.me.CoroutineContext;

/**
 * Array helper of the list builder (ImmutableArrayList).
 */
public final class ErrorHandler {
    private ErrorHandler() {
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
