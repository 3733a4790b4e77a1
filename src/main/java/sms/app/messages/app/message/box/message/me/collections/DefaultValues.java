package sms.app.messages.app.message.box.message.me.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The shared empty list, and addAll of kotlin.collections. */
public final class DefaultValues {
    /** The shared empty list of kotlin.collections. */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final List emptyList = EMPTY_LIST;
    public static final List EMPTY = EMPTY_LIST;

    private DefaultValues() {
    }

    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
