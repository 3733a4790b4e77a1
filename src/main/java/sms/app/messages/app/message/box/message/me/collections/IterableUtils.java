/*
 * Java-callable static wrappers over kotlin.collections. The two size methods delegate to
 * CollectionUtils, so all the classes share one sizing rule.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Iterable helpers of kotlin.collections (CollectionsKt). */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The elements of tail after those of head: plus(tail, head) is head + tail. */
    public static <T> ArrayList<T> plus(Iterable<? extends T> tail, Collection<? extends T> head) {
        // plus([3, 4], [1, 2]) gives [1, 2, 3, 4], in an ArrayList that the caller may change.
        return new ArrayList<>(CollectionsKt.plus(head, tail));
    }

    /**
     * The sequence is lazy, so elements are read only when it is consumed.
     */
    public static <T> Sequence<T> asSequence(Iterable<T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
