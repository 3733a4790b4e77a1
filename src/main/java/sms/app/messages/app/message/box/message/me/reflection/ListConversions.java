package sms.app.messages.app.message.box.message.me.reflection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List conversions that keep small lists small.
 */
public final class ListConversions {
    private ListConversions() {
    }

    /** The empty list, a one-element list, or a copy trimmed to its size. */
    public static <T> List<T> toCompactList(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                ArrayList<T> copy = new ArrayList<>(list);
                copy.trimToSize();
                return copy;
        }
    }
}
