package sms.app.messages.app.message.box.message.me.collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * Builds immutable lists from the first elements of a work array.
 */
public final class ArrayBackedList {
    /** Initial capacity of a work array. */
    public static final int defaultSize = 4;

    private ArrayBackedList() {
    }

    public static ImmutableList fromArray(int size, Object[] elements) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, size));
    }
}
