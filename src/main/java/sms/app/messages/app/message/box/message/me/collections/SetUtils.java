package sms.app.messages.app.message.box.message.me.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers of kotlin.collections (SetsKt). */
public final class SetUtils {
    private SetUtils() {
    }

    /** The elements of set, then those of elements not already in it, in a new set. */
    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
