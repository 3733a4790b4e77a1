package sms.app.messages.app.message.box.message.me.collections;

import kotlin.collections.MapsKt;

/** Initial hash map capacity for an expected number of entries (kotlin.collections). */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
