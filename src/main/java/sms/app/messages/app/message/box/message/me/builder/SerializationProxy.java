/*
 * Stands in for a list during Java serialization. writeExternal writes the tag byte, the element
 * count and each element. readExternal checks the tag and count, then rebuilds the elements into a
 * new ImmutableArrayList. readResolve returns that collection in place of the proxy.
 */
package sms.app.messages.app.message.box.message.me.builder;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Serialized form of a finished builder collection: a tag (0 for a list), the size and the
 * elements. Reading it back gives a read-only ImmutableArrayList.
 */
public final class SerializationProxy implements Externalizable {
    private static final long serialVersionUID = 0L;
    private int tag;
    private Collection collection;

    /**
     * Externalizable requires a public no-argument constructor; readExternal then replaces these
     * placeholder values.
     */
    public SerializationProxy() {
        this(0, Collections.emptyList());
    }

    public SerializationProxy(int tag, Collection collection) {
        this.tag = tag;
        this.collection = collection;
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // writeByte keeps only the low eight bits of tag.
        output.writeByte(this.tag);
        output.writeInt(this.collection.size());
        for (Object element : this.collection) {
            output.writeObject(element);
        }
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        int flags = input.readByte();
        // This check passes only 0 or 1. readByte is signed, so a stored 0x80 reads as -128 and
        // fails here. The tag check below still rejects 1; for example, flags 1 throws
        // "Unsupported collection type tag: 1.".
        if ((flags & ~1) != 0) {
            throw new InvalidObjectException("Unsupported flags value: " + flags + '.');
        }
        int size = input.readInt();
        if (size < 0) {
            throw new InvalidObjectException("Illegal size value: " + size + '.');
        }
        if (flags != 0) {
            throw new InvalidObjectException("Unsupported collection type tag: " + flags + '.');
        }
        ImmutableArrayList list = new ImmutableArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(input.readObject());
        }
        this.tag = flags;
        this.collection = list.asReadOnly();
    }

    /**
     * Serialization calls this after readExternal, so the reader receives the read-only list, not
     * the proxy.
     */
    private Object readResolve() {
        return this.collection;
    }
}
