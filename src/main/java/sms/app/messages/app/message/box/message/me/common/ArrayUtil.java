package sms.app.messages.app.message.box.message.me.common;

/**
 * Integer helpers for sizes.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** The quotient rounded up, for positive divisors: ceilDivide(7, 2) is 4. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
