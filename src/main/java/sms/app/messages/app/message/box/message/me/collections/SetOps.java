package sms.app.messages.app.message.box.message.me.collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set operations that leave their inputs unchanged.
 */
public final class SetOps {
    private SetOps() {
    }

    /** A new set with the elements of the set followed by those of elements, in order. */
    public static <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }
}
