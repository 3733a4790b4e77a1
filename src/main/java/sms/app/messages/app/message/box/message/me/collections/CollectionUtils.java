/*
 * Java-callable static wrappers over kotlin.collections. collectionSizeOrDefault is the shared
 * sizing rule that CollectionUtils2 and IterableUtils also call. CHUNK_SIZE also sets the batch
 * size in CollectionUtils2.splitIntoChunks, so changing it changes both classes.
 * CollectionUtils2.joinToString delegates to the mask-based joinToString here.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The kotlin.collections helpers (CollectionsKt) that the decompiled code calls by these names.
 */
public final class CollectionUtils {
    /** Rows per chunk when ids are written or queried in batches (below SQLite's 999 arguments). */
    static final int CHUNK_SIZE = 500;

    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection reports its size, and any other Iterable gives defaultSize. A List of
        // 3 gives 3, and a plain Iterable with a default of 10 gives 10. The result is a capacity
        // hint, not a count.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int listCapacity(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Concatenates the inner iterables, in order, into one new mutable list, and an empty inner
     * iterable adds nothing.
     */
    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> iterable : iterables) {
            CollectionsKt.addAll(result, iterable);
        }
        return result;
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> T singleOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> boolean contains(Collection<? extends T> collection, T element) {
        return collection.contains(element);
    }

    /** joinToString(iterable, separator, prefix, postfix, truncated, mask): a set mask bit takes the default. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        // A null argument also takes the default, so mask 3 gives ", " and "" whatever is passed
        // for separator and prefix. A limit of -1 means every element is written.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1,
                (mask & 16) != 0 || truncated == null ? "..." : truncated,
                null);
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> iterable) {
        // Builds lists of CHUNK_SIZE in order, and the last list holds the rest: 1203 ids give
        // chunks of 500, 500 and 203. Empty input gives no chunks.
        return CollectionsKt.chunked(iterable, CHUNK_SIZE);
    }
}
