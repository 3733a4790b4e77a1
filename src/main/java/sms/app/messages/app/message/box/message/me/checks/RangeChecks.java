/*
 * Validates a half-open index range against a size and throws before any list is touched.
 */
package sms.app.messages.app.message.box.message.me.checks;

/**
 * Checks of a [fromIndex, toIndex) range against a list size.
 */
public final class RangeChecks {

    private RangeChecks() {
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // toIndex may equal size, so (0, 5, 5) passes, while (3, 7, 5) fails here before the order
        // check runs.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
