package sms.app.messages.app.message.box.message.me.streams;

/**
 * Reads of more than one byte made from single-byte reads, with the bounds checked first.
 */
public abstract class AbstractSource implements SourceSlice {

    protected final void checkReadable(int length) {
        if (size() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final int readInt() {
        checkReadable(4);
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
    }
}
