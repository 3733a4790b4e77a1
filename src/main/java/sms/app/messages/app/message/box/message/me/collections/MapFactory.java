package sms.app.messages.app.message.box.message.me.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/**
 * Builds read-only maps from pairs.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A map that holds only the given pair. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
