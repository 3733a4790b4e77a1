/*
 * Growable array-backed list that is built by mutation and then frozen. The root instance owns the
 * Object array. subList views share that array at an absolute offset and link to their parent
 * (backing) and to the root. A structural change made through a view is passed up the backing
 * chain to the root, which shifts elements and may reallocate; each level then adjusts its own
 * length and bumps its own modCount. Views detect changes made elsewhere by comparing their
 * modCount with the root's. Once asReadOnly() is called on the root, every mutator through it or
 * its views throws, and only then can the list be serialized.
 */
package sms.app.messages.app.message.box.message.me.builder;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import sms.app.messages.app.message.box.message.me.CoroutineContext.ErrorHandler;
import sms.app.messages.app.message.box.message.me.checks.RangeChecks;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.collections.AbstractMutableList;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

public final class ImmutableArrayList extends AbstractMutableList implements RandomAccess, Serializable {
    private static final ImmutableListCompanion Companion = new ImmutableListCompanion();
    /**
     * Shared read-only list of capacity zero, returned by asReadOnly() in place of any empty list.
     */
    private static final ImmutableArrayList Empty;
    /**
     * The root and all its views share this array, and offsets into it are absolute, so a view
     * re-reads it from its backing after an insert that may have reallocated it.
     */
    private Object[] array;
    /**
     * Start of this list's elements in array: zero for a list made by the public constructors, and
     * nonzero only for views.
     */
    private int offset;
    private int length;
    private boolean isReadOnly;
    /**
     * Parent list of a view, null for a root; root is the outermost list and is also null for a
     * root itself.
     */
    private final ImmutableArrayList backing;
    private final ImmutableArrayList root;

    static {
        ImmutableArrayList list;

        list = new ImmutableArrayList(0);
        // Marking Empty read-only makes every mutator called on it throw.
        list.isReadOnly = true;
        Empty = list;
    }

    public ImmutableArrayList() {
        // Starts with room for ten elements before the first reallocation.
        this(10);
    }

    public ImmutableArrayList(int initialCapacity) {
        this(newArray(initialCapacity), 0, 0, false, null, null);
    }

    public ImmutableArrayList(Object[] array, int offset, int length, boolean isReadOnly, ImmutableArrayList backing, ImmutableArrayList root) {
        this.array = array;
        this.offset = offset;
        this.length = length;
        this.isReadOnly = isReadOnly;
        this.backing = backing;
        this.root = root;
        // A new view copies its parent's modCount so that its first comodification check against
        // the root passes.
        if (backing != null) {
            modCount = backing.modCount;
        }
    }

    private static Object[] newArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[capacity];
    }

    /**
     * These static accessors return raw fields with no comodification or read-only check.
     */
    public static final int lengthOf(ImmutableArrayList list) {
        return list.length;
    }

    public static final Object[] arrayOf(ImmutableArrayList list) {
        return list.array;
    }

    public static final int modCountOf(ImmutableArrayList list) {
        return list.modCount;
    }

    public static final int offsetOf(ImmutableArrayList list) {
        return list.offset;
    }

    // Only a finished (read-only) list may be serialized
    private final Object writeReplace() throws NotSerializableException {
        if (this.isReadOnly) {
            return new SerializationProxy(0, this);
        }
        ImmutableArrayList root = this.root;
        if (root == null || !root.isReadOnly) {
            throw new NotSerializableException("The list cannot be serialized while it is being built.");
        }
        return new SerializationProxy(0, this);
    }

    @Override
    public final int getSize() {
        // Throws ConcurrentModificationException if the root changed structurally since this view
        // last did.
        checkForComodification();
        return this.length;
    }

    @Override
    public final Object removeAt(int i) {
        // i is relative to this list; removeAtInternal takes an absolute slot, so the offset is added.
        ensureMutable();
        checkForComodification();
        int size = this.length;
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", size));
        }
        return removeAtInternal(this.offset + i);
    }

    /**
     * Takes an absolute index into array. A view forwards the index unchanged, since all levels
     * share offsets, then refreshes array because the root's makeRoom may have replaced it. The
     * root opens a one-slot gap and stores the element there. Each level bumps modCount once, so
     * the view doing the change stays equal to the root while sibling views fall behind.
     */
    public final void insertElement(int i, Object element) {
        modCount++;
        ImmutableArrayList backing = this.backing;
        if (backing != null) {
            backing.insertElement(i, element);
            array = this.backing.array;
            length++;
        } else {
            makeRoom(i, 1);
            array[i] = element;
        }
    }

    /**
     * Follows the same path as insertElement for n elements; the root copies exactly n items from
     * the collection's iterator into the gap, so n must match what the iterator yields.
     */
    public final void insertAll(int i, Collection collection, int n) {
        modCount++;
        ImmutableArrayList backing = this.backing;
        if (backing != null) {
            backing.insertAll(i, collection, n);
            array = this.backing.array;
            length += n;
        } else {
            makeRoom(i, n);
            Iterator iterator = collection.iterator();
            for (int j = 0; j < n; j++) {
                array[i + j] = iterator.next();
            }
        }
    }

    /**
     * Only a root can be frozen; a view gets IllegalStateException. Because ensureMutable runs
     * first, a second call throws UnsupportedOperationException. A nonempty root returns itself,
     * and an empty one is replaced by the shared Empty list.
     */
    public final ImmutableArrayList asReadOnly() {
        if (this.backing == null) {
            ensureMutable();
            this.isReadOnly = true;
            return this.length > 0 ? this : Empty;
        }
        throw new IllegalStateException();
    }

    /**
     * Removes rangeLength elements starting at the absolute index rangeOffset; each level of the
     * chain moves modCount only when something is actually removed.
     */
    public final void removeRangeInternal(int rangeOffset, int rangeLength) {
        if (rangeLength > 0) {
            modCount++;
        }
        ImmutableArrayList backing = this.backing;
        if (backing != null) {
            backing.removeRangeInternal(rangeOffset, rangeLength);
        } else {
            // The root passes the span from rangeOffset + rangeLength up to length to
            // ArrayUtils.copyInto with rangeOffset as the target, then hands the last rangeLength
            // slots, which fall outside the list once length shrinks, to ErrorHandler.clearRange.
            Object[] array = this.array;
            ArrayUtils.copyInto(array, rangeOffset, array, rangeOffset + rangeLength, this.length);
            Object[] array1 = this.array;
            int length = this.length;
            ErrorHandler.clearRange(length - rangeLength, length, array1);
        }
        this.length -= rangeLength;
    }

    public final void ensureMutable() {
        // Throws UnsupportedOperationException when this list or its root is read-only, so a view
        // that was never frozen itself still becomes immutable once its root is.
        if (!isReadOnly) {
            ImmutableArrayList root = this.root;
            if (root == null || !root.isReadOnly) {
                return;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final void checkForComodification() {
        ImmutableArrayList root = this.root;
        // Only views check; a root has root == null and never throws here.
        if (root != null && root.modCount != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Grows the backing array when needed and opens a gap of n slots at index i
    public final void makeRoom(int i, int n) {
        int minCapacity = this.length + n;
        // If length + n overflows int it turns negative, and that is reported as OutOfMemoryError.
        if (minCapacity < 0) {
            throw new OutOfMemoryError();
        }
        Object[] array = this.array;
        if (minCapacity > array.length) {
            int length = array.length;
            // Grows by half, so capacity 10 holding 10 becomes 15 for one insert. If the insert
            // needs more, as when 20 are added to 10, minCapacity 30 is used instead. The
            // comparisons are written as differences so that an overflowed newCapacity still
            // compares correctly.
            int newCapacity = length + (length >> 1);
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity;
            }
            // 2147483639 is the largest safe array size
            if (newCapacity - 2147483639 > 0) {
                if (minCapacity > 2147483639) {
                    newCapacity = Integer.MAX_VALUE;
                } else {
                    newCapacity = 2147483639;
                }
            }
            this.array = Arrays.copyOf(array, newCapacity);
        }
        Object[] array1 = this.array;
        // Moves the elements from i to the end up by n slots to open the gap, which the caller
        // then fills.
        ArrayUtils.copyInto(array1, i + n, array1, i, offset + this.length);
        this.length += n;
    }

    /**
     * Takes an absolute index. The root saves the element, shifts the tail down by one and nulls
     * the old last slot, so removing index 0 of [a, b, c] leaves [b, c, null] in the first three
     * slots. A view delegates and only decrements its length; removal never reallocates, so the
     * view's array stays valid.
     */
    public final Object removeAtInternal(int i) {
        modCount++;
        ImmutableArrayList backing = this.backing;
        if (backing != null) {
            Object removed = backing.removeAtInternal(i);
            length--;
            return removed;
        }
        Object[] array = this.array;
        Object removed = array[i];
        ArrayUtils.copyInto(array, i, array, i + 1, offset + length);
        Object[] array1 = this.array;
        int last = offset + length - 1;
        array1[last] = null;
        length--;
        return removed;
    }

    // Keeps the elements of the range whose presence in the collection equals retain, drops the rest
    public final int filterRange(int rangeOffset, int rangeLength, Collection collection, boolean retain) {
        ImmutableArrayList backing = this.backing;
        int removed;
        if (backing != null) {
            removed = backing.filterRange(rangeOffset, rangeLength, collection, retain);
        } else {
            // Two-pointer compaction: i scans the range and kept is the next write slot. For [a,
            // b, c] with collection {b} and retain false, a stays at slot 0, b is skipped and c
            // moves to slot 1, so kept is 2 and removed is 1.
            int i = 0;
            int kept = 0;
            while (i < rangeLength) {
                Object[] array = this.array;
                int index = rangeOffset + i;
                if (collection.contains(array[index]) == retain) {
                    Object[] array1 = this.array;
                    i++;
                    array1[kept + rangeOffset] = array1[index];
                    kept++;
                    continue;
                }
                i++;
            }
            removed = rangeLength - kept;
            Object[] array = this.array;
            // Elements after the range are moved down to follow the kept ones, and the slots freed
            // at the end are passed to clearRange.
            ArrayUtils.copyInto(array, rangeOffset + kept, array, rangeLength + rangeOffset, this.length);
            Object[] array1 = this.array;
            int length = this.length;
            ErrorHandler.clearRange(length - removed, length, array1);
        }
        if (removed > 0) {
            modCount++;
        }
        this.length -= removed;
        return removed;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        checkForComodification();
        int size = this.length;
        // index may equal size, which appends; it is turned into an absolute slot before
        // insertion.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, ", size: ", size));
        }
        insertElement(this.offset + index, element);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        checkForComodification();
        int size = this.length;
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", size));
        }
        int size2 = collection.size();
        insertAll(this.offset + i, collection, size2);
        // Returns true only when the collection was nonempty, which matches whether the list
        // changed.
        return size2 > 0;
    }

    @Override
    public final void clear() {
        ensureMutable();
        checkForComodification();
        // Removes only this list's own span, so clearing a view takes just the view's elements out
        // of the root.
        removeRangeInternal(this.offset, this.length);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks that the sizes match, then compares element by element with Intrinsics.areEqual,
        // which treats two nulls as equal; any List type can compare equal.
        checkForComodification();
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        Object[] objArr = this.array;
        int i = this.offset;
        int i2 = this.length;
        if (i2 != list.size()) {
            return false;
        }
        int i3 = 0;
        while (i3 < i2) {
            if (!Intrinsics.areEqual(objArr[i + i3], list.get(i3))) {
                return false;
            }
            i3++;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkForComodification();
        int i = this.length;
        if (index >= 0 && index < i) {
            return this.array[this.offset + index];
        }
        throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, ", size: ", i));
    }

    @Override
    public final int hashCode() {
        ImmutableArrayList list = this;
        checkForComodification();
        Object[] objArr = list.array;
        int i = list.offset;
        int i2 = list.length;
        int i3 = 1;
        for (int i4 = 0; i4 < i2; i4++) {
            Object obj = objArr[i + i4];
            i3 = (i3 * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return i3;
    }

    @Override
    public final int indexOf(Object element) {
        checkForComodification();
        int size = this.length;
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(this.array[this.offset + i], element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        checkForComodification();
        return this.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans from the end, and an empty list returns -1 before the array is touched.
        checkForComodification();
        int i = this.length - 1;
        if (i < 0) {
            return -1;
        }
        while (!Intrinsics.areEqual(this.array[this.offset + i], element)) {
            if (i == 0) {
                return -1;
            }
            i--;
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        int size = this.length;
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", size));
        }
        return new ImmutableArrayListIterator(this, i);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first match found by indexOf and returns whether anything was removed.
        ensureMutable();
        checkForComodification();
        int index = indexOf(obj);
        if (index >= 0) {
            removeAt(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Removes every element the collection contains, while retainAll below passes true to keep
        // those elements instead.
        ensureMutable();
        checkForComodification();
        return filterRange(this.offset, this.length, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        checkForComodification();
        return filterRange(this.offset, this.length, collection, true) > 0;
    }

    @Override
    public final Object set(int i, Object e) {
        // Replacing an element is not structural, so modCount is left alone and open views stay
        // valid.
        ensureMutable();
        checkForComodification();
        int size = this.length;
        if (i >= 0 && i < size) {
            Object[] objArr = this.array;
            int i2 = this.offset;
            Object obj = objArr[i2 + i];
            this.array[i2 + i] = e;
            return obj;
        }
        throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", size));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The view shares array, starts at this list's absolute offset plus fromIndex and copies
        // the read-only flag. It points its root at the outermost list, so nested views still
        // compare against the same modCount.
        RangeChecks.checkRangeIndexes(fromIndex, toIndex, this.length);
        ImmutableArrayList list = this;
        return new ImmutableArrayList(list.array, list.offset + fromIndex, toIndex - fromIndex, this.isReadOnly, this, this.root == null ? this : this.root);
    }

    @Override
    public final Object[] toArray() {
        // Returns a new array holding only this list's span, not the spare capacity.
        checkForComodification();
        Object[] objArr = this.array;
        int i = this.offset;
        return ArrayUtils.copyOfRange(i, this.length + i, objArr);
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        // A destination that is too small yields a new array of its runtime type. Otherwise the
        // elements are copied to its start, and if room remains the slot right after the last
        // element is set to null, as the List.toArray contract asks.
        checkForComodification();
        int length = destination.length;
        int i = this.length;
        if (length < i) {
            Object[] objArr = this.array;
            int i2 = this.offset;
            return Arrays.copyOfRange(objArr, i2, i + i2, destination.getClass());
        }
        Object[] objArr2 = this.array;
        int i3 = this.offset;
        ArrayUtils.copyInto(objArr2, 0, destination, i3, i + i3);
        int length2 = this.length;
        if (length2 < destination.length) {
            destination[length2] = null;
        }
        return destination;
    }

    @Override
    public final String toString() {
        checkForComodification();
        Object[] array = this.array;
        int offset = this.offset;
        int length = this.length;
        // Sizes the builder at about three characters per element. An element that is this list
        // prints as (this Collection), which avoids endless recursion.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == this) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        checkForComodification();
        // Appends at the absolute slot offset + length, so a view inserts right after its own last
        // element.
        insertElement(this.offset + this.length, element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        checkForComodification();
        int size = collection.size();
        insertAll(this.offset + this.length, collection, size);
        return size > 0;
    }
}
