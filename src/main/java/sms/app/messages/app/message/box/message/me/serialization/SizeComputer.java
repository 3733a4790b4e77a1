package sms.app.messages.app.message.box.message.me.serialization;

/**
 * Sizes of protobuf wire values.
 */
public final class SizeComputer {
    private SizeComputer() {
    }

    /** Bytes that the value takes as an unsigned 32-bit varint: 1 for 0..127, up to 5. */
    public static int computeSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
