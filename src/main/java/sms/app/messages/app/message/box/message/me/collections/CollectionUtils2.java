/*
 * Java-callable static wrappers over kotlin.collections, several under two names: single and
 * singleOf, listOfIterable and copyOf, and splitIntoChunks and chunk. Presizing and the chunk size
 * come from CollectionUtils, so changes there apply here too. Mind the parameter order: getOrNull
 * takes the index first, and plus takes the element first.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * More kotlin.collections helpers (CollectionsKt): lookups, copies, sorting and chunking.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        // Gives null on an empty list, where first would throw.
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * Throws unless the list holds exactly one element.
     */
    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> T singleOf(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Gives a set in first-seen order, with duplicates dropped.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> listOfIterable(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> mutableCopyOf(Iterable<? extends T> iterable) {
        // Unlike copyOf, the result can be changed.
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, truncated, mask);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Gives a new sorted list and leaves the input as it was. The sort is stable.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Sorts the list in place and hands it back. */
    public static <T> List<T> sortWith(List<T> list, Comparator<? super T> comparator) {
        // Needs a mutable list, and equal elements keep their relative order.
        CollectionsKt.sortWith(list, comparator);
        return list;
    }

    /** The element added at the end of the collection, in a new list. */
    public static <T> List<T> plus(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        // Gives a lazy view, and the unchecked cast only narrows the element type.
        return CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    public static <T, R> List<R> mapTypes(Iterable<? extends T> iterable, Function1<? super T, ? extends R> mapper) {
        // Presized to the collection's size, or to 10 for any other Iterable, then filled in
        // iteration order: a Set of 3 maps into a list with capacity 3.
        ArrayList<R> result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (T item : iterable) {
            result.add(mapper.invoke(item));
        }
        return result;
    }

    public static <T> ArrayList<List<T>> splitIntoChunks(Iterable<? extends T> iterable) {
        // Chunks of CollectionUtils.CHUNK_SIZE, wrapped in a mutable ArrayList so callers can add
        // or remove chunks.
        return new ArrayList<>(CollectionsKt.chunked(iterable, CollectionUtils.CHUNK_SIZE));
    }

    public static <T> ArrayList<List<T>> chunk(Iterable<? extends T> iterable) {
        return splitIntoChunks(iterable);
    }
}
