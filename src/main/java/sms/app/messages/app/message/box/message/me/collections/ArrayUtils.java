/*
 * Java-callable static wrappers over the kotlin.collections array functions, with some parameters
 * in a different order. copyInto takes destinationOffset second, and copyOfRange takes its indexes
 * before the array, so callers must pass arguments in this class's order rather than the ArraysKt
 * order.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Array helpers of kotlin.collections (ArraysKt). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T[] copyArray(T[] array) {
        return Arrays.copyOf(array, array.length);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Long> toList(long[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * Gives -1 when the element is absent.
     */
    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    public static Integer getOrNull(int[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    /**
     * Gives a view backed by the array, unlike toList, which builds a new list.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** copyInto(source, destinationOffset, destination, startIndex, endIndex) of ArraysKt. */
    public static <T> T[] copyInto(T[] source, int destinationOffset, T[] destination, int startIndex, int endIndex) {
        // Copies source[startIndex, endIndex) into destination from destinationOffset and returns
        // destination, so copyInto(a, 2, b, 0, 3) writes a[0], a[1] and a[2] into b[2], b[3] and
        // b[4].
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] copyOfRange(int fromIndex, int toIndex, T[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
