/*
 * Walks a Value's children in index order by counting down the elements left. The count is fixed
 * at construction, and remove always throws.
 */
package sms.app.messages.app.message.box.message.me.value;

import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.markers.BaseMarker;

public final class ValueIterator implements Iterator, BaseMarker {
    private int elementsLeft;
    public final Value source;

    public ValueIterator(Value value) {
        this.source = value;
        this.elementsLeft = value.size();
    }

    @Override
    public final  boolean hasNext() {
        return this.elementsLeft > 0;
    }

    @Override
    public final Object next() {
        // The index is the size minus the count before the decrement, so with size 3 the calls
        // return get(0), get(1) and get(2).
        return this.source.get(this.source.size() - this.elementsLeft--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
