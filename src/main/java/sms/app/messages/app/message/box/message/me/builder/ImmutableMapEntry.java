/*
 * Map.Entry view bound to one slot of a MapBuilder. The key and value are read from the map's
 * arrays each time they are asked for, so the entry reflects later writes to that slot. equals and
 * hashCode follow the Map.Entry contract, and setValue writes back into the map.
 */
package sms.app.messages.app.message.box.message.me.builder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.markers.ExtendedBaseMarker;

public final class ImmutableMapEntry implements Map.Entry, ExtendedBaseMarker {
    private final int index;
    private final MapBuilder map;

    public ImmutableMapEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
    }

    public boolean equals(Object obj) {
        if ((obj instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) obj).getKey(), getKey()) && Intrinsics.areEqual(((Map.Entry) obj).getValue(), getValue())) {
            return true;
        }
        return false;
    }

    public Object getKey() {
        return MapBuilder.keysOf(this.map)[this.index];
    }

    public Object getValue() {
        Object[] values = MapBuilder.valuesOf(this.map);
        return values[this.index];
    }

    /**
     * The hash is the key hash XOR the value hash, with each taken as 0 for null, as Map.Entry
     * requires.
     */
    public int hashCode() {
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    public Object setValue(Object obj) {
        // Rejects the write when the map is not mutable, then writes into the array returned by
        // allocateValuesArray at this slot and returns the old value.
        this.map.checkIsMutable();
        Object[] values = this.map.allocateValuesArray();
        int i = this.index;
        Object obj2 = values[i];
        values[i] = obj;
        return obj2;
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
