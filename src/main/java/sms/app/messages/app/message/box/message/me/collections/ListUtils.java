/*
 * Java-callable static wrappers over kotlin.collections list functions. plus takes its tail
 * argument first. getFirstItem throws on an empty list, where firstOrNull returns null.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of kotlin.collections (CollectionsKt). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static void throwIndexOverflow() {
        // Always throws ArithmeticException and never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        // Removes matching elements in place and returns true when any were removed, so the list
        // must be mutable.
        return CollectionsKt.removeAll(list, predicate);
    }

    /** The elements of tail after those of head: plus(tail, head) is head + tail. */
    public static <T> List<T> plus(Iterable<? extends T> tail, Collection<? extends T> head) {
        return CollectionsKt.plus(head, tail);
    }

    public static <T> T getFirstItem(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // An empty array gives the shared empty list.
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Unlike listOf, the result is a new mutable ArrayList.
        return CollectionsKt.arrayListOf(elements);
    }
}
