/*
 * Walks an ImmutableArrayList in both directions with a cursor index that sits between elements.
 * It reads through the list's static accessors for its backing array, offset and length. Each move
 * or change first compares the list's modCount with the value the iterator remembered. add and
 * remove change the list and then take its new modCount as the expected one. lastIndex marks the
 * element that remove and set act on, and is cleared after add or remove.
 */
package sms.app.messages.app.message.box.message.me.builder;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over an ImmutableArrayList. It reads the list's raw fields and fails fast when the
 * list's modCount moves by another path.
 */
public final class ImmutableArrayListIterator implements ListIterator {
    private final ImmutableArrayList list;
    private int index;
    /**
     * A value of -1 means no element is available to remove or set, both at the start and after
     * add or remove.
     */
    private int lastIndex = -1;
    private int expectedModCount;

    public ImmutableArrayListIterator(ImmutableArrayList list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = ImmutableArrayList.modCountOf(list);
    }

    private void checkForComodification() {
        if (ImmutableArrayList.modCountOf(this.list) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        // Makes no modCount check, so hasNext can still answer after another path changed the
        // list; the change only shows on the next call to next().
        return this.index < ImmutableArrayList.lengthOf(this.list);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (this.index >= ImmutableArrayList.lengthOf(this.list)) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        this.lastIndex = i;
        // Elements live in a shared array starting at the list's offset. For example, with offset
        // 2 and i 1 this reads array[3].
        return ImmutableArrayList.arrayOf(this.list)[ImmutableArrayList.offsetOf(this.list) + i];
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        this.lastIndex = i;
        return ImmutableArrayList.arrayOf(this.list)[ImmutableArrayList.offsetOf(this.list) + i];
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        int i = this.index;
        this.index = i + 1;
        // Inserts before the element next() would return, and the cursor moves past it. For
        // example, with [a, b] and index 1, add(x) gives [a, x, b], and next() then returns b.
        this.list.add(i, element);
        this.lastIndex = -1;
        this.expectedModCount = ImmutableArrayList.modCountOf(this.list);
    }

    @Override
    public void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        this.list.removeAt(this.lastIndex);
        // The cursor falls back to the removed slot. For example, after next() returns a from [a,
        // b, c], index is 1; remove leaves [b, c] with index 0, so next() gives b.
        this.index = this.lastIndex;
        this.lastIndex = -1;
        this.expectedModCount = ImmutableArrayList.modCountOf(this.list);
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        // Leaves lastIndex set, so set can be called again on the same element or be followed by
        // remove.
        this.list.set(this.lastIndex, element);
    }
}
