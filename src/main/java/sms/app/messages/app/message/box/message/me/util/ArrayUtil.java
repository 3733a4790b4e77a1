package sms.app.messages.app.message.box.message.me.util;

import java.util.Arrays;

/**
 * Searches in sorted arrays.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * The index of the largest element below value in the sorted array (or, with inclusive, the
     * last element equal to it); -1 if there is none, or 0 when stayInBounds is set.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // Steps back over equal elements.
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
