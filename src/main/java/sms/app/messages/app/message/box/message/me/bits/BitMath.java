package sms.app.messages.app.message.box.message.me.bits;

/** The hash code of an int value, as hashCode sums combine it. */
public final class BitMath {
    private BitMath() {
    }

    public static int codeOf(int value) {
        return Integer.hashCode(value);
    }
}
