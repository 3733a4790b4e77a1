package sms.app.messages.app.message.box.message.me.builder;

import java.util.ConcurrentModificationException;

/**
 * Cursor state shared by the MapBuilder iterators: the next slot, the slot last returned and the
 * modCount seen when the iterator was made.
 */
public abstract class MapIteratorBase {
    private final MapBuilder map;
    private int index;
    private int lastIndex = -1;
    private final int expectedModCount;

    public MapIteratorBase(MapBuilder map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        initNext();
    }

    public final MapBuilder getMap() {
        return this.map;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getLastIndex() {
        return this.lastIndex;
    }

    public final void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    /** Moves index past the slots that hold no entry. */
    public final void initNext() {
        while (this.index < MapBuilder.lengthOf(this.map) && !MapBuilder.isPresent(this.map, this.index)) {
            this.index++;
        }
    }

    public final boolean hasNext() {
        return this.index < MapBuilder.lengthOf(this.map);
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
