/*
 * Copies maps through kotlin.collections or into a LinkedHashMap. toLinkedHashMap and toLinkedMap
 * do the same thing.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Map helpers of kotlin.collections (MapsKt). */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedHashMap(Map<? extends K, ? extends V> map) {
        // Gives a mutable copy that keeps the source map's iteration order.
        return new LinkedHashMap<>(map);
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
