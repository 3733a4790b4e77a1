/*
 * Iterator over a MapBuilder that walks its slots by index and returns a live entry, the key or
 * the value at each slot, depending on kind. Each next() first checks for concurrent modification
 * and throws NoSuchElementException once the index reaches MapBuilder.lengthOf. It then advances
 * the index, records the slot as lastIndex and calls initNext before returning. The cursor state
 * is kept through the inherited MapIteratorBase accessors.
 */
package sms.app.messages.app.message.box.message.me.builder;

import java.util.Iterator;
import java.util.NoSuchElementException;

import sms.app.messages.app.message.box.message.me.markers.BaseMarker;

public final class ImmutableCollectionIterator extends MapIteratorBase implements Iterator, BaseMarker {
    // 0 yields entries, 1 yields keys, any other value yields values
    public final int kind;

    public ImmutableCollectionIterator(MapBuilder map, int i) {
        super(map);
        this.kind = i;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                if (getIndex() < MapBuilder.lengthOf(getMap())) {
                    int index = getIndex();
                    setIndex(index + 1);
                    setLastIndex(index);
                    // The entry reads the key and value from the map on each call rather than
                    // copying them, so later writes to that slot show through it.
                    ImmutableMapEntry entry = new ImmutableMapEntry(getMap(), getLastIndex());
                    initNext();
                    return entry;
                }
                throw new NoSuchElementException();
            case 1:
                checkForComodification();
                if (getIndex() < MapBuilder.lengthOf(getMap())) {
                    int index2 = getIndex();
                    setIndex(index2 + 1);
                    setLastIndex(index2);
                    Object o = MapBuilder.keysOf(getMap())[getLastIndex()];
                    initNext();
                    return o;
                }
                throw new NoSuchElementException();
            default:
                checkForComodification();
                if (getIndex() < MapBuilder.lengthOf(getMap())) {
                    int index3 = getIndex();
                    setIndex(index3 + 1);
                    setLastIndex(index3);
                    Object[] values = MapBuilder.valuesOf(getMap());
                    Object obj = values[getLastIndex()];
                    initNext();
                    return obj;
                }
                throw new NoSuchElementException();
        }
    }
}
